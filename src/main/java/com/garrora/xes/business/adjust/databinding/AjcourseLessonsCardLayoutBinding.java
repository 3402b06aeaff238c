/*
 * Holds direct references to the adjusted-state image and the three text views of the lessons
 * card, so callers avoid repeated lookups. inflate pours the layout into a required parent and
 * then binds that parent. bind can also be called on any view that already contains these ids.
 * Both paths end in bind, which resolves every view before the private constructor stores them.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AjcourseLessonsCardLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with; after inflate this is the caller's parent itself, not a new
   * child view.
   */
  @NotNull
  private final View rootView;

  @NotNull
  public final ImageView ivAdjusted;

  @NotNull
  public final TextView tvLessonAdjustState;

  @NotNull
  public final TextView tvLessonTime;

  @NotNull
  public final TextView tvLessonTitle;

  private AjcourseLessonsCardLayoutBinding(@NotNull View rootView, @NotNull ImageView ivAdjusted,
      @NotNull TextView tvLessonAdjustState, @NotNull TextView tvLessonTime,
      @NotNull TextView tvLessonTitle) {
    this.rootView = rootView;
    this.ivAdjusted = ivAdjusted;
    this.tvLessonAdjustState = tvLessonAdjustState;
    this.tvLessonTime = tvLessonTime;
    this.tvLessonTitle = tvLessonTitle;
  }

  @Override
  @NotNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front because the layout's views are attached into it rather than
   * returned as a standalone view.
   */
  @NotNull
  public static AjcourseLessonsCardLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the following bind finds
    // them by searching parent.
    inflater.inflate(R.layout.ajcourse_lessons_card_layout, parent);
    return bind(parent);
  }

  @NotNull
  public static AjcourseLessonsCardLayoutBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its id and field name before searching, so leaving this block early
    // leaves missingId naming the first absent view; a root lacking tvLessonTime gives "Missing
    // required view with ID: tvLessonTime".
    missingId: {
      id = R.id.ivAdjusted;
      missingId = "ivAdjusted";
      ImageView ivAdjusted = rootView.findViewById(id);
      if (ivAdjusted == null) {
        break missingId;
      }

      id = R.id.tvLessonAdjustState;
      missingId = "tvLessonAdjustState";
      TextView tvLessonAdjustState = rootView.findViewById(id);
      if (tvLessonAdjustState == null) {
        break missingId;
      }

      id = R.id.tvLessonTime;
      missingId = "tvLessonTime";
      TextView tvLessonTime = rootView.findViewById(id);
      if (tvLessonTime == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      missingId = "tvLessonTitle";
      TextView tvLessonTitle = rootView.findViewById(id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      return new AjcourseLessonsCardLayoutBinding(rootView, ivAdjusted, tvLessonAdjustState,
          tvLessonTime, tvLessonTitle);
    }
    // Reached only after a failed lookup, so no partly bound instance is ever created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

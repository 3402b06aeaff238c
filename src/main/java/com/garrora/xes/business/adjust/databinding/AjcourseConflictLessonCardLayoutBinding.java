/*
 * Binds a conflict lesson card whose views are inflated directly into a required parent: a course
 * label, an ImageView and two TextViews. inflate attaches them to parent and then binds parent
 * itself, so getRoot is the caller's container. bind fails on the first of the four IDs it cannot
 * find.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.adjust.R;

public final class AjcourseConflictLessonCardLayoutBinding implements ViewBinding {
  /**
   * Whatever view bind received; through inflate this is the parent container, typed only as View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonKtxCourseLabel cclCourseTitle;

  @NonNull
  public final ImageView ivBought;

  @NonNull
  public final TextView tvLessonName;

  @NonNull
  public final TextView tvLessonTime;

  private AjcourseConflictLessonCardLayoutBinding(@NonNull View rootView,
      @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull ImageView ivBought,
      @NonNull TextView tvLessonName, @NonNull TextView tvLessonTime) {
    this.rootView = rootView;
    this.cclCourseTitle = cclCourseTitle;
    this.ivBought = ivBought;
    this.tvLessonName = tvLessonName;
    this.tvLessonTime = tvLessonTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseConflictLessonCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit null check gives a clear "parent" failure before inflation, since the views
    // have nowhere else to go and bind searches parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate call attaches the views to parent; bind then takes the
    // first match for each ID in parent's whole subtree.
    inflater.inflate(R.layout.ajcourse_conflict_lesson_card_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static AjcourseConflictLessonCardLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first null one; with ivBought absent the message
    // names ivBought, and tvLessonName is never searched.
    missingId: {
      missingId = "cclCourseTitle";
      CommonKtxCourseLabel cclCourseTitle = rootView.findViewById(R.id.cclCourseTitle);
      if (cclCourseTitle == null) {
        break missingId;
      }

      missingId = "ivBought";
      ImageView ivBought = rootView.findViewById(R.id.ivBought);
      if (ivBought == null) {
        break missingId;
      }

      missingId = "tvLessonName";
      TextView tvLessonName = rootView.findViewById(R.id.tvLessonName);
      if (tvLessonName == null) {
        break missingId;
      }

      missingId = "tvLessonTime";
      TextView tvLessonTime = rootView.findViewById(R.id.tvLessonTime);
      if (tvLessonTime == null) {
        break missingId;
      }

      return new AjcourseConflictLessonCardLayoutBinding(rootView, cclCourseTitle, ivBought,
          tvLessonName, tvLessonTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

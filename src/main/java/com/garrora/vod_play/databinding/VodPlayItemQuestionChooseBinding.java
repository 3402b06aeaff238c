/*
 * Wraps the question choice item layout: the root RelativeLayout, which is also exposed as
 * llItemBack, a progress bar, and the choice text. inflate() inflates the layout, attaches it to
 * the parent by hand when asked, and passes the root to bind(). bind() takes llItemBack from the
 * root by casting, then looks up the two children by ID. It throws a NullPointerException naming
 * the first child that is missing.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodPlayItemQuestionChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: the layout's root carries this ID, so bind() uses the root
   * instead of searching for it.
   */
  @NonNull
  public final RelativeLayout llItemBack;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvChoiceItem;

  private VodPlayItemQuestionChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItemBack, @NonNull ProgressBar pbProgress,
      @NonNull TextView tvChoiceItem) {
    this.rootView = rootView;
    this.llItemBack = llItemBack;
    this.pbProgress = pbProgress;
    this.tvChoiceItem = tvChoiceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayItemQuestionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayItemQuestionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind() gets the RelativeLayout itself, not the parent.
    View root = inflater.inflate(R.layout.vod_play_item_question_choose, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayItemQuestionChooseBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than a missing-ID message.
      RelativeLayout llItemBack = (RelativeLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_choice_item;
      TextView tvChoiceItem = rootView.findViewById(id);
      if (tvChoiceItem == null) {
        break missingId;
      }

      // The root is passed twice, as the binding root and as llItemBack, so both refer to one
      // view.
      return new VodPlayItemQuestionChooseBinding((RelativeLayout) rootView, llItemBack, pbProgress,
          tvChoiceItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

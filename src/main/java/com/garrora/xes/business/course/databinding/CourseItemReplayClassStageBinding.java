/*
 * Binds the course_item_replay_class_stage layout, a ConstraintLayout root holding one required
 * TextView. The inflate methods create the view, optionally attach it, and pass it to bind for the
 * single lookup.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemReplayClassStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemStage;

  private CourseItemReplayClassStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemStage) {
    this.rootView = rootView;
    this.tvItemStage = tvItemStage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemReplayClassStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemReplayClassStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without adding the view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_replay_class_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemReplayClassStageBinding bind(@NonNull View rootView) {
    TextView tvItemStage = rootView.findViewById(R.id.tv_item_stage);
    // With only one child there is no labelled block. The failure throws directly with the message
    // "Missing required view with ID: tvItemStage".
    if (tvItemStage == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("tvItemStage"));
    }

    // The cast requires the layout's root to be a ConstraintLayout.
    return new CourseItemReplayClassStageBinding((ConstraintLayout) rootView, tvItemStage);
  }
}

/*
 * Binds the course_item_replay_class_list_stage layout: a ConstraintLayout root with one
 * LinearLayout and three TextViews. The inflate methods create the tree, add it to parent only
 * when asked, and hand it to bind. bind looks up each child in turn and builds the binding only
 * when all four are present.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemReplayClassListStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llItemListStage;

  @NonNull
  public final TextView tvItemListStageNo;

  @NonNull
  public final TextView tvItemListStageTime;

  @NonNull
  public final TextView tvItemListStageTitle;

  private CourseItemReplayClassListStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llItemListStage, @NonNull TextView tvItemListStageNo,
      @NonNull TextView tvItemListStageTime, @NonNull TextView tvItemListStageTitle) {
    this.rootView = rootView;
    this.llItemListStage = llItemListStage;
    this.tvItemListStageNo = tvItemListStageNo;
    this.tvItemListStageTime = tvItemListStageTime;
    this.tvItemListStageTitle = tvItemListStageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemReplayClassListStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so the root's layout attributes do not become
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemReplayClassListStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to size layout params here. The view is added afterwards, and only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_replay_class_list_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemReplayClassListStageBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // If tv_item_list_stage_no and tv_item_list_stage_time are both absent, the break after the
    // first check wins and the message names only "tvItemListStageNo".
    missingId: {
      LinearLayout llItemListStage = rootView.findViewById(R.id.ll_item_list_stage);
      if (llItemListStage == null) {
        missingId = "llItemListStage";
        break missingId;
      }
      TextView tvItemListStageNo = rootView.findViewById(R.id.tv_item_list_stage_no);
      if (tvItemListStageNo == null) {
        missingId = "tvItemListStageNo";
        break missingId;
      }
      TextView tvItemListStageTime = rootView.findViewById(R.id.tv_item_list_stage_time);
      if (tvItemListStageTime == null) {
        missingId = "tvItemListStageTime";
        break missingId;
      }
      TextView tvItemListStageTitle = rootView.findViewById(R.id.tv_item_list_stage_title);
      if (tvItemListStageTitle == null) {
        missingId = "tvItemListStageTitle";
        break missingId;
      }
      // Reached only with all four children non-null. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CourseItemReplayClassListStageBinding((ConstraintLayout) rootView, llItemListStage,
          tvItemListStageNo, tvItemListStageTime, tvItemListStageTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

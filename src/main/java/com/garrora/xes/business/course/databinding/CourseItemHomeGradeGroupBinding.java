/*
 * Binds course_item_home_grade_group, a ConstraintLayout holding a RecyclerView and a TextView for
 * one grade group. inflate creates the view tree and passes it to bind. bind finds both children
 * by ID and passes them, with the root, to the private constructor, so every instance has all
 * three views set.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * 年级组 item
 */
public final class CourseItemHomeGradeGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is found here; no adapter or layout manager is set on it anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvItemHomeDialogGradeGroup;

  @NonNull
  public final TextView tvItemHomeDialogGradeGroup;

  private CourseItemHomeGradeGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemHomeDialogGradeGroup,
      @NonNull TextView tvItemHomeDialogGradeGroup) {
    this.rootView = rootView;
    this.rvItemHomeDialogGradeGroup = rvItemHomeDialogGradeGroup;
    this.tvItemHomeDialogGradeGroup = tvItemHomeDialogGradeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeGradeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeGradeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflated root gets layout params generated for that parent. It
    // is added to the parent only if attachToParent is true, through addView below.
    View root = inflater.inflate(R.layout.course_item_home_grade_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeGradeGroupBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    missingId: {
      // The RecyclerView is checked first, so a layout lacking both children reports
      // rvItemHomeDialogGradeGroup.
      missingId = "rvItemHomeDialogGradeGroup";
      RecyclerView rvItemHomeDialogGradeGroup = rootView.findViewById(R.id.rvItemHomeDialogGradeGroup);
      if (rvItemHomeDialogGradeGroup == null) {
        break missingId;
      }

      missingId = "tvItemHomeDialogGradeGroup";
      TextView tvItemHomeDialogGradeGroup = rootView.findViewById(R.id.tvItemHomeDialogGradeGroup);
      if (tvItemHomeDialogGradeGroup == null) {
        break missingId;
      }

      return new CourseItemHomeGradeGroupBinding((ConstraintLayout) rootView,
          rvItemHomeDialogGradeGroup, tvItemHomeDialogGradeGroup);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

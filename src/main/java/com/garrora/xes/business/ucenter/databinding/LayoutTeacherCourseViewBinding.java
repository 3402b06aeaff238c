/*
 * Wraps the layout_teacher_course_view layout, a ConstraintLayout root holding a course
 * RecyclerView and a course TextView, as a ViewBinding. inflate builds and optionally attaches the
 * tree. bind then looks up rv_course before tv_course. It either returns the binding or throws a
 * NullPointerException with the name of the first missing view.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherCourseViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvCourse;

  private LayoutTeacherCourseViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCourse, @NonNull TextView tvCourse) {
    this.rootView = rootView;
    this.rvCourse = rvCourse;
    this.tvCourse = tvCourse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent; the caller places getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherCourseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_teacher_course_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherCourseViewBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    missingId:
    {
      // Searching starts from rootView, so an ID matches the root itself or any descendant. A
      // missing rv_course stops the search before tv_course is checked.
      RecyclerView rvCourse = rootView.findViewById(R.id.rv_course);
      if (rvCourse == null) {
        missingId = "rvCourse";
        break missingId;
      }
      TextView tvCourse = rootView.findViewById(R.id.tv_course);
      if (tvCourse == null) {
        missingId = "tvCourse";
        break missingId;
      }
      // Reached only when both lookups succeeded. The cast to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new LayoutTeacherCourseViewBinding((ConstraintLayout) rootView, rvCourse, tvCourse);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

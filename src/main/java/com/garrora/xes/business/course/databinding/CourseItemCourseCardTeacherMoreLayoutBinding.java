/*
 * Gives typed access to the single image view of the course_item_course_card_teacher_more_layout
 * resource, whose root is cast to ConstraintLayout. inflate creates a detached root, optionally
 * adds it to a parent, and hands it to bind. bind finds ivTeacherMore or throws a
 * NullPointerException naming it.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemCourseCardTeacherMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherMore;

  private CourseItemCourseCardTeacherMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherMore) {
    this.rootView = rootView;
    this.ivTeacherMore = ivTeacherMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseCardTeacherMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseCardTeacherMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_course_card_teacher_more_layout, parent, false);
    // addView is called by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseCardTeacherMoreLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup, the exception message can only name ivTeacherMore.
    String missingId;
    missingId: {
      missingId = "ivTeacherMore";
      ImageView ivTeacherMore = rootView.findViewById(R.id.ivTeacherMore);
      if (ivTeacherMore == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new CourseItemCourseCardTeacherMoreLayoutBinding((ConstraintLayout) rootView,
          ivTeacherMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the course_item_select_course_list_card_discount layout, whose root must be a
 * CourseCardDiscountView, and exposes that root and its courseCardView child. inflate builds the
 * view without a parent or with one, attaches it only when asked, and hands it to bind.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.courseview.CourseCardDiscountView;

public final class CourseItemSelectCourseListCardDiscountBinding implements ViewBinding {
  @NonNull
  private final CourseCardDiscountView rootView;

  @NonNull
  public final CourseCardDiscountView courseCardView;

  private CourseItemSelectCourseListCardDiscountBinding(
      @NonNull CourseCardDiscountView rootView,
      @NonNull CourseCardDiscountView courseCardView) {
    this.rootView = rootView;
    this.courseCardView = courseCardView;
  }

  @Override
  @NonNull
  public CourseCardDiscountView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemSelectCourseListCardDiscountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemSelectCourseListCardDiscountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only shapes the root's layout params. Attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_item_select_course_list_card_discount, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSelectCourseListCardDiscountBinding bind(@NonNull View rootView) {
    CourseCardDiscountView courseCardView = rootView.findViewById(R.id.courseCardView);
    // The message reports the field name, here "courseCardView", which matches the resource ID.
    if (courseCardView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("courseCardView"));
    }

    // The cast fails unless the root is a CourseCardDiscountView. If the root carries ID
    // courseCardView itself, findViewById returns the root, and both fields are one view.
    return new CourseItemSelectCourseListCardDiscountBinding((CourseCardDiscountView) rootView,
        courseCardView);
  }
}

/*
 * Binds the course_item_select_course_list_card layout, whose root must be a CourseCardView, and
 * exposes that root and its courseCardView child. inflate creates the view detached, attaches it
 * on request, and then binds it.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.courseview.CourseCardView;

public final class CourseItemSelectCourseListCardBinding implements ViewBinding {
  @NonNull
  private final CourseCardView rootView;

  @NonNull
  public final CourseCardView courseCardView;

  private CourseItemSelectCourseListCardBinding(@NonNull CourseCardView rootView,
      @NonNull CourseCardView courseCardView) {
    this.rootView = rootView;
    this.courseCardView = courseCardView;
  }

  @Override
  @NonNull
  public CourseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemSelectCourseListCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemSelectCourseListCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The add happens below, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.course_item_select_course_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSelectCourseListCardBinding bind(@NonNull View rootView) {
    CourseCardView courseCardView = rootView.findViewById(R.id.courseCardView);
    if (courseCardView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("courseCardView"));
    }

    // The cast fails unless the root is a CourseCardView. If the root itself has ID
    // courseCardView, findViewById returns it, so both fields point to the same view.
    return new CourseItemSelectCourseListCardBinding((CourseCardView) rootView, courseCardView);
  }
}

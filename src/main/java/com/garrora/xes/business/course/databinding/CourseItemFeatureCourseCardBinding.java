/*
 * Wraps the course_item_feature_course_card layout, whose root is a CourseCardView, and exposes
 * one more CourseCardView found by id. inflate builds the tree and passes it to bind. bind throws
 * a NullPointerException if no view with id courseCard exists.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.coursefeature.CourseCardView;

public final class CourseItemFeatureCourseCardBinding implements ViewBinding {
  @NonNull
  private final CourseCardView rootView;

  @NonNull
  public final CourseCardView courseCard;

  private CourseItemFeatureCourseCardBinding(@NonNull CourseCardView rootView,
      @NonNull CourseCardView courseCard) {
    this.rootView = rootView;
    this.courseCard = courseCard;
  }

  @Override
  @NonNull
  public CourseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemFeatureCourseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemFeatureCourseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_feature_course_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemFeatureCourseCardBinding bind(@NonNull View rootView) {
    // View.findViewById also checks the view it is called on. So if the root itself carries the id
    // courseCard, courseCard and getRoot() return the same object.
    CourseCardView courseCard = (CourseCardView) rootView.findViewById(R.id.courseCard);
    if (courseCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("courseCard"));
    }

    // Only one lookup exists, so the check above names the id directly. This cast still requires
    // the root to be a CourseCardView.
    return new CourseItemFeatureCourseCardBinding((CourseCardView) rootView, courseCard);
  }
}

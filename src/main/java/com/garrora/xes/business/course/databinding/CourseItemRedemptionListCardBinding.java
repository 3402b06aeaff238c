/*
 * Binds the course_item_redemption_list_card layout, whose root must be a CourseRedemptionView,
 * and exposes that root and its courseCardView child. inflate creates the view detached, attaches
 * it only on request, and then bind checks the single lookup.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.courseredemption.view.CourseRedemptionView;

public final class CourseItemRedemptionListCardBinding implements ViewBinding {
  @NonNull
  private final CourseRedemptionView rootView;

  @NonNull
  public final CourseRedemptionView courseCardView;

  private CourseItemRedemptionListCardBinding(@NonNull CourseRedemptionView rootView,
      @NonNull CourseRedemptionView courseCardView) {
    this.rootView = rootView;
    this.courseCardView = courseCardView;
  }

  @Override
  @NonNull
  public CourseRedemptionView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemRedemptionListCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemRedemptionListCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false so LayoutInflater can build layout params from it
    // without adding the view. If attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.course_item_redemption_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemRedemptionListCardBinding bind(@NonNull View rootView) {
    CourseRedemptionView courseCardView = rootView.findViewById(R.id.courseCardView);
    if (courseCardView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat("courseCardView"));
    }

    // The cast fails unless the root is a CourseRedemptionView. If the root itself has ID
    // courseCardView, findViewById returns the root, and both fields hold the same view.
    return new CourseItemRedemptionListCardBinding((CourseRedemptionView) rootView, courseCardView);
  }
}

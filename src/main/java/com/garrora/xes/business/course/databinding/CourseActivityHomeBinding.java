/*
 * Binds the home layout (course_activity_home), whose FrameLayout root must contain one child,
 * layoutHomeParent. inflate creates the root and bind checks that child before building the
 * binding.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutHomeParent;

  private CourseActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutHomeParent) {
    this.rootView = rootView;
    this.layoutHomeParent = layoutHomeParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_activity_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityHomeBinding bind(@NonNull View rootView) {
    // With only one view to find, bind skips the labelled-block pattern and throws directly, so
    // the message always names layoutHomeParent.
    FrameLayout layoutHomeParent = rootView.findViewById(R.id.layoutHomeParent);
    if (layoutHomeParent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("layoutHomeParent"));
    }

    // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
    return new CourseActivityHomeBinding((FrameLayout) rootView, layoutHomeParent);
  }
}

/*
 * Inflates course_home_subject_difficult_long and keeps only its ConstraintLayout root; no child
 * views are bound. The inflate overloads inflate the layout detached, attach it to a parent when
 * asked, and pass the root to bind. bind checks only that the root is non-null before wrapping it.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseHomeSubjectDifficultLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CourseHomeSubjectDifficultLongBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeSubjectDifficultLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeSubjectDifficultLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes this call return the inflated root instead of the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.course_home_subject_difficult_long, parent, false);
    // parent must be non-null here, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeSubjectDifficultLongBinding bind(@NonNull View rootView) {
    // Without child lookups, a null root would otherwise pass through the cast unchanged. This
    // check throws a NullPointerException with the message "rootView" instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new CourseHomeSubjectDifficultLongBinding((ConstraintLayout) rootView);
  }
}

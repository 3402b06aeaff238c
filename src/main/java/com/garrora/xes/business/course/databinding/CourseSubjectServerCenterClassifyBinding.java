/*
 * Binds the course_subject_server_center_classify layout, whose root is itself a TextView with no
 * child views to find. bind only checks for null and casts, so the binding exposes nothing but
 * getRoot.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseSubjectServerCenterClassifyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CourseSubjectServerCenterClassifyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSubjectServerCenterClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSubjectServerCenterClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout params, and attachToParent true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.course_subject_server_center_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSubjectServerCenterClassifyBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what rejects a null rootView, with a
    // NullPointerException naming it. A root that is not a TextView instead fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CourseSubjectServerCenterClassifyBinding((TextView) rootView);
  }
}

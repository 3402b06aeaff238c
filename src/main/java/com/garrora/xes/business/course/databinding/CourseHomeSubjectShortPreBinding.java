/*
 * Wraps the course_home_subject_short_pre layout and exposes no child views; the binding only
 * holds and returns its LinearLayout root. inflate builds that layout and passes its root to bind.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseHomeSubjectShortPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CourseHomeSubjectShortPreBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeSubjectShortPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeSubjectShortPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_home_subject_short_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeSubjectShortPreBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this explicit check is the only null guard here; it
    // throws a NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given root is not a LinearLayout.
    return new CourseHomeSubjectShortPreBinding((LinearLayout) rootView);
  }
}

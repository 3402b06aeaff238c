/*
 * Inflates course_home_layout_subject_top and holds only its LinearLayout root, because no child
 * views are bound. inflate inflates the layout detached, attaches it to a parent on request, and
 * hands the root to bind. bind only rejects a null root before wrapping it.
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

public final class CourseHomeLayoutSubjectTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CourseHomeLayoutSubjectTopBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeLayoutSubjectTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeLayoutSubjectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.course_home_layout_subject_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeLayoutSubjectTopBinding bind(@NonNull View rootView) {
    // No child lookups run here, and casting null to LinearLayout succeeds, so this explicit check
    // is what keeps a binding from ever holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a LinearLayout makes this cast throw ClassCastException.
    return new CourseHomeLayoutSubjectTopBinding((LinearLayout) rootView);
  }
}

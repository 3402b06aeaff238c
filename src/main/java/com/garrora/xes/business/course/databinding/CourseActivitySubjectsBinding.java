/*
 * Binds the single container view of the course_activity_subjects layout, whose root is a
 * FrameLayout, exposing it as layoutSubjectsContainer next to the root returned by getRoot.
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

public final class CourseActivitySubjectsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutSubjectsContainer;

  private CourseActivitySubjectsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutSubjectsContainer) {
    this.rootView = rootView;
    this.layoutSubjectsContainer = layoutSubjectsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivitySubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflating without attachment, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.course_activity_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivitySubjectsBinding bind(@NonNull View rootView) {
    // With only one view to check, this method throws directly instead of using a labeled block;
    // the binding is built only when the container exists.
    FrameLayout layoutSubjectsContainer = rootView.findViewById(R.id.layoutSubjectsContainer);
    if (layoutSubjectsContainer == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("layoutSubjectsContainer"));
    }

    // The cast assumes the inflated root is a FrameLayout; a root of another type fails here with
    // a ClassCastException even though the container was found.
    return new CourseActivitySubjectsBinding((FrameLayout) rootView, layoutSubjectsContainer);
  }
}

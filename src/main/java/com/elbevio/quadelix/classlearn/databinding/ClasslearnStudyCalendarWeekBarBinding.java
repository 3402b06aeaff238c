/*
 * Binds the calendar week bar layout, which exposes no child views, so the binding only carries
 * its ConstraintLayout root. inflate creates the root detached, attaches it when asked, and hands
 * it to bind.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnStudyCalendarWeekBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ClasslearnStudyCalendarWeekBarBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyCalendarWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyCalendarWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_study_calendar_week_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyCalendarWeekBarBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only place a null root is rejected
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the top view is not a ConstraintLayout.
    return new ClasslearnStudyCalendarWeekBarBinding((ConstraintLayout) rootView);
  }
}

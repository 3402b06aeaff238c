/*
 * Gives typed access to the three children of the course_home_subject_short layout: a RecyclerView
 * and two TextViews under a ConstraintLayout root. inflate builds the tree and passes its root to
 * bind, which can also be called on an existing root. bind finds all three children before the
 * private constructor runs, so no field of a returned binding is null.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseHomeSubjectShortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubjectShort;

  @NonNull
  public final TextView tvSubjectShortMore;

  @NonNull
  public final TextView tvSubjectShortTitle;

  private CourseHomeSubjectShortBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubjectShort, @NonNull TextView tvSubjectShortMore,
      @NonNull TextView tvSubjectShortTitle) {
    this.rootView = rootView;
    this.rvSubjectShort = rvSubjectShort;
    this.tvSubjectShortMore = tvSubjectShortMore;
    this.tvSubjectShortTitle = tvSubjectShortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeSubjectShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeSubjectShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit it; false keeps the return value at the
    // layout's root, and attaching happens afterwards when requested.
    View root = inflater.inflate(R.layout.course_home_subject_short, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeSubjectShortBinding bind(@NonNull View rootView) {
    String missingName;
    // The check order decides which name the exception reports: if tvSubjectShortMore and
    // tvSubjectShortTitle are both absent, the message ends with tvSubjectShortMore.
    missingId: {
      missingName = "rvSubjectShort";
      RecyclerView rvSubjectShort = rootView.findViewById(R.id.rvSubjectShort);
      if (rvSubjectShort == null) {
        break missingId;
      }

      missingName = "tvSubjectShortMore";
      TextView tvSubjectShortMore = rootView.findViewById(R.id.tvSubjectShortMore);
      if (tvSubjectShortMore == null) {
        break missingId;
      }

      missingName = "tvSubjectShortTitle";
      TextView tvSubjectShortTitle = rootView.findViewById(R.id.tvSubjectShortTitle);
      if (tvSubjectShortTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not a ConstraintLayout, even though every
      // child was found.
      return new CourseHomeSubjectShortBinding((ConstraintLayout) rootView, rvSubjectShort,
          tvSubjectShortMore, tvSubjectShortTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the course_single_subject_title layout, a FrameLayout root with one TextView that is
 * looked up once by id and kept in a final field. Callers get an instance from inflate, which
 * inflates and forwards to bind, or call bind directly on a view they already hold.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseSingleSubjectTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView courseSingleSubjectSecondTitleTv;

  private CourseSingleSubjectTitleBinding(@NonNull FrameLayout rootView,
      @NonNull TextView courseSingleSubjectSecondTitleTv) {
    this.rootView = rootView;
    this.courseSingleSubjectSecondTitleTv = courseSingleSubjectSecondTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseSingleSubjectTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseSingleSubjectTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params; with attachToParent true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.course_single_subject_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseSingleSubjectTitleBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    // With a single lookup, the block is left at most once, and the exception message then ends
    // with courseSingleSubjectSecondTitleTv.
    missingId: {
      missingId = "courseSingleSubjectSecondTitleTv";
      TextView courseSingleSubjectSecondTitleTv =
          rootView.findViewById(R.id.course_single_subject_second_title_tv);
      if (courseSingleSubjectSecondTitleTv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new CourseSingleSubjectTitleBinding((FrameLayout) rootView,
          courseSingleSubjectSecondTitleTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates course_home_subject_mode_long and binds a RecyclerView and two TextViews under its
 * ConstraintLayout root. Each inflate overload inflates the layout detached, adds it to a parent
 * only on request, and delegates to bind. bind looks up rvModeLong, tvModeLongDesc and
 * tvModeLongTitle in that order and throws a NullPointerException naming the first one absent.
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

public final class CourseHomeSubjectModeLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.rvModeLong. This binding only exposes it; the layout manager and adapter are
   * set elsewhere.
   */
  @NonNull
  public final RecyclerView rvModeLong;

  @NonNull
  public final TextView tvModeLongDesc;

  @NonNull
  public final TextView tvModeLongTitle;

  private CourseHomeSubjectModeLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvModeLong, @NonNull TextView tvModeLongDesc,
      @NonNull TextView tvModeLongTitle) {
    this.rootView = rootView;
    this.rvModeLong = rvModeLong;
    this.tvModeLongDesc = tvModeLongDesc;
    this.tvModeLongTitle = tvModeLongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeSubjectModeLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeSubjectModeLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent, so bind receives the view it
    // searches.
    View root = inflater.inflate(R.layout.course_home_subject_mode_long, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeSubjectModeLongBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is set before each lookup, and the IDs share their field names' spelling, so the
    // reported name is also the resource name. Example: if rvModeLong is found but tvModeLongDesc
    // is not, the block breaks at the second step and reports "tvModeLongDesc"; tvModeLongTitle is
    // never searched.
    missingId: {
      missingId = "rvModeLong";
      RecyclerView rvModeLong = rootView.findViewById(R.id.rvModeLong);
      if (rvModeLong == null) {
        break missingId;
      }

      missingId = "tvModeLongDesc";
      TextView tvModeLongDesc = rootView.findViewById(R.id.tvModeLongDesc);
      if (tvModeLongDesc == null) {
        break missingId;
      }

      missingId = "tvModeLongTitle";
      TextView tvModeLongTitle = rootView.findViewById(R.id.tvModeLongTitle);
      if (tvModeLongTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new CourseHomeSubjectModeLongBinding((ConstraintLayout) rootView, rvModeLong,
          tvModeLongDesc, tvModeLongTitle);
    }
    // Only reached through a break, so missingId names the first child whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

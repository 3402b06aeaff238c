/*
 * Wraps the course_home_subject_mode_long_new layout so callers get typed references to its five
 * child views instead of repeated lookups. A binding comes from inflate, which builds the view
 * tree and hands its root to bind, or from bind called directly on a root that already exists.
 * bind resolves every child before the private constructor runs, so a returned binding never holds
 * a null field, and getRoot returns the ConstraintLayout that holds the tree.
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

public final class CourseHomeSubjectModeLongNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bBgBottom;

  @NonNull
  public final RecyclerView rvModeLong;

  @NonNull
  public final TextView tvModeLongDesc;

  @NonNull
  public final TextView tvModeLongTitle;

  @NonNull
  public final View vBgTopHomeLongCard;

  private CourseHomeSubjectModeLongNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bBgBottom, @NonNull RecyclerView rvModeLong, @NonNull TextView tvModeLongDesc,
      @NonNull TextView tvModeLongTitle, @NonNull View vBgTopHomeLongCard) {
    this.rootView = rootView;
    this.bBgBottom = bBgBottom;
    this.rvModeLong = rvModeLong;
    this.tvModeLongDesc = tvModeLongDesc;
    this.tvModeLongTitle = tvModeLongTitle;
    this.vBgTopHomeLongCard = vBgTopHomeLongCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeSubjectModeLongNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeSubjectModeLongNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that suit that parent
    // while still returning this layout's own root, which is the view bind needs; attaching is
    // done by hand below when asked.
    View root = inflater.inflate(R.layout.course_home_subject_mode_long_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeSubjectModeLongNewBinding bind(@NonNull View rootView) {
    String missingName;
    // Each lookup records its name before searching, so a break leaves missingName at the first
    // absent child; with both rvModeLong and tvModeLongTitle missing, the message names
    // rvModeLong.
    missingId: {
      missingName = "bBgBottom";
      View bBgBottom = rootView.findViewById(R.id.bBgBottom);
      if (bBgBottom == null) {
        break missingId;
      }

      missingName = "rvModeLong";
      RecyclerView rvModeLong = rootView.findViewById(R.id.rvModeLong);
      if (rvModeLong == null) {
        break missingId;
      }

      missingName = "tvModeLongDesc";
      TextView tvModeLongDesc = rootView.findViewById(R.id.tvModeLongDesc);
      if (tvModeLongDesc == null) {
        break missingId;
      }

      missingName = "tvModeLongTitle";
      TextView tvModeLongTitle = rootView.findViewById(R.id.tvModeLongTitle);
      if (tvModeLongTitle == null) {
        break missingId;
      }

      missingName = "vBgTopHomeLongCard";
      View vBgTopHomeLongCard = rootView.findViewById(R.id.vBgTopHomeLongCard);
      if (vBgTopHomeLongCard == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // given to bind is not a ConstraintLayout.
      return new CourseHomeSubjectModeLongNewBinding((ConstraintLayout) rootView, bBgBottom,
          rvModeLong, tvModeLongDesc, tvModeLongTitle, vBgTopHomeLongCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

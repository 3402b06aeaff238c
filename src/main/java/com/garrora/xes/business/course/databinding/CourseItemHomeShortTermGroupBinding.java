/*
 * Binds the course_item_home_short_term_group layout: a RecyclerView and two TextViews under a
 * ConstraintLayout root. inflate builds the tree and delegates to bind, which resolves each child
 * by ID in field order. Callers therefore get either all three references or an exception, never a
 * partly filled binding.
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

public final class CourseItemHomeShortTermGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvItemHomeShortGroup;

  @NonNull
  public final TextView tvHomeShortMore;

  @NonNull
  public final TextView tvHomeShortTitle;

  private CourseItemHomeShortTermGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvItemHomeShortGroup, @NonNull TextView tvHomeShortMore,
      @NonNull TextView tvHomeShortTitle) {
    this.rootView = rootView;
    this.rvItemHomeShortGroup = rvItemHomeShortGroup;
    this.tvHomeShortMore = tvHomeShortMore;
    this.tvHomeShortTitle = tvHomeShortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeShortTermGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeShortTermGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes root's layout params here, and attaching is done explicitly afterwards.
    // bind searches only root's own subtree, so attaching first does not change what it finds.
    View root = inflater.inflate(R.layout.course_item_home_short_term_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeShortTermGroupBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, so when several IDs are absent the message names the earliest.
    // With rvItemHomeShortGroup present and both TextViews absent, the exception names
    // tvHomeShortMore.
    missingId: {
      missingId = "rvItemHomeShortGroup";
      RecyclerView rvItemHomeShortGroup = rootView.findViewById(R.id.rvItemHomeShortGroup);
      if (rvItemHomeShortGroup == null) {
        break missingId;
      }

      missingId = "tvHomeShortMore";
      TextView tvHomeShortMore = rootView.findViewById(R.id.tvHomeShortMore);
      if (tvHomeShortMore == null) {
        break missingId;
      }

      missingId = "tvHomeShortTitle";
      TextView tvHomeShortTitle = rootView.findViewById(R.id.tvHomeShortTitle);
      if (tvHomeShortTitle == null) {
        break missingId;
      }

      // If the layout root is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-ID exception.
      return new CourseItemHomeShortTermGroupBinding((ConstraintLayout) rootView,
          rvItemHomeShortGroup, tvHomeShortMore, tvHomeShortTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

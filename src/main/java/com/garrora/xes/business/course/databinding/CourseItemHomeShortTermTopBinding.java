/*
 * Binds course_item_home_short_term_top, a ConstraintLayout root carrying the same two TextView
 * IDs that the group layout uses, but no list. Callers either inflate through the overloads or
 * bind an existing view, and bind stops at the first absent ID.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemHomeShortTermTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHomeShortMore;

  @NonNull
  public final TextView tvHomeShortTitle;

  private CourseItemHomeShortTermTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvHomeShortMore, @NonNull TextView tvHomeShortTitle) {
    this.rootView = rootView;
    this.tvHomeShortMore = tvHomeShortMore;
    this.tvHomeShortTitle = tvHomeShortTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeShortTermTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for root, so the root's layout_
    // attributes are dropped until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeShortTermTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_home_short_term_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeShortTermTopBinding bind(@NonNull View rootView) {
    String missingId;
    // A layout missing only tvHomeShortTitle passes the first lookup and then exits with "Missing
    // required view with ID: tvHomeShortTitle".
    missingId: {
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

      return new CourseItemHomeShortTermTopBinding((ConstraintLayout) rootView, tvHomeShortMore,
          tvHomeShortTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

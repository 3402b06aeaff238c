/*
 * Inflates course_home_item_subject_mode_long and binds an ImageView and three TextViews under its
 * ConstraintLayout root. The inflate overloads share one path: inflate without automatic
 * attachment, add to the parent if requested, then bind. bind looks up each child by an ID that
 * has the same spelling as its field. It throws a NullPointerException naming the first missing
 * one, so every field of a returned binding is non-null.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseHomeItemSubjectModeLongBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.ivHomeItemModeRight. Unlike the snake_case item layouts, the resource ID and
   * the field name match exactly.
   */
  @NonNull
  public final ImageView ivHomeItemModeRight;

  @NonNull
  public final TextView tvHomeItemModeContent;

  @NonNull
  public final TextView tvHomeItemModePrice;

  @NonNull
  public final TextView tvHomeItemModeTitle;

  private CourseHomeItemSubjectModeLongBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHomeItemModeRight, @NonNull TextView tvHomeItemModeContent,
      @NonNull TextView tvHomeItemModePrice, @NonNull TextView tvHomeItemModeTitle) {
    this.rootView = rootView;
    this.ivHomeItemModeRight = ivHomeItemModeRight;
    this.tvHomeItemModeContent = tvHomeItemModeContent;
    this.tvHomeItemModePrice = tvHomeItemModePrice;
    this.tvHomeItemModeTitle = tvHomeItemModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeItemSubjectModeLongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeItemSubjectModeLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the view itself, so the returned view is this layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.course_home_item_subject_mode_long, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeItemSubjectModeLongBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // missingId is assigned before each lookup, and the first null breaks out of the block.
    // Because IDs and field names share a spelling, the message names the resource directly.
    // Example: if tvHomeItemModePrice is absent, the two earlier lookups succeed,
    // tvHomeItemModeTitle is never searched, and "tvHomeItemModePrice" is reported.
    missingId: {
      missingId = "ivHomeItemModeRight";
      ImageView ivHomeItemModeRight = rootView.findViewById(R.id.ivHomeItemModeRight);
      if (ivHomeItemModeRight == null) {
        break missingId;
      }

      missingId = "tvHomeItemModeContent";
      TextView tvHomeItemModeContent = rootView.findViewById(R.id.tvHomeItemModeContent);
      if (tvHomeItemModeContent == null) {
        break missingId;
      }

      missingId = "tvHomeItemModePrice";
      TextView tvHomeItemModePrice = rootView.findViewById(R.id.tvHomeItemModePrice);
      if (tvHomeItemModePrice == null) {
        break missingId;
      }

      missingId = "tvHomeItemModeTitle";
      TextView tvHomeItemModeTitle = rootView.findViewById(R.id.tvHomeItemModeTitle);
      if (tvHomeItemModeTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CourseHomeItemSubjectModeLongBinding((ConstraintLayout) rootView,
          ivHomeItemModeRight, tvHomeItemModeContent, tvHomeItemModePrice, tvHomeItemModeTitle);
    }
    // Reached only after a break, with missingId naming the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

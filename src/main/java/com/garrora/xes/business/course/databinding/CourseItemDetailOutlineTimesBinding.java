/*
 * Wraps the course_item_detail_outline_times layout and keeps direct references to its root and to
 * four views inside it, so callers read fields instead of repeating id lookups. Both inflate
 * methods end in bind, and a caller that already has the inflated view calls bind directly. bind
 * resolves every child by id and throws a NullPointerException naming the first one it cannot
 * find. An instance therefore exists only when all five views were found.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemDetailOutlineTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplit;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  private CourseItemDetailOutlineTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSplit, @NonNull ConstraintLayout layoutItem,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivSplit = ivSplit;
    this.layoutItem = layoutItem;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailOutlineTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailOutlineTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false stops it from
    // attaching the view. Attaching happens below only when asked, and in that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.course_item_detail_outline_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailOutlineTimesBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup writes its name into missingId before searching, so breaking out of this labeled
    // block leaves the name of the first view not found. For example, if ivSplit is found but
    // layoutItem is not, the exception message ends with "layoutItem" and tvName and tvTime are
    // never searched.
    missingId: {
      missingId = "ivSplit";
      AppCompatImageView ivSplit = (AppCompatImageView) rootView.findViewById(R.id.ivSplit);
      if (ivSplit == null) {
        break missingId;
      }

      missingId = "layoutItem";
      ConstraintLayout layoutItem = (ConstraintLayout) rootView.findViewById(R.id.layoutItem);
      if (layoutItem == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvTime";
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      return new CourseItemDetailOutlineTimesBinding((ConstraintLayout) rootView, ivSplit,
          layoutItem, tvName, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

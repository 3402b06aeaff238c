/*
 * Binds course_item_home_long_term: a ConstraintLayout root with a NoTouchRecyclerView, a nested
 * ConstraintLayout and four TextViews. Besides being inflated on its own, its bind method is
 * called by CourseItemHomeLongTermBottomBinding and CourseItemHomeLongTermTopBinding on a subtree
 * of their layouts. Those layouts must therefore contain every ID this class checks. bind tries
 * the six IDs in a fixed order, stops and throws at the first one not found, and otherwise builds
 * the binding through the private constructor.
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

import com.garrora.xes.app.common.ktx.widget.NoTouchRecyclerView;
import com.garrora.xes.business.course.R;

/**
 * 长期课程，Course主页item
 */
public final class CourseItemHomeLongTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NoTouchRecyclerView rvItemHomeLongTeachers;

  /**
   * Typed ConstraintLayout, not TextView. The view found at R.id.tvItemHomeLongDesc must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout tvItemHomeLongDesc;

  @NonNull
  public final TextView tvItemHomeLongDescTag;

  @NonNull
  public final TextView tvItemHomeLongDescTime;

  @NonNull
  public final TextView tvItemHomeLongPrice;

  @NonNull
  public final TextView tvItemHomeLongTitle;

  private CourseItemHomeLongTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoTouchRecyclerView rvItemHomeLongTeachers,
      @NonNull ConstraintLayout tvItemHomeLongDesc, @NonNull TextView tvItemHomeLongDescTag,
      @NonNull TextView tvItemHomeLongDescTime, @NonNull TextView tvItemHomeLongPrice,
      @NonNull TextView tvItemHomeLongTitle) {
    this.rootView = rootView;
    this.rvItemHomeLongTeachers = rvItemHomeLongTeachers;
    this.tvItemHomeLongDesc = tvItemHomeLongDesc;
    this.tvItemHomeLongDescTag = tvItemHomeLongDescTag;
    this.tvItemHomeLongDescTime = tvItemHomeLongDescTime;
    this.tvItemHomeLongPrice = tvItemHomeLongPrice;
    this.tvItemHomeLongTitle = tvItemHomeLongTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeLongTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeLongTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout because bind casts it. A parent, when given, only shapes
    // the layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.course_item_home_long_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeLongTermBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    // Checks run in this order: rvItemHomeLongTeachers, tvItemHomeLongDesc, tvItemHomeLongDescTag,
    // tvItemHomeLongDescTime, tvItemHomeLongPrice, tvItemHomeLongTitle. For example, if only the
    // price and title are missing, the exception names tvItemHomeLongPrice.
    missingId: {
      missingId = "rvItemHomeLongTeachers";
      NoTouchRecyclerView rvItemHomeLongTeachers = rootView.findViewById(R.id.rvItemHomeLongTeachers);
      if (rvItemHomeLongTeachers == null) {
        break missingId;
      }

      missingId = "tvItemHomeLongDesc";
      ConstraintLayout tvItemHomeLongDesc = rootView.findViewById(R.id.tvItemHomeLongDesc);
      if (tvItemHomeLongDesc == null) {
        break missingId;
      }

      missingId = "tvItemHomeLongDescTag";
      TextView tvItemHomeLongDescTag = rootView.findViewById(R.id.tvItemHomeLongDescTag);
      if (tvItemHomeLongDescTag == null) {
        break missingId;
      }

      missingId = "tvItemHomeLongDescTime";
      TextView tvItemHomeLongDescTime = rootView.findViewById(R.id.tvItemHomeLongDescTime);
      if (tvItemHomeLongDescTime == null) {
        break missingId;
      }

      missingId = "tvItemHomeLongPrice";
      TextView tvItemHomeLongPrice = rootView.findViewById(R.id.tvItemHomeLongPrice);
      if (tvItemHomeLongPrice == null) {
        break missingId;
      }

      missingId = "tvItemHomeLongTitle";
      TextView tvItemHomeLongTitle = rootView.findViewById(R.id.tvItemHomeLongTitle);
      if (tvItemHomeLongTitle == null) {
        break missingId;
      }

      // All six lookups have succeeded here, so every public field is non-null. The same holds for
      // the nested instances made by the Top and Bottom bindings.
      return new CourseItemHomeLongTermBinding((ConstraintLayout) rootView, rvItemHomeLongTeachers,
          tvItemHomeLongDesc, tvItemHomeLongDescTag, tvItemHomeLongDescTime, tvItemHomeLongPrice,
          tvItemHomeLongTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

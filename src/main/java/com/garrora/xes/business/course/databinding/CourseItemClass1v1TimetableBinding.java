/*
 * Binds the course_item_class1v1_timetable layout and exposes two TextViews, tvIndex and tvTime,
 * under a LinearLayout root. inflate builds the tree and hands its root to bind, which checks both
 * children before constructing.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemClass1v1TimetableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTime;

  private CourseItemClass1v1TimetableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvIndex, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvIndex = tvIndex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemClass1v1TimetableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemClass1v1TimetableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root; the parent is still passed so the
    // root's layout params match it.
    View root = inflater.inflate(R.layout.course_item_class1v1_timetable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemClass1v1TimetableBinding bind(@NonNull View rootView) {
    String missingName;
    // tvIndex is checked first, so when both views are absent the message names tvIndex.
    missingId: {
      missingName = "tvIndex";
      TextView tvIndex = rootView.findViewById(R.id.tv_index);
      if (tvIndex == null) {
        break missingId;
      }

      missingName = "tvTime";
      // The search is limited to rootView's subtree, so another layout that reuses tv_time on the
      // same screen does not interfere.
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CourseItemClass1v1TimetableBinding((LinearLayout) rootView, tvIndex, tvTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

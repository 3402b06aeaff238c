/*
 * Binds course_item_home_entrance, whose LinearLayout root holds an ImageView and a TextView for
 * one entrance item. Both inflate methods lead into bind, which finds the two child views by ID
 * and builds the binding through the private constructor. Code that inflated the view itself may
 * call bind directly.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * Home tab部分入口
 */
public final class CourseItemHomeEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHomeEntrance;

  @NonNull
  public final TextView tvItemHomeEntrance;

  private CourseItemHomeEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemHomeEntrance, @NonNull TextView tvItemHomeEntrance) {
    this.rootView = rootView;
    this.ivItemHomeEntrance = ivItemHomeEntrance;
    this.tvItemHomeEntrance = tvItemHomeEntrance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because the view is added
    // with addView afterwards. That is why parent must be non-null in that case.
    View root = inflater.inflate(R.layout.course_item_home_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeEntranceBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    missingId: {
      // Each name is set before its lookup, so a break reports the view that failed. If the image
      // is absent, the message ends in ivItemHomeEntrance and the text view is never searched.
      missingId = "ivItemHomeEntrance";
      ImageView ivItemHomeEntrance = rootView.findViewById(R.id.ivItemHomeEntrance);
      if (ivItemHomeEntrance == null) {
        break missingId;
      }

      missingId = "tvItemHomeEntrance";
      TextView tvItemHomeEntrance = rootView.findViewById(R.id.tvItemHomeEntrance);
      if (tvItemHomeEntrance == null) {
        break missingId;
      }

      return new CourseItemHomeEntranceBinding((LinearLayout) rootView, ivItemHomeEntrance,
          tvItemHomeEntrance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

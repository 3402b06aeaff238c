/*
 * Binds course_item_home_entrance_new, a ConstraintLayout root with an entrance image, a label
 * image and a text view. It holds the same two views as CourseItemHomeEntranceBinding, under the
 * same field names and IDs, plus ivLabel. Code that uses those two fields therefore works the same
 * way against either layout. inflate leads into bind, which checks the three IDs in turn and
 * constructs the binding only when all are found.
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

/**
 * Home tab部分入口
 */
public final class CourseItemHomeEntranceNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemHomeEntrance;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvItemHomeEntrance;

  private CourseItemHomeEntranceNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemHomeEntrance, @NonNull ImageView ivLabel,
      @NonNull TextView tvItemHomeEntrance) {
    this.rootView = rootView;
    this.ivItemHomeEntrance = ivItemHomeEntrance;
    this.ivLabel = ivLabel;
    this.tvItemHomeEntrance = tvItemHomeEntrance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeEntranceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeEntranceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_home_entrance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeEntranceNewBinding bind(@NonNull View rootView) {
    // Holds the name of the first missing view when the block is left early.
    String missingId;
    missingId: {
      missingId = "ivItemHomeEntrance";
      ImageView ivItemHomeEntrance = rootView.findViewById(R.id.ivItemHomeEntrance);
      if (ivItemHomeEntrance == null) {
        break missingId;
      }

      // Checked second. If both ivItemHomeEntrance and ivLabel are absent, only ivItemHomeEntrance
      // is named, because the block is left at the first failure.
      missingId = "ivLabel";
      ImageView ivLabel = rootView.findViewById(R.id.ivLabel);
      if (ivLabel == null) {
        break missingId;
      }

      missingId = "tvItemHomeEntrance";
      TextView tvItemHomeEntrance = rootView.findViewById(R.id.tvItemHomeEntrance);
      if (tvItemHomeEntrance == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Passing a view of another class to bind
      // throws ClassCastException, even after all three lookups succeed.
      return new CourseItemHomeEntranceNewBinding((ConstraintLayout) rootView, ivItemHomeEntrance,
          ivLabel, tvItemHomeEntrance);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the course_item_filter layout and keeps references to its ConstraintLayout root, a
 * TextView and a ConstraintLayout found by id. The inflate methods end in bind. bind finds both
 * children in order and throws a NullPointerException naming the first one it cannot find.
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

public final class CourseItemFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classItem;

  @NonNull
  public final ConstraintLayout rootFilterView;

  private CourseItemFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView classItem,
      @NonNull ConstraintLayout rootFilterView) {
    this.rootView = rootView;
    this.classItem = classItem;
    this.rootFilterView = rootFilterView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. The view is added to parent below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.course_item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemFilterBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "classItem";
      // The resource ids use underscores (class_item, root_filter_view), but missingId holds the
      // camelCase field name. The exception message therefore reads "classItem" or
      // "rootFilterView", not the id name.
      TextView classItem = (TextView) rootView.findViewById(R.id.class_item);
      if (classItem == null) {
        break missingId;
      }

      missingId = "rootFilterView";
      ConstraintLayout rootFilterView = (ConstraintLayout) rootView.findViewById(R.id.root_filter_view);
      if (rootFilterView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose top view is another type throws
      // ClassCastException here.
      return new CourseItemFilterBinding((ConstraintLayout) rootView, classItem, rootFilterView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the single ivTeacherMore image in the
 * course_item_course_card_teacher_more_layout layout. inflate loads the layout unattached, and
 * bind finds the image by id before building the holder.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CourseItemCourseCardTeacherMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherMore;

  private CourseItemCourseCardTeacherMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherMore) {
    this.rootView = rootView;
    this.ivTeacherMore = ivTeacherMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseCardTeacherMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseCardTeacherMoreLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind receives the layout's own root. A true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.course_item_course_card_teacher_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseCardTeacherMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // With only one lookup, the exception can only read Missing required view with ID:
    // ivTeacherMore.
    missingId: {
      id = R.id.ivTeacherMore;
      name = "ivTeacherMore";
      ImageView ivTeacherMore = rootView.findViewById(id);
      if (ivTeacherMore == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so another root type throws ClassCastException.
      return new CourseItemCourseCardTeacherMoreLayoutBinding((ConstraintLayout) rootView,
          ivTeacherMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

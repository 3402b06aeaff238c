/*
 * Gives typed access to the image and two text views of the course_item_course_card_teacher_layout
 * resource, whose root is cast to ConstraintLayout. Each inflate overload creates a detached root,
 * attaches it to a parent only when asked, and passes it to bind. bind checks the three children
 * in order and throws a NullPointerException naming the first one absent.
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

public final class CourseItemCourseCardTeacherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherImg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherType;

  /**
   * Private, so every argument has already passed the null checks in bind.
   */
  private CourseItemCourseCardTeacherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherImg, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherType) {
    this.rootView = rootView;
    this.ivTeacherImg = ivTeacherImg;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherType = tvTeacherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root gets no layout params derived from
   * a parent.
   */
  @NonNull
  public static CourseItemCourseCardTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseCardTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that fit
    // parent while leaving the root detached.
    View root = inflater.inflate(R.layout.course_item_course_card_teacher_layout, parent, false);
    // Attachment is done by hand, so attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseCardTeacherLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by name.
    String missingId;
    missingId: {
      missingId = "ivTeacherImg";
      ImageView ivTeacherImg = rootView.findViewById(R.id.ivTeacherImg);
      if (ivTeacherImg == null) {
        break missingId;
      }

      missingId = "tvTeacherName";
      TextView tvTeacherName = rootView.findViewById(R.id.tvTeacherName);
      if (tvTeacherName == null) {
        break missingId;
      }

      missingId = "tvTeacherType";
      TextView tvTeacherType = rootView.findViewById(R.id.tvTeacherType);
      if (tvTeacherType == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after the lookups, so a root of another type fails here
      // with a ClassCastException, not the missing-view message.
      return new CourseItemCourseCardTeacherLayoutBinding((ConstraintLayout) rootView, ivTeacherImg,
          tvTeacherName, tvTeacherType);
    }
    // Only a break reaches here, so missingId names the first view not found. For example, if
    // tvTeacherType alone is absent, the message ends with tvTeacherType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

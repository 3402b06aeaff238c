/*
 * Gives typed access to the image and two text views of the
 * course_item_course_card_teacher_discount_layout resource, whose root must be a ConstraintLayout.
 * Both inflate overloads inflate a fresh, detached root, optionally add it to a parent, and pass
 * it to bind. bind looks up each child, reports the first missing one by name, and casts the root
 * when it builds the instance.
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

public final class CourseItemCourseCardTeacherDiscountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherImg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherType;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private CourseItemCourseCardTeacherDiscountLayoutBinding(@NonNull ConstraintLayout rootView,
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
   * Same as calling the three-argument form with no parent and no attachment. The root then gets
   * no layout params derived from a parent.
   */
  @NonNull
  public static CourseItemCourseCardTeacherDiscountLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseCardTeacherDiscountLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to
    // parent without attaching the root.
    View root = inflater.inflate(R.layout.course_item_course_card_teacher_discount_layout, parent, false);
    // Attaching is done by hand after inflation, so attachToParent true requires a non-null
    // parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseCardTeacherDiscountLayoutBinding bind(@NonNull View rootView) {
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

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than a missing-view message.
      return new CourseItemCourseCardTeacherDiscountLayoutBinding((ConstraintLayout) rootView,
          ivTeacherImg, tvTeacherName, tvTeacherType);
    }
    // Reached only through a break. For example, if ivTeacherImg is found but tvTeacherName is
    // not, the message ends with tvTeacherName and tvTeacherType is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

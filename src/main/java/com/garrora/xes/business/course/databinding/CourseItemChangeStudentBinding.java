/*
 * Holds typed references to the six views of the course_item_change_student layout, whose root is
 * a FrameLayout and which includes a ConstraintLayout found as itemChangeStudentRoot. inflate
 * builds the layout and passes its root to bind, and bind can also be used on its own with a root
 * made elsewhere. bind finds each child, fails on the first one that is absent, and only then
 * calls the private constructor, so getRoot and all six fields are non-null on any returned
 * object.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemChangeStudentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemChangeStudentClass;

  @NonNull
  public final ImageView itemChangeStudentHead;

  @NonNull
  public final TextView itemChangeStudentName;

  @NonNull
  public final TextView itemChangeStudentNo;

  /**
   * Typed as ConstraintLayout, unlike the FrameLayout returned by getRoot; it is resolved by id
   * like the other children.
   */
  @NonNull
  public final ConstraintLayout itemChangeStudentRoot;

  @NonNull
  public final TextView itemChangeStudentSelect;

  private CourseItemChangeStudentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView itemChangeStudentClass, @NonNull ImageView itemChangeStudentHead,
      @NonNull TextView itemChangeStudentName, @NonNull TextView itemChangeStudentNo,
      @NonNull ConstraintLayout itemChangeStudentRoot,
      @NonNull TextView itemChangeStudentSelect) {
    this.rootView = rootView;
    this.itemChangeStudentClass = itemChangeStudentClass;
    this.itemChangeStudentHead = itemChangeStudentHead;
    this.itemChangeStudentName = itemChangeStudentName;
    this.itemChangeStudentNo = itemChangeStudentNo;
    this.itemChangeStudentRoot = itemChangeStudentRoot;
    this.itemChangeStudentSelect = itemChangeStudentSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value at the layout's FrameLayout root so bind can cast it; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.course_item_change_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemChangeStudentBinding bind(@NonNull View rootView) {
    String missingName;
    // Lookups use the snake_case resource ids, but missingName carries the field name, so a
    // missing item_change_student_no is reported as itemChangeStudentNo.
    missingId: {
      missingName = "itemChangeStudentClass";
      TextView itemChangeStudentClass = rootView.findViewById(R.id.item_change_student_class);
      if (itemChangeStudentClass == null) {
        break missingId;
      }

      missingName = "itemChangeStudentHead";
      ImageView itemChangeStudentHead = rootView.findViewById(R.id.item_change_student_head);
      if (itemChangeStudentHead == null) {
        break missingId;
      }

      missingName = "itemChangeStudentName";
      TextView itemChangeStudentName = rootView.findViewById(R.id.item_change_student_name);
      if (itemChangeStudentName == null) {
        break missingId;
      }

      missingName = "itemChangeStudentNo";
      TextView itemChangeStudentNo = rootView.findViewById(R.id.item_change_student_no);
      if (itemChangeStudentNo == null) {
        break missingId;
      }

      missingName = "itemChangeStudentRoot";
      ConstraintLayout itemChangeStudentRoot = rootView.findViewById(R.id.item_change_student_root);
      if (itemChangeStudentRoot == null) {
        break missingId;
      }

      missingName = "itemChangeStudentSelect";
      TextView itemChangeStudentSelect = rootView.findViewById(R.id.item_change_student_select);
      if (itemChangeStudentSelect == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, the cast throws ClassCastException after every lookup
      // has already succeeded.
      return new CourseItemChangeStudentBinding((FrameLayout) rootView, itemChangeStudentClass,
          itemChangeStudentHead, itemChangeStudentName, itemChangeStudentNo, itemChangeStudentRoot,
          itemChangeStudentSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

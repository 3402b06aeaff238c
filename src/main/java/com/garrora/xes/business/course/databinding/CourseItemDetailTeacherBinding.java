/*
 * Wraps the course_item_detail_teacher layout and keeps references to its ConstraintLayout root
 * and seven views inside it: an image, a LinearLayout and five text views. Both inflate methods
 * inflate the layout and pass the result to bind. bind looks each child up by id in a fixed order
 * and builds the binding only after all seven are found. If any is absent it throws a
 * NullPointerException that names that view.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemDetailTeacherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayout layoutKnowMore;

  @NonNull
  public final AppCompatTextView tvCoachRemark;

  @NonNull
  public final AppCompatTextView tvDegree;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvSchool;

  @NonNull
  public final AppCompatTextView tvTeacherType;

  private CourseItemDetailTeacherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull LinearLayout layoutKnowMore,
      @NonNull AppCompatTextView tvCoachRemark, @NonNull AppCompatTextView tvDegree,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvSchool,
      @NonNull AppCompatTextView tvTeacherType) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.layoutKnowMore = layoutKnowMore;
    this.tvCoachRemark = tvCoachRemark;
    this.tvDegree = tvDegree;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvTeacherType = tvTeacherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater. It is added to parent below only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.course_item_detail_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailTeacherBinding bind(@NonNull View rootView) {
    String missingId;
    // The seven lookups run in declaration order, and each one records its name first. For
    // example, if ivPhoto, layoutKnowMore and tvCoachRemark are found but tvDegree is not, the
    // exception names "tvDegree". tvName, tvSchool and tvTeacherType are then not searched.
    missingId: {
      missingId = "ivPhoto";
      AppCompatImageView ivPhoto = (AppCompatImageView) rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "layoutKnowMore";
      // The cast runs before the null check, so a view with this id that is not a LinearLayout
      // throws ClassCastException instead of the missing-view exception.
      LinearLayout layoutKnowMore = (LinearLayout) rootView.findViewById(R.id.layoutKnowMore);
      if (layoutKnowMore == null) {
        break missingId;
      }

      missingId = "tvCoachRemark";
      AppCompatTextView tvCoachRemark = (AppCompatTextView) rootView.findViewById(R.id.tvCoachRemark);
      if (tvCoachRemark == null) {
        break missingId;
      }

      missingId = "tvDegree";
      AppCompatTextView tvDegree = (AppCompatTextView) rootView.findViewById(R.id.tvDegree);
      if (tvDegree == null) {
        break missingId;
      }

      missingId = "tvName";
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvSchool";
      AppCompatTextView tvSchool = (AppCompatTextView) rootView.findViewById(R.id.tvSchool);
      if (tvSchool == null) {
        break missingId;
      }

      missingId = "tvTeacherType";
      AppCompatTextView tvTeacherType = (AppCompatTextView) rootView.findViewById(R.id.tvTeacherType);
      if (tvTeacherType == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type throws ClassCastException
      // here, even after all seven children were found.
      return new CourseItemDetailTeacherBinding((ConstraintLayout) rootView, ivPhoto,
          layoutKnowMore, tvCoachRemark, tvDegree, tvName, tvSchool, tvTeacherType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

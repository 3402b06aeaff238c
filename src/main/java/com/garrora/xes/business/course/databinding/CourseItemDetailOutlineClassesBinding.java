/*
 * Binds an outline lesson item: a ConstraintLayout root with an expand icon, a RecyclerView and
 * six text views. Both inflate overloads end in bind, which searches the root for the eight ids in
 * a fixed order and stops at the first one missing. Otherwise it casts the root and builds the
 * binding through the private constructor. Callers reach each child as a final field and the root
 * through getRoot().
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemDetailOutlineClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpandCon;

  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final AppCompatTextView tvCourseTag;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExplain;

  @NonNull
  public final AppCompatTextView tvIndex;

  @NonNull
  public final AppCompatTextView tvTeacher;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind calls it only after every argument has been found non-null.
   */
  private CourseItemDetailOutlineClassesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpandCon, @NonNull RecyclerView rvDes,
      @NonNull AppCompatTextView tvCourseTag, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvExplain, @NonNull AppCompatTextView tvIndex,
      @NonNull AppCompatTextView tvTeacher, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExpandCon = ivExpandCon;
    this.rvDes = rvDes;
    this.tvCourseTag = tvCourseTag;
    this.tvDate = tvDate;
    this.tvExplain = tvExplain;
    this.tvIndex = tvIndex;
    this.tvTeacher = tvTeacher;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailOutlineClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailOutlineClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent, if any, supplies only layout parameters. The attach
    // step below depends on attachToParent and needs a non-null parent when that flag is true.
    View root = inflater.inflate(R.layout.course_item_detail_outline_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailOutlineClassesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // Lookups run in the order ivExpandCon, rvDes, tvCourseTag, tvDate, tvExplain, tvIndex,
    // tvTeacher, tvTitle, and missingId is set before each one. With ivExpandCon and rvDes present
    // but tvCourseTag absent, the exception names tvCourseTag.
    missingId: {
      missingId = "ivExpandCon";
      // The generic findViewById result is cast on assignment. An id bound to another view class
      // therefore throws ClassCastException here instead of reaching the missing-view message.
      AppCompatImageView ivExpandCon = rootView.findViewById(R.id.ivExpandCon);
      if (ivExpandCon == null) {
        break missingId;
      }

      missingId = "rvDes";
      RecyclerView rvDes = rootView.findViewById(R.id.rvDes);
      if (rvDes == null) {
        break missingId;
      }

      missingId = "tvCourseTag";
      AppCompatTextView tvCourseTag = rootView.findViewById(R.id.tvCourseTag);
      if (tvCourseTag == null) {
        break missingId;
      }

      missingId = "tvDate";
      AppCompatTextView tvDate = rootView.findViewById(R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      missingId = "tvExplain";
      AppCompatTextView tvExplain = rootView.findViewById(R.id.tvExplain);
      if (tvExplain == null) {
        break missingId;
      }

      missingId = "tvIndex";
      AppCompatTextView tvIndex = rootView.findViewById(R.id.tvIndex);
      if (tvIndex == null) {
        break missingId;
      }

      missingId = "tvTeacher";
      AppCompatTextView tvTeacher = rootView.findViewById(R.id.tvTeacher);
      if (tvTeacher == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all eight children are found; a root of another type
      // fails here with ClassCastException.
      return new CourseItemDetailOutlineClassesBinding((ConstraintLayout) rootView, ivExpandCon,
          rvDes, tvCourseTag, tvDate, tvExplain, tvIndex, tvTeacher, tvTitle);
    }
    // Only a break reaches this line, so missingId always names an id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

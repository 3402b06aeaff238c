/*
 * Binds the course_item_service_feature layout: a ConstraintLayout root with one image, two text
 * views and a nested ConstraintLayout. The inflate methods create the tree, add it to parent only
 * on request, and pass it to bind. bind resolves the four children in order and throws on the
 * first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemServiceFeatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMark;

  /**
   * Found by ID like the other children. If the root itself has ID layoutall, findViewById returns
   * the root, and this field and rootView are the same object.
   */
  @NonNull
  public final ConstraintLayout layoutall;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  private CourseItemServiceFeatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMark, @NonNull ConstraintLayout layoutall,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivMark = ivMark;
    this.layoutall = layoutall;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemServiceFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemServiceFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params but the view is not added here. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.course_item_service_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemServiceFeatureBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // Checks run ivMark, layoutall, tvDes, tvTitle. If tvDes and tvTitle are both absent, the
    // message reads "Missing required view with ID: tvDes".
    missingId: {
      AppCompatImageView ivMark = rootView.findViewById(R.id.ivMark);
      if (ivMark == null) {
        missingId = "ivMark";
        break missingId;
      }
      ConstraintLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        missingId = "layoutall";
        break missingId;
      }
      AppCompatTextView tvDes = rootView.findViewById(R.id.tvDes);
      if (tvDes == null) {
        missingId = "tvDes";
        break missingId;
      }
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }
      // The cast needs a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new CourseItemServiceFeatureBinding((ConstraintLayout) rootView, ivMark, layoutall,
          tvDes, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

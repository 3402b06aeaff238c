/*
 * Binds the item_student_course_detail_image layout: a LinearLayout root, an inner LinearLayout
 * and a SubsamplingScaleImageView from the subsampling-scale-image-view library. inflate turns the
 * layout into views, and bind resolves both children by id. The object is created only when both
 * exist.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elbevio.jazhanghui.activity.R;

public final class ItemStudentCourseDetailImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library view, so its own methods are reachable without a cast.
   */
  @NonNull
  public final SubsamplingScaleImageView imgDesc;

  @NonNull
  public final LinearLayout layoutDesc;

  private ItemStudentCourseDetailImageBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView imgDesc, @NonNull LinearLayout layoutDesc) {
    this.rootView = rootView;
    this.imgDesc = imgDesc;
    this.layoutDesc = layoutDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentCourseDetailImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentCourseDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_student_course_detail_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentCourseDetailImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported.
    String missingId;
    // If img_desc is missing, the message names imgDesc and layout_desc is never looked up.
    missingId: {
      SubsamplingScaleImageView imgDesc = rootView.findViewById(R.id.img_desc);
      if (imgDesc == null) {
        missingId = "imgDesc";
        break missingId;
      }
      LinearLayout layoutDesc = rootView.findViewById(R.id.layout_desc);
      if (layoutDesc == null) {
        missingId = "layoutDesc";
        break missingId;
      }
      return new ItemStudentCourseDetailImageBinding((LinearLayout) rootView, imgDesc, layoutDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the common_ktx_class_label layout, a RelativeLayout root with two TextViews. Both inflate
 * overloads pass the new root to bind. bind finds tvCourseLable and then tvCourseTitle, returning
 * a binding only when both are present and otherwise throwing a NullPointerException with the
 * missing field name.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxClassLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCourseLable;

  @NonNull
  public final TextView tvCourseTitle;

  /**
   * Only bind calls this, with two views it has already checked for null.
   */
  private CommonKtxClassLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCourseLable, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.tvCourseLable = tvCourseLable;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxClassLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the label is not attached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxClassLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; addView below
    // does any attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.common_ktx_class_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxClassLabelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // If tvCourseLable is absent the break happens before tvCourseTitle is looked up, so the
      // message names tvCourseLable even when both are missing.
      missingId = "tvCourseLable";
      TextView tvCourseLable = rootView.findViewById(R.id.tvCourseLable);
      if (tvCourseLable == null) {
        break missingId;
      }

      missingId = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(R.id.tvCourseTitle);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout.
      return new CommonKtxClassLabelBinding((RelativeLayout) rootView, tvCourseLable, tvCourseTitle
          );
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

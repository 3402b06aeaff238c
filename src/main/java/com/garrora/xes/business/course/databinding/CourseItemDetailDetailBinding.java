/*
 * Binds a layout built around a SubsamplingScaleImageView, exposing it as the root and as imgDesc.
 * The one-argument inflate forwards with a null parent and no attach. The three-argument form
 * inflates detached, optionally adds the result to the parent, and then calls bind.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrora.xes.business.course.R;

public final class CourseItemDetailDetailBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  @NonNull
  public final SubsamplingScaleImageView imgDesc;

  private CourseItemDetailDetailBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView imgDesc) {
    this.rootView = rootView;
    this.imgDesc = imgDesc;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here only when attachToParent is false, since addView is then skipped.
    View root = inflater.inflate(R.layout.course_item_detail_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailDetailBinding bind(@NonNull View rootView) {
    // No null check of rootView comes before this call, so a null argument fails here without a
    // named message. findViewById also tests the view it is called on, so the root itself can
    // satisfy this lookup.
    SubsamplingScaleImageView imgDesc = rootView.findViewById(R.id.imgDesc);
    if (imgDesc == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("imgDesc"));
    }

    // The cast comes after the lookup, so a missing imgDesc is reported before a wrong root type
    // would be detected.
    return new CourseItemDetailDetailBinding((SubsamplingScaleImageView) rootView, imgDesc);
  }
}

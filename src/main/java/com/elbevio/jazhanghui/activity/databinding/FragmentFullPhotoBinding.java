/*
 * Wraps the fragment_full_photo layout, whose root is a SubsamplingScaleImageView, and exposes one
 * view of that type, imgBanner. inflate passes the new tree to bind, which requires img_banner
 * before building the binding and otherwise throws naming "imgBanner".
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.elbevio.jazhanghui.activity.R;

public final class FragmentFullPhotoBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBanner;

  private FragmentFullPhotoBinding(@NonNull SubsamplingScaleImageView rootView,
      @NonNull SubsamplingScaleImageView imgBanner) {
    this.rootView = rootView;
    this.imgBanner = imgBanner;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullPhotoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "imgBanner";
      // findViewById also tests the root's own id, so when the root carries img_banner, imgBanner
      // is the root itself rather than a child.
      SubsamplingScaleImageView imgBanner = rootView.findViewById(R.id.img_banner);
      if (imgBanner == null) {
        break missingId;
      }

      // The root must be a SubsamplingScaleImageView, or this cast throws ClassCastException.
      return new FragmentFullPhotoBinding((SubsamplingScaleImageView) rootView, imgBanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

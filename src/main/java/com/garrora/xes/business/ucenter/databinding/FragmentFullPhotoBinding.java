/*
 * Binds the fragment_full_photo layout, whose root is a SubsamplingScaleImageView from the
 * subsampling-scale-image-view library, and exposes one required image view of that same type.
 * inflate builds the tree and bind checks the single child before wrapping the root.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garrora.xes.business.ucenter.R;

public final class FragmentFullPhotoBinding implements ViewBinding {
  @NonNull
  private final SubsamplingScaleImageView rootView;

  @NonNull
  public final SubsamplingScaleImageView imgBanner;

  /**
   * Both arguments share the same type. They may even be one object, as explained in bind.
   */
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
    // attachToRoot is false so the returned view is the image view root itself; a requested attach
    // is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_full_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullPhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.img_banner;
      // findViewById also checks the view it is called on, so if the layout root itself carries
      // img_banner, imgBanner and rootView are the same object.
      SubsamplingScaleImageView imgBanner = rootView.findViewById(id);
      if (imgBanner == null) {
        missingId = "imgBanner";
        break missingId;
      }

      // The cast requires the layout root to be a SubsamplingScaleImageView; any other root type
      // throws ClassCastException.
      return new FragmentFullPhotoBinding((SubsamplingScaleImageView) rootView, imgBanner);
    }
    // The message can only end in imgBanner, since that is the one view checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vip_photo_camera_crop_pad layout to a root ConstraintLayout and six child views, using
 * the same ids and field names as the non-pad crop binding. Callers use inflate to create the
 * views from the resource, or bind to wrap an already inflated tree. bind resolves each id in turn
 * and constructs the instance only once all six are found. Otherwise it throws
 * NullPointerException naming the first absent id.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.xpp.widget.CropImageView;

public final class VipPhotoCameraCropPadBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Crop;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final LinearLayout retake;

  @NonNull
  public final LinearLayout rotate;

  @NonNull
  public final ImageView submitPhoto;

  private VipPhotoCameraCropPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Crop, @NonNull ConstraintLayout bottom,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout retake,
      @NonNull LinearLayout rotate, @NonNull ImageView submitPhoto) {
    this.rootView = rootView;
    this.Crop = Crop;
    this.bottom = bottom;
    this.cropImageView = cropImageView;
    this.retake = retake;
    this.rotate = rotate;
    this.submitPhoto = submitPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPhotoCameraCropPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPhotoCameraCropPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root that bind
    // searches. Adding to parent is then optional and done below. If attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.vip_photo_camera_crop_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPhotoCameraCropPadBinding bind(@NonNull View rootView) {
    String id;
    // The labeled block ends normally only through the return. Every null check breaks out of it
    // to the throw, with id naming the view that was missing. For example, a tree without
    // R.id.rotate reports "rotate" and never looks up submitPhoto.
    missingId: {
      ConstraintLayout Crop = rootView.findViewById(R.id.Crop);
      if (Crop == null) {
        id = "Crop";
        break missingId;
      }
      ConstraintLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        id = "bottom";
        break missingId;
      }
      CropImageView cropImageView = rootView.findViewById(R.id.cropImageView);
      if (cropImageView == null) {
        id = "cropImageView";
        break missingId;
      }
      LinearLayout retake = rootView.findViewById(R.id.retake);
      if (retake == null) {
        id = "retake";
        break missingId;
      }
      LinearLayout rotate = rootView.findViewById(R.id.rotate);
      if (rotate == null) {
        id = "rotate";
        break missingId;
      }
      ImageView submitPhoto = rootView.findViewById(R.id.submitPhoto);
      if (submitPhoto == null) {
        id = "submitPhoto";
        break missingId;
      }
      // Reached only when all six lookups returned non-null views.
      return new VipPhotoCameraCropPadBinding((ConstraintLayout) rootView, Crop, bottom,
          cropImageView, retake, rotate, submitPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

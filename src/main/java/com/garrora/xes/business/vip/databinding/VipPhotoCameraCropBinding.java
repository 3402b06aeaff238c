/*
 * Binds the vip_photo_camera_crop layout: its root plus six child views, found by id and kept in
 * public final fields. The inflate overloads read the layout resource, optionally add the root to
 * a parent, and delegate to bind. bind either returns a fully populated instance or throws. No
 * field is ever left null, because the constructor is private and only bind calls it.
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

public final class VipPhotoCameraCropBinding implements ViewBinding {
  /**
   * This root is returned by getRoot. bind casts it to ConstraintLayout, so a root of another type
   * throws ClassCastException.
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

  private VipPhotoCameraCropBinding(@NonNull ConstraintLayout rootView,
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
  public static VipPhotoCameraCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPhotoCameraCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root instead of parent. parent, if
    // given, still supplies layout params, and the attachment happens by hand afterwards.
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.vip_photo_camera_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPhotoCameraCropBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run in declaration order and stop at the first miss. If cropImageView is missing, id
    // becomes "cropImageView" and retake, rotate and submitPhoto are skipped. Each local is typed,
    // so a view with a matching id but the wrong class throws ClassCastException here instead.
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
      return new VipPhotoCameraCropBinding((ConstraintLayout) rootView, Crop, bottom, cropImageView,
          retake, rotate, submitPhoto);
    }
    // The message names only the first missing view, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

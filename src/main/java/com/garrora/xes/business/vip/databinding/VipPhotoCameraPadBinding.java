/*
 * Wraps the vip_photo_camera_pad layout: a root ConstraintLayout and six child views, with the
 * same ids and order as the phone camera binding. inflate creates the tree and calls bind. bind
 * walks the ids, records the first missing one, and throws if any is absent. On success it builds
 * the instance through the private constructor, so every public field is non-null.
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
import com.garrora.xes.business.vip.xpp.widget.CameraSurfaceView;

public final class VipPhotoCameraPadBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout to fill this, and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout Camera;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final LinearLayout light;

  @NonNull
  public final CameraSurfaceView surfaceView;

  @NonNull
  public final ImageView takePhoto;

  private VipPhotoCameraPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout Camera, @NonNull ImageView back, @NonNull ConstraintLayout bottom,
      @NonNull LinearLayout light, @NonNull CameraSurfaceView surfaceView,
      @NonNull ImageView takePhoto) {
    this.rootView = rootView;
    this.Camera = Camera;
    this.back = back;
    this.bottom = bottom;
    this.light = light;
    this.surfaceView = surfaceView;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPhotoCameraPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPhotoCameraPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed, the inflater returns the inflated root rather than parent, and bind
    // searches that root. Attachment then happens by hand, and it requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_photo_camera_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPhotoCameraPadBinding bind(@NonNull View rootView) {
    String id;
    // The checks run in this order: Camera, back, bottom, light, surfaceView, take_photo. The
    // first null sets id and breaks out; for example, a missing R.id.back gives "back" and skips
    // the four lookups after it.
    missingId: {
      ConstraintLayout Camera = rootView.findViewById(R.id.Camera);
      if (Camera == null) {
        id = "Camera";
        break missingId;
      }
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        id = "back";
        break missingId;
      }
      ConstraintLayout bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        id = "bottom";
        break missingId;
      }
      LinearLayout light = rootView.findViewById(R.id.light);
      if (light == null) {
        id = "light";
        break missingId;
      }
      CameraSurfaceView surfaceView = rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        id = "surfaceView";
        break missingId;
      }
      ImageView takePhoto = rootView.findViewById(R.id.take_photo);
      if (takePhoto == null) {
        // The name in the message is takePhoto, although the resource id is take_photo.
        id = "takePhoto";
        break missingId;
      }
      return new VipPhotoCameraPadBinding((ConstraintLayout) rootView, Camera, back, bottom, light,
          surfaceView, takePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

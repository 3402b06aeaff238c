/*
 * Holds typed references to the views of the vip_photo_camera layout, so callers don't have to
 * look them up again. Both inflate overloads build the view tree from the layout resource and pass
 * its root to bind. bind finds six child views by id in a fixed order and hands them, with the
 * root, to the private constructor. Every field is final and set only there.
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

public final class VipPhotoCameraBinding implements ViewBinding {
  /**
   * This is the view the binding was created from. bind casts it to ConstraintLayout, so a root of
   * any other type makes bind throw ClassCastException.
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

  private VipPhotoCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout Camera,
      @NonNull ImageView back, @NonNull ConstraintLayout bottom, @NonNull LinearLayout light,
      @NonNull CameraSurfaceView surfaceView, @NonNull ImageView takePhoto) {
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
  public static VipPhotoCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes from the XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPhotoCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than the parent, which bind needs as
    // its search root. A non-null parent still supplies layout params. If attachToParent is true
    // and parent is null, the next step throws NullPointerException.
    View root = inflater.inflate(R.layout.vip_photo_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPhotoCameraBinding bind(@NonNull View rootView) {
    String id;
    // The first lookup that returns null stores its name in id and leaves the block, so the later
    // lookups never run. For example, if the layout lacks R.id.light, the message ends in "light".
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
        // The reported name is the field name, not the resource name take_photo.
        id = "takePhoto";
        break missingId;
      }
      return new VipPhotoCameraBinding((ConstraintLayout) rootView, Camera, back, bottom, light,
          surfaceView, takePhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

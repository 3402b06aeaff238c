/*
 * Holds typed references to the online_xolsc_phone_course_ready_camera layout: a RelativeLayout
 * root with two ImageViews, a MicVolumeChangeView and a TextureView. Either inflate overload
 * builds the tree and passes its root to bind. bind resolves all four children by ID in a fixed
 * order and either returns a populated instance or throws a NullPointerException naming the first
 * absent ID.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.seat.item.view.MicVolumeChangeView;

public final class OnlineXolscPhoneCourseReadyCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final MicVolumeChangeView micVolumeChange;

  @NonNull
  public final TextureView tvCameraView;

  @NonNull
  public final ImageView tvUserName;

  private OnlineXolscPhoneCourseReadyCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMicState, @NonNull MicVolumeChangeView micVolumeChange,
      @NonNull TextureView tvCameraView, @NonNull ImageView tvUserName) {
    this.rootView = rootView;
    this.ivMicState = ivMicState;
    this.micVolumeChange = micVolumeChange;
    this.tvCameraView = tvCameraView;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneCourseReadyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneCourseReadyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the root is added through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_course_ready_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneCourseReadyCameraBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_mic_state;
      ImageView ivMicState = rootView.findViewById(id);
      if (ivMicState == null) {
        break missingId;
      }

      id = R.id.mic_volume_change;
      // This lookup returns a custom view type. If the view carrying this ID is of another class,
      // the implicit cast from findViewById throws ClassCastException instead of returning null.
      MicVolumeChangeView micVolumeChange = rootView.findViewById(id);
      if (micVolumeChange == null) {
        break missingId;
      }

      id = R.id.tv_camera_view;
      TextureView tvCameraView = rootView.findViewById(id);
      if (tvCameraView == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      ImageView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new OnlineXolscPhoneCourseReadyCameraBinding((RelativeLayout) rootView, ivMicState,
          micVolumeChange, tvCameraView, tvUserName);
    }
    // getResourceName gives the full package:id/name form of the ID. For example, if the first
    // check fails, the message ends with the iv_mic_state entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

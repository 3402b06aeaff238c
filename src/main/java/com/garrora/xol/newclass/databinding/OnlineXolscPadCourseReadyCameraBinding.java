/*
 * Wraps the inflated online_xolsc_pad_course_ready_camera layout with typed fields for a mic-state
 * image, a MicVolumeChangeView, a TextureView and a second image. inflate builds the tree from the
 * layout resource and hands its root to bind, which checks the four children in field order and
 * either returns the holder or throws naming the first absent one.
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

public final class OnlineXolscPadCourseReadyCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMicState;

  @NonNull
  public final MicVolumeChangeView micVolumeChange;

  /**
   * tvCameraView is a TextureView and tvUserName below is an ImageView; their types come from the
   * lookups in bind, not from the prefixes.
   */
  @NonNull
  public final TextureView tvCameraView;

  @NonNull
  public final ImageView tvUserName;

  private OnlineXolscPadCourseReadyCameraBinding(@NonNull RelativeLayout rootView,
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
  public static OnlineXolscPadCourseReadyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadCourseReadyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, so bind runs on it;
    // passing true would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.online_xolsc_pad_course_ready_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadCourseReadyCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_mic_state;
      ImageView ivMicState = rootView.findViewById(id);
      if (ivMicState == null) {
        break missingId;
      }

      id = R.id.mic_volume_change;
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
      // If all earlier lookups succeed but this one returns null, id holds R.id.tv_user_name and
      // the exception names it; an earlier miss stops the checks there.
      ImageView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new OnlineXolscPadCourseReadyCameraBinding((RelativeLayout) rootView, ivMicState,
          micVolumeChange, tvCameraView, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

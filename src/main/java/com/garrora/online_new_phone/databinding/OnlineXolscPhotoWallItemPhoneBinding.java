/*
 * Binds the image and name views of one photo wall entry layout, whose root must be a
 * ConstraintLayout. inflate creates the layout and passes its root to bind, which checks both ids
 * in order and throws, naming the first one missing.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhotoWallItemPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSyncscreenPhotowallImage;

  /**
   * A TextView despite the iv prefix; bind looks it up with that type.
   */
  @NonNull
  public final TextView ivSyncscreenPhotowallName;

  private OnlineXolscPhotoWallItemPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSyncscreenPhotowallImage, @NonNull TextView ivSyncscreenPhotowallName) {
    this.rootView = rootView;
    this.ivSyncscreenPhotowallImage = ivSyncscreenPhotowallImage;
    this.ivSyncscreenPhotowallName = ivSyncscreenPhotowallName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhotoWallItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhotoWallItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only lends layout params. If attachToParent is
    // true, addView below needs the parent to be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_photo_wall_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhotoWallItemPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the throw after the block can name whichever of the two
    // views was missing.
    missingId: {
      id = R.id.iv_syncscreen_photowall_image;
      ImageView ivSyncscreenPhotowallImage = rootView.findViewById(id);
      if (ivSyncscreenPhotowallImage == null) {
        break missingId;
      }

      id = R.id.iv_syncscreen_photowall_name;
      TextView ivSyncscreenPhotowallName = rootView.findViewById(id);
      if (ivSyncscreenPhotowallName == null) {
        break missingId;
      }

      // The root is cast after both lookups. So a root that is not a ConstraintLayout but holds
      // both views fails with ClassCastException.
      return new OnlineXolscPhotoWallItemPhoneBinding((ConstraintLayout) rootView,
          ivSyncscreenPhotowallImage, ivSyncscreenPhotowallName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout that holds one root container and four image views, and gives typed access to
 * them. The inflate method needs a non-null parent, adds the layout's views straight into that
 * parent, and then binds the parent itself. As a result, the parent becomes the binding's root.
 * The bind method looks up six views by id in a fixed order and builds the object only when every
 * one is found. Otherwise it throws a NullPointerException that names the first id it could not
 * find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSpeedRewindBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPhoneSpeedRewindRoot;

  @NonNull
  public final View ivFlag;

  @NonNull
  public final AppCompatImageView ivPhoneSpeedRewindVideoPause;

  @NonNull
  public final AppCompatImageView ivPhoneSpeedRewindVideoPlay;

  @NonNull
  public final AppCompatImageView ivPhoneSpeedRewindVideoRewind;

  @NonNull
  public final AppCompatImageView ivPhoneSpeedRewindVideoSpeed;

  private OnlineXolscPhoneSpeedRewindBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clPhoneSpeedRewindRoot, @NonNull View ivFlag,
      @NonNull AppCompatImageView ivPhoneSpeedRewindVideoPause,
      @NonNull AppCompatImageView ivPhoneSpeedRewindVideoPlay,
      @NonNull AppCompatImageView ivPhoneSpeedRewindVideoRewind,
      @NonNull AppCompatImageView ivPhoneSpeedRewindVideoSpeed) {
    this.rootView = rootView;
    this.clPhoneSpeedRewindRoot = clPhoneSpeedRewindRoot;
    this.ivFlag = ivFlag;
    this.ivPhoneSpeedRewindVideoPause = ivPhoneSpeedRewindVideoPause;
    this.ivPhoneSpeedRewindVideoPlay = ivPhoneSpeedRewindVideoPlay;
    this.ivPhoneSpeedRewindVideoRewind = ivPhoneSpeedRewindVideoRewind;
    this.ivPhoneSpeedRewindVideoSpeed = ivPhoneSpeedRewindVideoSpeed;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSpeedRewindBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this explicit check stops a null parent before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the parent is non-null, the two-argument inflate attaches the inflated views to it.
    // The returned view is ignored because bind searches the parent directly.
    inflater.inflate(R.layout.online_xolsc_phone_speed_rewind, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneSpeedRewindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ids are checked in the order written. For example, if both iv_flag and the pause view are
    // absent, only iv_flag is reported.
    missingId: {
      id = R.id.cl_phone_speed_rewind_root;
      // findViewById searches rootView and all its descendants, so the root itself can match. Each
      // assignment also casts the result, so a view of another class under this id throws
      // ClassCastException.
      ConstraintLayout clPhoneSpeedRewindRoot = rootView.findViewById(id);
      if (clPhoneSpeedRewindRoot == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      View ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_phone_speed_rewind_video_pause;
      AppCompatImageView ivPhoneSpeedRewindVideoPause = rootView.findViewById(id);
      if (ivPhoneSpeedRewindVideoPause == null) {
        break missingId;
      }

      id = R.id.iv_phone_speed_rewind_video_play;
      AppCompatImageView ivPhoneSpeedRewindVideoPlay = rootView.findViewById(id);
      if (ivPhoneSpeedRewindVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_phone_speed_rewind_video_rewind;
      AppCompatImageView ivPhoneSpeedRewindVideoRewind = rootView.findViewById(id);
      if (ivPhoneSpeedRewindVideoRewind == null) {
        break missingId;
      }

      id = R.id.iv_phone_speed_rewind_video_speed;
      AppCompatImageView ivPhoneSpeedRewindVideoSpeed = rootView.findViewById(id);
      if (ivPhoneSpeedRewindVideoSpeed == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSpeedRewindBinding(rootView, clPhoneSpeedRewindRoot, ivFlag,
          ivPhoneSpeedRewindVideoPause, ivPhoneSpeedRewindVideoPlay, ivPhoneSpeedRewindVideoRewind,
          ivPhoneSpeedRewindVideoSpeed);
    }
    // getResourceName turns the numeric id into its full resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout whose root is a ConstraintLayout holding a surface frame, a tip
 * frame, an inner container and seven image views. Unlike the parent-only bindings, inflate always
 * inflates without attaching and adds the root to the parent only on request. The bind method then
 * treats the root itself as one of the fields. Ten views are looked up by id in order, and the
 * binding is created only if all are found. If any is missing, a NullPointerException naming the
 * first missing id is thrown.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneTakePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTakeviewRoot;

  @NonNull
  public final FrameLayout fmPortTip;

  @NonNull
  public final ConstraintLayout fmTakePhoto;

  @NonNull
  public final FrameLayout onlineSubjectBoxFmSurface;

  @NonNull
  public final ImageView onlineSubjectBoxIvPhotoView;

  @NonNull
  public final ImageView onlineSubjectBoxIvSendPhoto;

  @NonNull
  public final ImageView onlineSubjectBoxIvSendPhotoLoading;

  @NonNull
  public final ImageView onlineSubjectBoxIvSwitchCamera;

  @NonNull
  public final ImageView onlineSubjectBoxIvTakePhoto;

  @NonNull
  public final ImageView onlineSubjectBoxTvClose;

  @NonNull
  public final ImageView onlineSubjectBoxTvRePhoto;

  private OnlineXolscPhoneTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTakeviewRoot, @NonNull FrameLayout fmPortTip,
      @NonNull ConstraintLayout fmTakePhoto, @NonNull FrameLayout onlineSubjectBoxFmSurface,
      @NonNull ImageView onlineSubjectBoxIvPhotoView, @NonNull ImageView onlineSubjectBoxIvSendPhoto,
      @NonNull ImageView onlineSubjectBoxIvSendPhotoLoading,
      @NonNull ImageView onlineSubjectBoxIvSwitchCamera,
      @NonNull ImageView onlineSubjectBoxIvTakePhoto, @NonNull ImageView onlineSubjectBoxTvClose,
      @NonNull ImageView onlineSubjectBoxTvRePhoto) {
    this.rootView = rootView;
    this.clTakeviewRoot = clTakeviewRoot;
    this.fmPortTip = fmPortTip;
    this.fmTakePhoto = fmTakePhoto;
    this.onlineSubjectBoxFmSurface = onlineSubjectBoxFmSurface;
    this.onlineSubjectBoxIvPhotoView = onlineSubjectBoxIvPhotoView;
    this.onlineSubjectBoxIvSendPhoto = onlineSubjectBoxIvSendPhoto;
    this.onlineSubjectBoxIvSendPhotoLoading = onlineSubjectBoxIvSendPhotoLoading;
    this.onlineSubjectBoxIvSwitchCamera = onlineSubjectBoxIvSwitchCamera;
    this.onlineSubjectBoxIvTakePhoto = onlineSubjectBoxIvTakePhoto;
    this.onlineSubjectBoxTvClose = onlineSubjectBoxTvClose;
    this.onlineSubjectBoxTvRePhoto = onlineSubjectBoxTvRePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and false, so the root is inflated without layout params from any
    // parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, so the inflater may use the parent for layout params without
    // attaching the root. Attachment is then decided by the flag below.
    View root = inflater.inflate(R.layout.online_xolsc_phone_take_photo, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneTakePhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order written, and the first one that fails decides which id goes into
    // the exception.
    missingId: {
      id = R.id.cl_takeview_root;
      ConstraintLayout clTakeviewRoot = rootView.findViewById(id);
      if (clTakeviewRoot == null) {
        break missingId;
      }

      id = R.id.fm_port_tip;
      FrameLayout fmPortTip = rootView.findViewById(id);
      if (fmPortTip == null) {
        break missingId;
      }

      // This cast is not null-checked and happens before the remaining lookups. A root that is not
      // a ConstraintLayout throws ClassCastException here, not the missing-id exception.
      ConstraintLayout fmTakePhoto = (ConstraintLayout) rootView;

      id = R.id.online_subject_box_fm_surface;
      FrameLayout onlineSubjectBoxFmSurface = rootView.findViewById(id);
      if (onlineSubjectBoxFmSurface == null) {
        break missingId;
      }

      id = R.id.online_subject_box_iv_photo_view;
      ImageView onlineSubjectBoxIvPhotoView = rootView.findViewById(id);
      if (onlineSubjectBoxIvPhotoView == null) {
        break missingId;
      }

      id = R.id.online_subject_box_iv_send_photo;
      ImageView onlineSubjectBoxIvSendPhoto = rootView.findViewById(id);
      if (onlineSubjectBoxIvSendPhoto == null) {
        break missingId;
      }

      id = R.id.online_subject_box_iv_send_photo_loading;
      ImageView onlineSubjectBoxIvSendPhotoLoading = rootView.findViewById(id);
      if (onlineSubjectBoxIvSendPhotoLoading == null) {
        break missingId;
      }

      id = R.id.online_subject_box_iv_switch_camera;
      ImageView onlineSubjectBoxIvSwitchCamera = rootView.findViewById(id);
      if (onlineSubjectBoxIvSwitchCamera == null) {
        break missingId;
      }

      id = R.id.online_subject_box_iv_take_photo;
      ImageView onlineSubjectBoxIvTakePhoto = rootView.findViewById(id);
      if (onlineSubjectBoxIvTakePhoto == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_close;
      // The view under this id must be an ImageView or a subclass, because the assignment casts
      // the result.
      ImageView onlineSubjectBoxTvClose = rootView.findViewById(id);
      if (onlineSubjectBoxTvClose == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_re_photo;
      ImageView onlineSubjectBoxTvRePhoto = rootView.findViewById(id);
      if (onlineSubjectBoxTvRePhoto == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field, so it and fmTakePhoto are one object.
      return new OnlineXolscPhoneTakePhotoBinding((ConstraintLayout) rootView, clTakeviewRoot,
          fmPortTip, fmTakePhoto, onlineSubjectBoxFmSurface, onlineSubjectBoxIvPhotoView,
          onlineSubjectBoxIvSendPhoto, onlineSubjectBoxIvSendPhotoLoading,
          onlineSubjectBoxIvSwitchCamera, onlineSubjectBoxIvTakePhoto, onlineSubjectBoxTvClose,
          onlineSubjectBoxTvRePhoto);
    }
    // This resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the group photo fragment layout, so callers need no repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads, which end in
 * bind, or passes a root it has already inflated straight to bind. bind looks up each required
 * child by id, stops at the first one that is absent and throws a NullPointerException naming it.
 * Otherwise it hands every view to the private constructor. All references are final, so the
 * object keeps the view tree as it stood when bind ran.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.groupphoto.view.BScreenView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;

public final class OnlineXolscBusinessFragmentGroupPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, because bind takes
   * both from the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final BScreenView bscreen;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final FrameLayout fmPortTip;

  @NonNull
  public final FrameLayout fmSurface;

  @NonNull
  public final ConstraintLayout fmTakePhoto;

  @NonNull
  public final ImageView ivGotoPhoto;

  @NonNull
  public final ImageView ivPhotoView;

  @NonNull
  public final ImageView ivSendPhoto;

  @NonNull
  public final ImageView ivSendPhotoLoading;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivTakePhoto;

  @NonNull
  public final ConstraintLayout rlTakePhoto;

  /**
   * Not found by id: bind fills it with the root view itself, cast to ConstraintLayout, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ImageView tvRePhoto;

  @NonNull
  public final ConstraintLayout viewGoPhoto;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations state.
   */
  private OnlineXolscBusinessFragmentGroupPhotoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull BScreenView bscreen, @NonNull FeedbackView feedback,
      @NonNull FrameLayout fmPortTip, @NonNull FrameLayout fmSurface,
      @NonNull ConstraintLayout fmTakePhoto, @NonNull ImageView ivGotoPhoto,
      @NonNull ImageView ivPhotoView, @NonNull ImageView ivSendPhoto,
      @NonNull ImageView ivSendPhotoLoading, @NonNull ImageView ivSlide,
      @NonNull ImageView ivSwitchCamera, @NonNull ImageView ivTakePhoto,
      @NonNull ConstraintLayout rlTakePhoto, @NonNull ConstraintLayout rootView,
      @NonNull ImageView tvClose, @NonNull ImageView tvRePhoto,
      @NonNull ConstraintLayout viewGoPhoto) {
    this.rootView_ = rootView_;
    this.bscreen = bscreen;
    this.feedback = feedback;
    this.fmPortTip = fmPortTip;
    this.fmSurface = fmSurface;
    this.fmTakePhoto = fmTakePhoto;
    this.ivGotoPhoto = ivGotoPhoto;
    this.ivPhotoView = ivPhotoView;
    this.ivSendPhoto = ivSendPhoto;
    this.ivSendPhotoLoading = ivSendPhotoLoading;
    this.ivSlide = ivSlide;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivTakePhoto = ivTakePhoto;
    this.rlTakePhoto = rlTakePhoto;
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvRePhoto = tvRePhoto;
    this.viewGoPhoto = viewGoPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container.
   */
  @NonNull
  public static OnlineXolscBusinessFragmentGroupPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentGroupPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_group_photo, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly; the view is attached first and bound after.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout and must contain every required id. A child of the
   * wrong type fails with ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static OnlineXolscBusinessFragmentGroupPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before its lookup, so at a break id names exactly the view that was
      // not found. For example, if bscreen, feedback and fm_port_tip are present but fm_surface is
      // absent, the block exits holding R.id.fm_surface and no later lookup runs.
      id = R.id.bscreen;
      BScreenView bscreen = rootView.findViewById(id);
      if (bscreen == null) {
        break missingId;
      }

      id = R.id.feedback;
      FeedbackView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.fm_port_tip;
      FrameLayout fmPortTip = rootView.findViewById(id);
      if (fmPortTip == null) {
        break missingId;
      }

      id = R.id.fm_surface;
      FrameLayout fmSurface = rootView.findViewById(id);
      if (fmSurface == null) {
        break missingId;
      }

      id = R.id.fm_take_photo;
      ConstraintLayout fmTakePhoto = rootView.findViewById(id);
      if (fmTakePhoto == null) {
        break missingId;
      }

      id = R.id.iv_goto_photo;
      ImageView ivGotoPhoto = rootView.findViewById(id);
      if (ivGotoPhoto == null) {
        break missingId;
      }

      id = R.id.iv_photo_view;
      ImageView ivPhotoView = rootView.findViewById(id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.iv_send_photo;
      ImageView ivSendPhoto = rootView.findViewById(id);
      if (ivSendPhoto == null) {
        break missingId;
      }

      id = R.id.iv_send_photo_loading;
      ImageView ivSendPhotoLoading = rootView.findViewById(id);
      if (ivSendPhotoLoading == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_take_photo;
      ImageView ivTakePhoto = rootView.findViewById(id);
      if (ivTakePhoto == null) {
        break missingId;
      }

      id = R.id.rl_take_photo;
      ConstraintLayout rlTakePhoto = rootView.findViewById(id);
      if (rlTakePhoto == null) {
        break missingId;
      }

      // The root is taken as given rather than searched for by id, so it can never raise the
      // missing-view error; a root of another type throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_re_photo;
      ImageView tvRePhoto = rootView.findViewById(id);
      if (tvRePhoto == null) {
        break missingId;
      }

      id = R.id.view_go_photo;
      ConstraintLayout viewGoPhoto = rootView.findViewById(id);
      if (viewGoPhoto == null) {
        break missingId;
      }

      // The same root object fills both the first and the rootView_ argument, so getRoot and the
      // public rootView field return one view.
      return new OnlineXolscBusinessFragmentGroupPhotoBinding((ConstraintLayout) rootView, bscreen,
          feedback, fmPortTip, fmSurface, fmTakePhoto, ivGotoPhoto, ivPhotoView, ivSendPhoto,
          ivSendPhotoLoading, ivSlide, ivSwitchCamera, ivTakePhoto, rlTakePhoto, rootView_, tvClose,
          tvRePhoto, viewGoPhoto);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a bind that succeeds never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

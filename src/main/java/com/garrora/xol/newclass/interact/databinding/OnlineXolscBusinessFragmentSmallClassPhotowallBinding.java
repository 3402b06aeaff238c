/*
 * Gives typed access to the views of the small class photo wall fragment layout. Callers either
 * inflate it with an inflate overload, which finishes by calling bind, or call bind on a root they
 * already hold. bind checks the required children one at a time in a fixed order and fails on the
 * first absent id with a NullPointerException that names it. When all are found, it builds an
 * object of final references. Its bscreen field uses the BScreenView type from the photowall
 * subview package.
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
import com.garrora.xol.newclass.interact.photowall.subview.BScreenView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;

public final class OnlineXolscBusinessFragmentSmallClassPhotowallBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind also puts in the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Typed as the photowall subview BScreenView, so a layout whose bscreen id holds a different
   * view class fails in bind with ClassCastException.
   */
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
   * bind sets this to the root view itself rather than to the result of a lookup by id, so it
   * always equals getRoot().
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
   * Private, so instances come only from bind, which passes non-null views that it has already
   * checked.
   */
  private OnlineXolscBusinessFragmentSmallClassPhotowallBinding(
      @NonNull ConstraintLayout rootView_, @NonNull BScreenView bscreen,
      @NonNull FeedbackView feedback, @NonNull FrameLayout fmPortTip,
      @NonNull FrameLayout fmSurface, @NonNull ConstraintLayout fmTakePhoto,
      @NonNull ImageView ivGotoPhoto, @NonNull ImageView ivPhotoView,
      @NonNull ImageView ivSendPhoto, @NonNull ImageView ivSendPhotoLoading,
      @NonNull ImageView ivSlide, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivTakePhoto, @NonNull ConstraintLayout rlTakePhoto,
      @NonNull ConstraintLayout rootView, @NonNull ImageView tvClose,
      @NonNull ImageView tvRePhoto, @NonNull ConstraintLayout viewGoPhoto) {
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
   * Delegates with a null parent and no attaching, so the root's layout params come only from the
   * layout file.
   */
  @NonNull
  public static OnlineXolscBusinessFragmentSmallClassPhotowallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentSmallClassPhotowallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when the caller wants attaching, so the inflater returns
    // the layout's own root and not the parent, which bind needs.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_small_class_photowall, parent, false);
    // A true attachToParent with a null parent throws here, since parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if the root is
   * not a ConstraintLayout or a found view has another type.
   */
  @NonNull
  public static OnlineXolscBusinessFragmentSmallClassPhotowallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each findViewById is what lets the code after the block report the right
      // view. If only tv_re_photo is missing, every earlier step passes and the block breaks with
      // id equal to R.id.tv_re_photo.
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

      // No lookup and no id change here: the root cannot be missing, and a root of the wrong type
      // throws ClassCastException before the remaining lookups run.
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

      // Both the first argument and rootView_ are the same root, cast once more, so the private
      // and the public root fields match.
      return new OnlineXolscBusinessFragmentSmallClassPhotowallBinding((ConstraintLayout) rootView,
          bscreen, feedback, fmPortTip, fmSurface, fmTakePhoto, ivGotoPhoto, ivPhotoView,
          ivSendPhoto, ivSendPhotoLoading, ivSlide, ivSwitchCamera, ivTakePhoto, rlTakePhoto,
          rootView_, tvClose, tvRePhoto, viewGoPhoto);
    }
    // Runs only after a break, and id then holds the missing view. getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

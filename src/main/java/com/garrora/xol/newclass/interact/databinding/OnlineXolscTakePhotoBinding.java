/*
 * Holds typed references to the views of the take-photo layout, so callers do not have to look
 * each one up. Either inflate overload builds the layout and hands its root to bind. bind can also
 * be called directly on a root the caller inflated. It finds each child by id in a fixed order and
 * passes them all to the private constructor. The root itself fills fmTakePhoto, and the first
 * failed lookup ends in a NullPointerException that names the missing id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.subjective.subjectbox.view.SimplePrePhotoView;

public final class OnlineXolscTakePhotoBinding implements ViewBinding {
  /**
   * Holds the same object as fmTakePhoto, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled without an id lookup: bind casts the root view into this field, so it is the same
   * object that getRoot() returns.
   */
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
  public final SimplePrePhotoView onlineSubjectBoxPrePhoto;

  @NonNull
  public final ConstraintLayout onlineSubjectBoxTakeControl;

  @NonNull
  public final ImageView onlineSubjectBoxTvClose;

  @NonNull
  public final TextView onlineSubjectBoxTvContinueTakePhoto;

  @NonNull
  public final TextView onlineSubjectBoxTvDelete;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so the NonNull fields
   * hold on every constructed instance.
   */
  private OnlineXolscTakePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fmTakePhoto, @NonNull FrameLayout onlineSubjectBoxFmSurface,
      @NonNull ImageView onlineSubjectBoxIvPhotoView, @NonNull ImageView onlineSubjectBoxIvSendPhoto,
      @NonNull ImageView onlineSubjectBoxIvSendPhotoLoading,
      @NonNull ImageView onlineSubjectBoxIvSwitchCamera,
      @NonNull ImageView onlineSubjectBoxIvTakePhoto,
      @NonNull SimplePrePhotoView onlineSubjectBoxPrePhoto,
      @NonNull ConstraintLayout onlineSubjectBoxTakeControl,
      @NonNull ImageView onlineSubjectBoxTvClose,
      @NonNull TextView onlineSubjectBoxTvContinueTakePhoto,
      @NonNull TextView onlineSubjectBoxTvDelete) {
    this.rootView = rootView;
    this.fmTakePhoto = fmTakePhoto;
    this.onlineSubjectBoxFmSurface = onlineSubjectBoxFmSurface;
    this.onlineSubjectBoxIvPhotoView = onlineSubjectBoxIvPhotoView;
    this.onlineSubjectBoxIvSendPhoto = onlineSubjectBoxIvSendPhoto;
    this.onlineSubjectBoxIvSendPhotoLoading = onlineSubjectBoxIvSendPhotoLoading;
    this.onlineSubjectBoxIvSwitchCamera = onlineSubjectBoxIvSwitchCamera;
    this.onlineSubjectBoxIvTakePhoto = onlineSubjectBoxIvTakePhoto;
    this.onlineSubjectBoxPrePhoto = onlineSubjectBoxPrePhoto;
    this.onlineSubjectBoxTakeControl = onlineSubjectBoxTakeControl;
    this.onlineSubjectBoxTvClose = onlineSubjectBoxTvClose;
    this.onlineSubjectBoxTvContinueTakePhoto = onlineSubjectBoxTvContinueTakePhoto;
    this.onlineSubjectBoxTvDelete = onlineSubjectBoxTvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static OnlineXolscTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater read layout params from parent without attaching.
    // Attachment is left to attachToParent, and parent must be non-null when that flag is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.online_xolsc_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView may come from inflate or from a layout the caller already inflated; bind throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static OnlineXolscTakePhotoBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it identifies the view that was missing.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below. For
    // example, if online_subject_box_pre_photo is absent, the six earlier lookups succeed, id is
    // left at that id, and the error reports it.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before any id check is made.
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

      id = R.id.online_subject_box_pre_photo;
      SimplePrePhotoView onlineSubjectBoxPrePhoto = rootView.findViewById(id);
      if (onlineSubjectBoxPrePhoto == null) {
        break missingId;
      }

      id = R.id.online_subject_box_take_control;
      ConstraintLayout onlineSubjectBoxTakeControl = rootView.findViewById(id);
      if (onlineSubjectBoxTakeControl == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_close;
      ImageView onlineSubjectBoxTvClose = rootView.findViewById(id);
      if (onlineSubjectBoxTvClose == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_continue_take_photo;
      TextView onlineSubjectBoxTvContinueTakePhoto = rootView.findViewById(id);
      if (onlineSubjectBoxTvContinueTakePhoto == null) {
        break missingId;
      }

      id = R.id.online_subject_box_tv_delete;
      TextView onlineSubjectBoxTvDelete = rootView.findViewById(id);
      if (onlineSubjectBoxTvDelete == null) {
        break missingId;
      }

      return new OnlineXolscTakePhotoBinding((ConstraintLayout) rootView, fmTakePhoto,
          onlineSubjectBoxFmSurface, onlineSubjectBoxIvPhotoView, onlineSubjectBoxIvSendPhoto,
          onlineSubjectBoxIvSendPhotoLoading, onlineSubjectBoxIvSwitchCamera,
          onlineSubjectBoxIvTakePhoto, onlineSubjectBoxPrePhoto, onlineSubjectBoxTakeControl,
          onlineSubjectBoxTvClose, onlineSubjectBoxTvContinueTakePhoto, onlineSubjectBoxTvDelete);
    }
    // getResourceName turns the int id into its full resource name for a readable message. This
    // String may share the label's name because Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

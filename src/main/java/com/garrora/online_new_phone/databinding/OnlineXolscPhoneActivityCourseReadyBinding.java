/*
 * Binds R.layout.online_xolsc_phone_activity_course_ready and keeps final references to its child
 * views after checking that each one exists. inflate builds the tree and delegates to bind, which
 * performs the id lookups in order and throws on the first child that is absent. The outer
 * ConstraintLayout is held twice, in the private field returned by getRoot and in the public
 * rootView field, and both fields hold the same object.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.courseready.view.CsReadyAvatorView;
import com.garrora.xol.newclass.business.courseready.view.CsReadyCameraView;

public final class OnlineXolscPhoneActivityCourseReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout clCourseReadyTitle;

  @NonNull
  public final CsReadyAvatorView cravCourseReadyAvatar;

  @NonNull
  public final FrameLayout flCourseReadyAvatarError;

  @NonNull
  public final FrameLayout flCourseReadyTaskEnter;

  @NonNull
  public final FrameLayout flHardwareNotSupport;

  @NonNull
  public final ImageView ivCourseReadyBack;

  @NonNull
  public final RelativeLayout rlCourseReadyStatus;

  /**
   * This is not found by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCourseReadyContactService;

  @NonNull
  public final CsReadyCameraView viewCourseReadyVideoAvatar;

  /**
   * Receives the root twice, first as rootView_ and later as rootView, in the positions bind
   * passes them.
   */
  private OnlineXolscPhoneActivityCourseReadyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout clCourseReadyTitle, @NonNull CsReadyAvatorView cravCourseReadyAvatar,
      @NonNull FrameLayout flCourseReadyAvatarError, @NonNull FrameLayout flCourseReadyTaskEnter,
      @NonNull FrameLayout flHardwareNotSupport, @NonNull ImageView ivCourseReadyBack,
      @NonNull RelativeLayout rlCourseReadyStatus, @NonNull ConstraintLayout rootView,
      @NonNull TextView tvCourseReadyContactService,
      @NonNull CsReadyCameraView viewCourseReadyVideoAvatar) {
    this.rootView_ = rootView_;
    this.clCourseReadyTitle = clCourseReadyTitle;
    this.cravCourseReadyAvatar = cravCourseReadyAvatar;
    this.flCourseReadyAvatarError = flCourseReadyAvatarError;
    this.flCourseReadyTaskEnter = flCourseReadyTaskEnter;
    this.flHardwareNotSupport = flHardwareNotSupport;
    this.ivCourseReadyBack = ivCourseReadyBack;
    this.rlCourseReadyStatus = rlCourseReadyStatus;
    this.rootView = rootView;
    this.tvCourseReadyContactService = tvCourseReadyContactService;
    this.viewCourseReadyVideoAvatar = viewCourseReadyVideoAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscPhoneActivityCourseReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneActivityCourseReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root; attaching, when
    // requested, is done on the next lines.
    View root = inflater.inflate(R.layout.online_xolsc_phone_activity_course_ready, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneActivityCourseReadyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the listed order, with id tracking the current one, and the first null
    // breaks to the error path. If both fl_course_ready_task_enter and iv_course_ready_back are
    // missing, only fl_course_ready_task_enter is reported.
    missingId: {
      id = R.id.cl_course_ready_title;
      ConstraintLayout clCourseReadyTitle = rootView.findViewById(id);
      if (clCourseReadyTitle == null) {
        break missingId;
      }

      id = R.id.crav_course_ready_avatar;
      // The typed assignment casts the found view, so an id that resolves to a different class
      // throws ClassCastException.
      CsReadyAvatorView cravCourseReadyAvatar = rootView.findViewById(id);
      if (cravCourseReadyAvatar == null) {
        break missingId;
      }

      id = R.id.fl_course_ready_avatar_error;
      FrameLayout flCourseReadyAvatarError = rootView.findViewById(id);
      if (flCourseReadyAvatarError == null) {
        break missingId;
      }

      id = R.id.fl_course_ready_task_enter;
      FrameLayout flCourseReadyTaskEnter = rootView.findViewById(id);
      if (flCourseReadyTaskEnter == null) {
        break missingId;
      }

      id = R.id.fl_hardware_not_support;
      FrameLayout flHardwareNotSupport = rootView.findViewById(id);
      if (flHardwareNotSupport == null) {
        break missingId;
      }

      id = R.id.iv_course_ready_back;
      ImageView ivCourseReadyBack = rootView.findViewById(id);
      if (ivCourseReadyBack == null) {
        break missingId;
      }

      id = R.id.rl_course_ready_status;
      RelativeLayout rlCourseReadyStatus = rootView.findViewById(id);
      if (rlCourseReadyStatus == null) {
        break missingId;
      }

      // This cast comes before the last two lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here even if tv_course_ready_contact_service or
      // view_course_ready_video_avatar is also missing.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.tv_course_ready_contact_service;
      TextView tvCourseReadyContactService = rootView.findViewById(id);
      if (tvCourseReadyContactService == null) {
        break missingId;
      }

      id = R.id.view_course_ready_video_avatar;
      CsReadyCameraView viewCourseReadyVideoAvatar = rootView.findViewById(id);
      if (viewCourseReadyVideoAvatar == null) {
        break missingId;
      }

      // The root is cast again for the private field; it and rootView1 are the same object.
      return new OnlineXolscPhoneActivityCourseReadyBinding((ConstraintLayout) rootView,
          clCourseReadyTitle, cravCourseReadyAvatar, flCourseReadyAvatarError, flCourseReadyTaskEnter,
          flHardwareNotSupport, ivCourseReadyBack, rlCourseReadyStatus, rootView1,
          tvCourseReadyContactService, viewCourseReadyVideoAvatar);
    }
    // This is reached only through a break, and id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

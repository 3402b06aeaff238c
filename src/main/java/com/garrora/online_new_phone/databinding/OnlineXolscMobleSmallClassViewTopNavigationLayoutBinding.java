/*
 * Wraps a view tree inflated from
 * R.layout.online_xolsc_moble_small_class_view_top_navigation_layout and keeps direct, non-null
 * references to its child views, so callers can reach them without searching the tree again.
 * Callers get an instance from either inflate overload, which builds the tree and passes it to
 * bind, or by calling bind on a tree that already exists. bind looks up each child by id in a
 * fixed order and stops at the first one that is absent, so a binding exists only once every
 * listed child has been found. The private constructor just stores what bind found, and getRoot
 * returns the outer ConstraintLayout.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.navigation.view.PhoneNavListeningItemView;
import com.garrora.online_new_phone.newclassroom.navigation.view.PhoneNavSubjectItemView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

/**
 * Every reference is final and set once, so a binding keeps pointing at the views it was built
 * from; inflating the layout again needs a new binding.
 */
public final class OnlineXolscMobleSmallClassViewTopNavigationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ConstraintLayout cvClassRank;

  @NonNull
  public final ImageView flCustomService;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivCaptureImg;

  @NonNull
  public final ImageView ivClassRank;

  @NonNull
  public final ImageView ivCloseInteract;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final PhoneNavListeningItemView ivListening;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final PhoneNavSubjectItemView ivSubjectBox;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivTutorMsg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LottieParentView lvClassRank;

  @NonNull
  public final RelativeLayout rlTutorMsg;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvUnreadMessage;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor itself checks nothing.
   */
  private OnlineXolscMobleSmallClassViewTopNavigationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull ConstraintLayout cvClassRank,
      @NonNull ImageView flCustomService, @NonNull ImageView ivAlert, @NonNull ImageView ivCaptureImg,
      @NonNull ImageView ivClassRank, @NonNull ImageView ivCloseInteract, @NonNull ImageView ivExit,
      @NonNull PhoneNavListeningItemView ivListening, @NonNull ImageView ivLock,
      @NonNull ImageView ivMore, @NonNull ImageView ivRefresh,
      @NonNull PhoneNavSubjectItemView ivSubjectBox, @NonNull ImageView ivSubmit,
      @NonNull ImageView ivTutorMsg, @NonNull LinearLayout llTitle,
      @NonNull LottieParentView lvClassRank, @NonNull RelativeLayout rlTutorMsg,
      @NonNull TextView tvLiveTitle, @NonNull TextView tvStudentNum,
      @NonNull TextView tvUnreadMessage) {
    this.rootView = rootView;
    this.clSubmit = clSubmit;
    this.cvClassRank = cvClassRank;
    this.flCustomService = flCustomService;
    this.ivAlert = ivAlert;
    this.ivCaptureImg = ivCaptureImg;
    this.ivClassRank = ivClassRank;
    this.ivCloseInteract = ivCloseInteract;
    this.ivExit = ivExit;
    this.ivListening = ivListening;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.ivRefresh = ivRefresh;
    this.ivSubjectBox = ivSubjectBox;
    this.ivSubmit = ivSubmit;
    this.ivTutorMsg = ivTutorMsg;
    this.llTitle = llTitle;
    this.lvClassRank = lvClassRank;
    this.rlTutorMsg = rlTutorMsg;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStudentNum = tvStudentNum;
    this.tvUnreadMessage = tvUnreadMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscMobleSmallClassViewTopNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and LayoutInflater builds no layout params for the
    // root because it has no parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscMobleSmallClassViewTopNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent, which bind needs; the parent argument only lets the root's layout attributes become
    // layout params.
    View root = inflater.inflate(R.layout.online_xolsc_moble_small_class_view_top_navigation_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // Binding happens after attaching, so the lookups are the same whether or not the view was
    // added to a parent.
    return bind(root);
  }

  @NonNull
  public static OnlineXolscMobleSmallClassViewTopNavigationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it, and the
    // return inside is the only successful exit. The order matters only for reporting: if both
    // iv_alert and iv_exit are missing, the break at iv_alert comes first and only that name
    // appears in the message.
    missingId: {
      id = R.id.cl_submit;
      // findViewById is generic, so this assignment casts the result; a view that has this id but
      // a different class throws ClassCastException instead of reaching the null check.
      ConstraintLayout clSubmit = rootView.findViewById(id);
      if (clSubmit == null) {
        break missingId;
      }

      id = R.id.cv_class_rank;
      ConstraintLayout cvClassRank = rootView.findViewById(id);
      if (cvClassRank == null) {
        break missingId;
      }

      id = R.id.fl_custom_service;
      ImageView flCustomService = rootView.findViewById(id);
      if (flCustomService == null) {
        break missingId;
      }

      id = R.id.iv_alert;
      ImageView ivAlert = rootView.findViewById(id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.iv_capture_img;
      ImageView ivCaptureImg = rootView.findViewById(id);
      if (ivCaptureImg == null) {
        break missingId;
      }

      id = R.id.iv_class_rank;
      ImageView ivClassRank = rootView.findViewById(id);
      if (ivClassRank == null) {
        break missingId;
      }

      id = R.id.iv_close_interact;
      ImageView ivCloseInteract = rootView.findViewById(id);
      if (ivCloseInteract == null) {
        break missingId;
      }

      id = R.id.iv_exit;
      ImageView ivExit = rootView.findViewById(id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.iv_listening;
      // The custom view types are matched the same way, so the id must resolve to an instance of
      // the declared class.
      PhoneNavListeningItemView ivListening = rootView.findViewById(id);
      if (ivListening == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_subject_box;
      PhoneNavSubjectItemView ivSubjectBox = rootView.findViewById(id);
      if (ivSubjectBox == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = rootView.findViewById(id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.iv_tutor_msg;
      ImageView ivTutorMsg = rootView.findViewById(id);
      if (ivTutorMsg == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lv_class_rank;
      LottieParentView lvClassRank = rootView.findViewById(id);
      if (lvClassRank == null) {
        break missingId;
      }

      id = R.id.rl_tutor_msg;
      RelativeLayout rlTutorMsg = rootView.findViewById(id);
      if (rlTutorMsg == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = rootView.findViewById(id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_student_num;
      TextView tvStudentNum = rootView.findViewById(id);
      if (tvStudentNum == null) {
        break missingId;
      }

      id = R.id.tv_unread_message;
      TextView tvUnreadMessage = rootView.findViewById(id);
      if (tvUnreadMessage == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; if the layout's outer element is
      // not a ConstraintLayout, the cast of the root throws ClassCastException here.
      return new OnlineXolscMobleSmallClassViewTopNavigationLayoutBinding((ConstraintLayout) rootView,
          clSubmit, cvClassRank, flCustomService, ivAlert, ivCaptureImg, ivClassRank,
          ivCloseInteract, ivExit, ivListening, ivLock, ivMore, ivRefresh, ivSubjectBox, ivSubmit,
          ivTutorMsg, llTitle, lvClassRank, rlTutorMsg, tvLiveTitle, tvStudentNum, tvUnreadMessage);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // package:type/entry form, so the message names the missing resource instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException, not a resource error, when a required child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

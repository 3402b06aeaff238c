/*
 * Binds the phone small-class top navigation bar, rooted at a LinearLayout, to nineteen typed
 * child references. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each child by ID in a fixed sequence inside a labeled block and constructs the binding only when
 * every lookup succeeds. A break out of that block carries the failing ID to the code after it,
 * which turns the ID into a resource name for a NullPointerException. A partly built binding is
 * never returned.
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
import com.garrora.online_new_phone.newclassroom.navigation.view.PhoneNavSubjectItemView;

public final class OnlineXolscPhoneSmallClassViewTopNavigationLayoutBinding implements ViewBinding {
  /**
   * The root LinearLayout is kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubmit;

  @NonNull
  public final ConstraintLayout cvClassRank;

  /**
   * This field is declared as ImageView, so the view with ID fl_custom_service must be an
   * ImageView or a subclass. The lookup assigns it without a visible cast, and a mismatch throws
   * ClassCastException.
   */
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
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * This field is typed as PhoneNavSubjectItemView rather than ImageView, so callers reach that
   * view's own methods without casting.
   */
  @NonNull
  public final PhoneNavSubjectItemView ivSubjectBox;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final ImageView ivTutorMsg;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTutorMsg;

  @NonNull
  public final ConstraintLayout topNavigationConstar;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final TextView tvStudentNum;

  @NonNull
  public final TextView tvUnreadMessage;

  /**
   * Takes the root and the nineteen children in field order. Only bind calls it, and only after
   * every lookup has returned non-null.
   */
  private OnlineXolscPhoneSmallClassViewTopNavigationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubmit, @NonNull ConstraintLayout cvClassRank,
      @NonNull ImageView flCustomService, @NonNull ImageView ivAlert,
      @NonNull ImageView ivCaptureImg, @NonNull ImageView ivClassRank,
      @NonNull ImageView ivCloseInteract, @NonNull ImageView ivExit, @NonNull ImageView ivMore,
      @NonNull ImageView ivRefresh, @NonNull PhoneNavSubjectItemView ivSubjectBox,
      @NonNull ImageView ivSubmit, @NonNull ImageView ivTutorMsg, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlTutorMsg, @NonNull ConstraintLayout topNavigationConstar,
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
    this.ivMore = ivMore;
    this.ivRefresh = ivRefresh;
    this.ivSubjectBox = ivSubjectBox;
    this.ivSubmit = ivSubmit;
    this.ivTutorMsg = ivTutorMsg;
    this.llTitle = llTitle;
    this.rlTutorMsg = rlTutorMsg;
    this.topNavigationConstar = topNavigationConstar;
    this.tvLiveTitle = tvLiveTitle;
    this.tvStudentNum = tvStudentNum;
    this.tvUnreadMessage = tvUnreadMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassViewTopNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Builds a view tree with no parent, so the result is detached and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassViewTopNavigationLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without adding
    // it. Adding happens only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_view_top_navigation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassViewTopNavigationLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, on a break, it names the view that was absent.
    int id;
    missingId: {
      // Lookups follow field order. When several views are missing, only the first in this
      // sequence is reported.
      id = R.id.cl_submit;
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
      // findViewById takes its return type from this declaration. A view with this ID but of
      // another class throws ClassCastException on assignment instead of yielding null.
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

      id = R.id.rl_tutor_msg;
      RelativeLayout rlTutorMsg = rootView.findViewById(id);
      if (rlTutorMsg == null) {
        break missingId;
      }

      id = R.id.top_navigation_constar;
      ConstraintLayout topNavigationConstar = rootView.findViewById(id);
      if (topNavigationConstar == null) {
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

      // Reached only when all nineteen lookups returned non-null. The root is cast to LinearLayout
      // with no check.
      return new OnlineXolscPhoneSmallClassViewTopNavigationLayoutBinding((LinearLayout) rootView,
          clSubmit, cvClassRank, flCustomService, ivAlert, ivCaptureImg, ivClassRank, ivCloseInteract,
          ivExit, ivMore, ivRefresh, ivSubjectBox, ivSubmit, ivTutorMsg, llTitle, rlTutorMsg,
          topNavigationConstar, tvLiveTitle, tvStudentNum, tvUnreadMessage);
    }
    // Runs only after a break. For example, if cl_submit and cv_class_rank are found but
    // fl_custom_service is not, id holds fl_custom_service's value and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

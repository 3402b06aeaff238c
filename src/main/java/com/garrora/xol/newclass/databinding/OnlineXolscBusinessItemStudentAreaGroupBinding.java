/*
 * Collects the ConstraintLayout root and nine child views of the student-area group item layout
 * into final, non-null fields. These are a LottieParentView, two TALLottieAnimationViews, an
 * RCImageView, two ImageViews, a LinearLayout and two FrameLayouts. inflate produces the tree from
 * the layout resource and delegates to bind, which also works on a tree inflated elsewhere from
 * the same layout. bind checks the children in field order and builds the instance only after all
 * nine are found; otherwise it throws, naming the first absent ID. The class keeps no other state,
 * so each binding mirrors exactly one view tree.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;

public final class OnlineXolscBusinessItemStudentAreaGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieParentView animationViewCoinAdd;

  @NonNull
  public final TALLottieAnimationView animationViewStudentIn;

  @NonNull
  public final TALLottieAnimationView animationViewStudentOut;

  @NonNull
  public final RCImageView ivItemGroupHead;

  @NonNull
  public final ImageView ivItemMask;

  @NonNull
  public final ImageView ivWinNum;

  @NonNull
  public final LinearLayout layoutItemGroupAnswer;

  @NonNull
  public final FrameLayout layoutItemGroupVideo;

  @NonNull
  public final FrameLayout tvFrameItemGroupAreaVideo;

  private OnlineXolscBusinessItemStudentAreaGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieParentView animationViewCoinAdd,
      @NonNull TALLottieAnimationView animationViewStudentIn,
      @NonNull TALLottieAnimationView animationViewStudentOut, @NonNull RCImageView ivItemGroupHead,
      @NonNull ImageView ivItemMask, @NonNull ImageView ivWinNum,
      @NonNull LinearLayout layoutItemGroupAnswer, @NonNull FrameLayout layoutItemGroupVideo,
      @NonNull FrameLayout tvFrameItemGroupAreaVideo) {
    this.rootView = rootView;
    this.animationViewCoinAdd = animationViewCoinAdd;
    this.animationViewStudentIn = animationViewStudentIn;
    this.animationViewStudentOut = animationViewStudentOut;
    this.ivItemGroupHead = ivItemGroupHead;
    this.ivItemMask = ivItemMask;
    this.ivWinNum = ivWinNum;
    this.layoutItemGroupAnswer = layoutItemGroupAnswer;
    this.layoutItemGroupVideo = layoutItemGroupVideo;
    this.tvFrameItemGroupAreaVideo = tvFrameItemGroupAreaVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessItemStudentAreaGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessItemStudentAreaGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout online_xolsc_business_item_student_area_group must have a ConstraintLayout root
    // and all nine IDs below, or bind fails right after inflation.
    View root = inflater.inflate(R.layout.online_xolsc_business_item_student_area_group, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException, so
      // callers must not pass that combination.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessItemStudentAreaGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, skipping
    // the constructor. The last value written to id is the one reported.
    missingId: {
      id = R.id.animation_view_coin_add;
      LottieParentView animationViewCoinAdd = (LottieParentView) rootView.findViewById(id);
      if (animationViewCoinAdd == null) {
        break missingId;
      }

      id = R.id.animation_view_student_in;
      TALLottieAnimationView animationViewStudentIn = (TALLottieAnimationView) rootView.findViewById(id);
      if (animationViewStudentIn == null) {
        break missingId;
      }

      id = R.id.animation_view_student_out;
      TALLottieAnimationView animationViewStudentOut = (TALLottieAnimationView) rootView.findViewById(id);
      if (animationViewStudentOut == null) {
        break missingId;
      }

      id = R.id.iv_item_group_head;
      RCImageView ivItemGroupHead = (RCImageView) rootView.findViewById(id);
      if (ivItemGroupHead == null) {
        break missingId;
      }

      id = R.id.iv_item_mask;
      ImageView ivItemMask = (ImageView) rootView.findViewById(id);
      if (ivItemMask == null) {
        break missingId;
      }

      // The ID keeps its mixed case, R.id.iv_winNum, and is matched exactly, so renaming it in the
      // layout means changing this reference too.
      id = R.id.iv_winNum;
      ImageView ivWinNum = (ImageView) rootView.findViewById(id);
      if (ivWinNum == null) {
        break missingId;
      }

      id = R.id.layout_item_group_answer;
      LinearLayout layoutItemGroupAnswer = (LinearLayout) rootView.findViewById(id);
      if (layoutItemGroupAnswer == null) {
        break missingId;
      }

      id = R.id.layout_item_group_video;
      FrameLayout layoutItemGroupVideo = (FrameLayout) rootView.findViewById(id);
      if (layoutItemGroupVideo == null) {
        break missingId;
      }

      id = R.id.tv_frame_item_group_area_video;
      FrameLayout tvFrameItemGroupAreaVideo = (FrameLayout) rootView.findViewById(id);
      if (tvFrameItemGroupAreaVideo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast needs a ConstraintLayout and
      // throws ClassCastException for any other root type.
      return new OnlineXolscBusinessItemStudentAreaGroupBinding((ConstraintLayout) rootView,
          animationViewCoinAdd, animationViewStudentIn, animationViewStudentOut, ivItemGroupHead,
          ivItemMask, ivWinNum, layoutItemGroupAnswer, layoutItemGroupVideo,
          tvFrameItemGroupAreaVideo);
    }
    // Example: if both iv_item_mask and layout_item_group_video are absent, the checks break at
    // iv_item_mask first, so the message names only that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

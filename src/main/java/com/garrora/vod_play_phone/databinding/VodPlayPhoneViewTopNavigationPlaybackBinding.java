/*
 * Binds the vod_play_phone_view_top_navigation_playback layout, whose root is a ConstraintLayout,
 * to eleven typed child fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves every child by id in a fixed order and passes them with the root to the
 * private constructor. Any missing child ends construction with a NullPointerException naming the
 * first absent id, and a child of the wrong class fails its implicit cast with ClassCastException.
 * Fields are final and non-null once built.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

/**
 * Keeps a direct reference to each required child of the one inflated tree.
 */
public final class VodPlayPhoneViewTopNavigationPlaybackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView completedNumTxv;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final FrameLayout customNavigation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCaptureImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreQuest;

  /**
   * Typed as plain View, so any view class under navigation_bg passes bind.
   */
  @NonNull
  public final View navigationBg;

  @NonNull
  public final FrameLayout timerCountdownFram;

  /**
   * A ConstraintLayout Group is a helper that applies visibility to the views it references. It is
   * still found by id like any other child, so the layout must contain it.
   */
  @NonNull
  public final Group tipCorrectTipGroup;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after checking all eleven children for null.
   */
  private VodPlayPhoneViewTopNavigationPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView completedNumTxv, @NonNull ConstraintLayout contentView,
      @NonNull FrameLayout customNavigation, @NonNull ImageView ivBack,
      @NonNull ImageView ivCaptureImg, @NonNull ImageView ivMore, @NonNull ImageView ivMoreQuest,
      @NonNull View navigationBg, @NonNull FrameLayout timerCountdownFram,
      @NonNull Group tipCorrectTipGroup, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.completedNumTxv = completedNumTxv;
    this.contentView = contentView;
    this.customNavigation = customNavigation;
    this.ivBack = ivBack;
    this.ivCaptureImg = ivCaptureImg;
    this.ivMore = ivMore;
    this.ivMoreQuest = ivMoreQuest;
    this.navigationBg = navigationBg;
    this.timerCountdownFram = timerCountdownFram;
    this.tipCorrectTipGroup = tipCorrectTipGroup;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayPhoneViewTopNavigationPlaybackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneViewTopNavigationPlaybackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing parent only supplies layout params, and attaching by
    // hand keeps root as the layout's own root for the cast in bind.
    View root = inflater.inflate(R.layout.vod_play_phone_view_top_navigation_playback, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws only after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneViewTopNavigationPlaybackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Order sets the reported id: with iv_more and tv_title both absent, iv_more is named, because
    // the break leaves the block before tv_title is looked up.
    missingId: {
      id = R.id.completed_num_txv;
      TextView completedNumTxv = rootView.findViewById(id);
      if (completedNumTxv == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.custom_navigation;
      FrameLayout customNavigation = rootView.findViewById(id);
      if (customNavigation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_capture_img;
      ImageView ivCaptureImg = rootView.findViewById(id);
      if (ivCaptureImg == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_more_quest;
      ImageView ivMoreQuest = rootView.findViewById(id);
      if (ivMoreQuest == null) {
        break missingId;
      }

      id = R.id.navigation_bg;
      View navigationBg = rootView.findViewById(id);
      if (navigationBg == null) {
        break missingId;
      }

      id = R.id.timer_countdown_fram;
      FrameLayout timerCountdownFram = rootView.findViewById(id);
      if (timerCountdownFram == null) {
        break missingId;
      }

      id = R.id.tip_correct_tip_group;
      Group tipCorrectTipGroup = rootView.findViewById(id);
      if (tipCorrectTipGroup == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new VodPlayPhoneViewTopNavigationPlaybackBinding((ConstraintLayout) rootView,
          completedNumTxv, contentView, customNavigation, ivBack, ivCaptureImg, ivMore, ivMoreQuest,
          navigationBg, timerCountdownFram, tipCorrectTipGroup, tvTitle);
    }
    // Turns the failing id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

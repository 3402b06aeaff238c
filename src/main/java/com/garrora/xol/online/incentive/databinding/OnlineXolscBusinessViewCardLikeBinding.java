/*
 * Holds typed references to the views of the card-like layout: a ConstraintLayout root with a
 * divider, a FrameLayout, two ImageViews, a RoundedImageView, a TALLottieAnimationView and a
 * TextView. The inflate overloads build the layout detached and delegate to bind. bind looks up
 * each child by ID in a fixed order and then takes one of two paths: it constructs the holder once
 * all seven are found, or it throws a NullPointerException naming the first absent ID. All
 * references are final, so a binding never changes after bind returns.
 */
package com.garrora.xol.online.incentive.databinding;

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

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessViewCardLikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so no cast is applied and a view of any class with the divider ID is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flLike;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivNormalHead;

  @NonNull
  public final TALLottieAnimationView lavLike;

  @NonNull
  public final TextView tvTutorName;

  private OnlineXolscBusinessViewCardLikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull FrameLayout flLike, @NonNull ImageView ivFlag,
      @NonNull ImageView ivLike, @NonNull RoundedImageView ivNormalHead,
      @NonNull TALLottieAnimationView lavLike, @NonNull TextView tvTutorName) {
    this.rootView = rootView;
    this.divider = divider;
    this.flLike = flLike;
    this.ivFlag = ivFlag;
    this.ivLike = ivLike;
    this.ivNormalHead = ivNormalHead;
    this.lavLike = lavLike;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewCardLikeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardLikeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so bind always receives the inflated layout's
    // own root; adding it to the parent is left to the flag below.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_card_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardLikeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup assigns id before calling findViewById, so a break leaves id naming the view
    // that was not found. For example, if iv_flag is absent, divider and fl_like pass, id is left
    // at R.id.iv_flag, and the later lookups are skipped.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_like;
      // findViewById searches rootView and its descendants. A view with the right ID but a
      // different class makes this cast throw ClassCastException instead of reaching the
      // missing-ID message.
      FrameLayout flLike = (FrameLayout) rootView.findViewById(id);
      if (flLike == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = (ImageView) rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = (ImageView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_normal_head;
      RoundedImageView ivNormalHead = (RoundedImageView) rootView.findViewById(id);
      if (ivNormalHead == null) {
        break missingId;
      }

      id = R.id.lav_like;
      TALLottieAnimationView lavLike = (TALLottieAnimationView) rootView.findViewById(id);
      if (lavLike == null) {
        break missingId;
      }

      id = R.id.tv_tutor_name;
      TextView tvTutorName = (TextView) rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, and the root itself must be a
      // ConstraintLayout or this cast fails.
      return new OnlineXolscBusinessViewCardLikeBinding((ConstraintLayout) rootView, divider,
          flLike, ivFlag, ivLike, ivNormalHead, lavLike, tvTutorName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

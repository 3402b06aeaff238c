/*
 * Wraps one inflated seat-item layout whose root is a FrameLayout and exposes its thirteen
 * required child views as typed fields. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by id in a fixed order and constructs the binding only
 * when every lookup succeeds. Callers then read the public fields or getRoot; the binding holds no
 * other state, and each bind call repeats the lookups. A layout lacking any of the ids makes bind
 * throw a NullPointerException naming the first missing one.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.view.AutoGroupFlagView;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

public final class OnlineXolscSplitPhoneSeatItemMyAttentionViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below refers to the view found under the matching R.id in bind. None is null
   * in a constructed binding, because bind throws before construction if a lookup fails.
   */
  @NonNull
  public final RelativeLayout layoutHeadContainer;

  @NonNull
  public final AutoGroupFlagView seatItemGroupName;

  @NonNull
  public final ImageView seatItemIcHandUp;

  @NonNull
  public final ImageView seatItemIcWinCount;

  @NonNull
  public final RCImageView seatItemIvAvatar;

  @NonNull
  public final TALLottieAnimationView seatItemLottieAnimation;

  @NonNull
  public final LinearLayout seatItemStageContainer;

  @NonNull
  public final TextView seatItemTvName;

  @NonNull
  public final DancingTextView seatItemTvPointsNum;

  @NonNull
  public final ConstraintLayout seatItemTvPointsNumWrapper;

  @NonNull
  public final TALLottieAnimationView seatItemWinEndLottieAnimation;

  @NonNull
  public final TALLottieAnimationView seatItemWinStartLottieAnimation;

  @NonNull
  public final FrameLayout seatItemWrapperContainer;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores the references
   * as given and checks none of them.
   */
  private OnlineXolscSplitPhoneSeatItemMyAttentionViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout layoutHeadContainer, @NonNull AutoGroupFlagView seatItemGroupName,
      @NonNull ImageView seatItemIcHandUp, @NonNull ImageView seatItemIcWinCount,
      @NonNull RCImageView seatItemIvAvatar,
      @NonNull TALLottieAnimationView seatItemLottieAnimation,
      @NonNull LinearLayout seatItemStageContainer, @NonNull TextView seatItemTvName,
      @NonNull DancingTextView seatItemTvPointsNum,
      @NonNull ConstraintLayout seatItemTvPointsNumWrapper,
      @NonNull TALLottieAnimationView seatItemWinEndLottieAnimation,
      @NonNull TALLottieAnimationView seatItemWinStartLottieAnimation,
      @NonNull FrameLayout seatItemWrapperContainer) {
    this.rootView = rootView;
    this.layoutHeadContainer = layoutHeadContainer;
    this.seatItemGroupName = seatItemGroupName;
    this.seatItemIcHandUp = seatItemIcHandUp;
    this.seatItemIcWinCount = seatItemIcWinCount;
    this.seatItemIvAvatar = seatItemIvAvatar;
    this.seatItemLottieAnimation = seatItemLottieAnimation;
    this.seatItemStageContainer = seatItemStageContainer;
    this.seatItemTvName = seatItemTvName;
    this.seatItemTvPointsNum = seatItemTvPointsNum;
    this.seatItemTvPointsNumWrapper = seatItemTvPointsNumWrapper;
    this.seatItemWinEndLottieAnimation = seatItemWinEndLottieAnimation;
    this.seatItemWinStartLottieAnimation = seatItemWinStartLottieAnimation;
    this.seatItemWrapperContainer = seatItemWrapperContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root is not attached, and the inflater has no container from
   * which to build layout parameters for it.
   */
  @NonNull
  public static OnlineXolscSplitPhoneSeatItemMyAttentionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneSeatItemMyAttentionViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_seat_item_my_attention_view, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneSeatItemMyAttentionViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so when several ids are missing the error names the earliest one.
    // For example, if both seat_item_ic_hand_up and seat_item_tv_name are absent, the message
    // names seat_item_ic_hand_up. findViewById also matches rootView itself, and a view whose type
    // differs from the declared local raises a ClassCastException at that step.
    missingId: {
      id = R.id.layout_head_container;
      RelativeLayout layoutHeadContainer = rootView.findViewById(id);
      if (layoutHeadContainer == null) {
        break missingId;
      }

      id = R.id.seat_item_group_name;
      AutoGroupFlagView seatItemGroupName = rootView.findViewById(id);
      if (seatItemGroupName == null) {
        break missingId;
      }

      id = R.id.seat_item_ic_hand_up;
      ImageView seatItemIcHandUp = rootView.findViewById(id);
      if (seatItemIcHandUp == null) {
        break missingId;
      }

      id = R.id.seat_item_ic_win_count;
      ImageView seatItemIcWinCount = rootView.findViewById(id);
      if (seatItemIcWinCount == null) {
        break missingId;
      }

      id = R.id.seat_item_iv_avatar;
      RCImageView seatItemIvAvatar = rootView.findViewById(id);
      if (seatItemIvAvatar == null) {
        break missingId;
      }

      id = R.id.seat_item_lottie_animation;
      TALLottieAnimationView seatItemLottieAnimation = rootView.findViewById(id);
      if (seatItemLottieAnimation == null) {
        break missingId;
      }

      id = R.id.seat_item_stage_container;
      LinearLayout seatItemStageContainer = rootView.findViewById(id);
      if (seatItemStageContainer == null) {
        break missingId;
      }

      id = R.id.seat_item_tv_name;
      TextView seatItemTvName = rootView.findViewById(id);
      if (seatItemTvName == null) {
        break missingId;
      }

      id = R.id.seat_item_tv_points_num;
      DancingTextView seatItemTvPointsNum = rootView.findViewById(id);
      if (seatItemTvPointsNum == null) {
        break missingId;
      }

      id = R.id.seat_item_tv_points_num_wrapper;
      ConstraintLayout seatItemTvPointsNumWrapper = rootView.findViewById(id);
      if (seatItemTvPointsNumWrapper == null) {
        break missingId;
      }

      id = R.id.seat_item_win_end_lottie_animation;
      TALLottieAnimationView seatItemWinEndLottieAnimation = rootView.findViewById(id);
      if (seatItemWinEndLottieAnimation == null) {
        break missingId;
      }

      id = R.id.seat_item_win_start_lottie_animation;
      TALLottieAnimationView seatItemWinStartLottieAnimation = rootView.findViewById(id);
      if (seatItemWinStartLottieAnimation == null) {
        break missingId;
      }

      id = R.id.seat_item_wrapper_container;
      FrameLayout seatItemWrapperContainer = rootView.findViewById(id);
      if (seatItemWrapperContainer == null) {
        break missingId;
      }

      // The cast happens only after all thirteen lookups pass, so a root that is not a FrameLayout
      // fails here with a ClassCastException rather than the missing-view error.
      return new OnlineXolscSplitPhoneSeatItemMyAttentionViewBinding((FrameLayout) rootView,
          layoutHeadContainer, seatItemGroupName, seatItemIcHandUp, seatItemIcWinCount,
          seatItemIvAvatar, seatItemLottieAnimation, seatItemStageContainer, seatItemTvName,
          seatItemTvPointsNum, seatItemTvPointsNumWrapper, seatItemWinEndLottieAnimation,
          seatItemWinStartLottieAnimation, seatItemWrapperContainer);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // a package:type/entry string, for instance one ending in id/seat_item_tv_name, and throws if
    // the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the thirteen child views of the online_xolsc_seat_item_my_attention_view layout to typed
 * final fields, so callers read them without doing their own lookups. An instance comes from
 * inflate, which inflates the layout and passes its root to bind, or from bind alone on a tree
 * that is already inflated. bind looks up every child by id in a fixed order and stops at the
 * first one that is absent. The private constructor runs only after all thirteen lookups succeed.
 * The root must be a FrameLayout, because bind casts it, and the instance holds nothing but these
 * view references.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.view.AutoGroupFlagView;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;
import com.garrora.xol.newclass.online.ui.rclayout.RCRelativeLayout;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

public final class OnlineXolscSeatItemMyAttentionViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it with
   * the view it was given, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCRelativeLayout layoutHeadContainer;

  @NonNull
  public final AutoGroupFlagView seatItemGroupName;

  @NonNull
  public final ImageView seatItemIcHandUp;

  @NonNull
  public final ImageView seatItemIcWinCount;

  @NonNull
  public final RCImageView seatItemIvAvatar;

  /**
   * This view and the two win animation views below are separate TALLottieAnimationView instances,
   * each found by its own id, so they can be driven independently.
   */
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
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is non-null from the moment an instance exists.
   */
  private OnlineXolscSeatItemMyAttentionViewBinding(@NonNull FrameLayout rootView,
      @NonNull RCRelativeLayout layoutHeadContainer, @NonNull AutoGroupFlagView seatItemGroupName,
      @NonNull ImageView seatItemIcHandUp, @NonNull ImageView seatItemIcWinCount,
      @NonNull RCImageView seatItemIvAvatar, @NonNull TALLottieAnimationView seatItemLottieAnimation,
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

  /**
   * Returns the same FrameLayout that bind was given; callers attach or display this view, not one
   * of its children.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static OnlineXolscSeatItemMyAttentionViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSeatItemMyAttentionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the root detached. bind therefore always receives this layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.online_xolsc_seat_item_my_attention_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSeatItemMyAttentionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names exactly the missing view. For
    // example, if seat_item_tv_name is absent, the seven earlier lookups have succeeded and id
    // holds R.id.seat_item_tv_name when control reaches the throw.
    missingId: {
      id = R.id.layout_head_container;
      RCRelativeLayout layoutHeadContainer = rootView.findViewById(id);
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

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a FrameLayout.
      return new OnlineXolscSeatItemMyAttentionViewBinding((FrameLayout) rootView,
          layoutHeadContainer, seatItemGroupName, seatItemIcHandUp, seatItemIcWinCount,
          seatItemIvAvatar, seatItemLottieAnimation, seatItemStageContainer, seatItemTvName,
          seatItemTvPointsNum, seatItemTvPointsNumWrapper, seatItemWinEndLottieAnimation,
          seatItemWinStartLottieAnimation, seatItemWrapperContainer);
    }
    // Turns the numeric id into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

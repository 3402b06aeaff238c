/*
 * Gives typed access to the eleven child views of the focus-mode seat item layout. Unlike a
 * binding that creates its own root, inflate expands the layout directly into the caller's parent
 * and then binds against that parent, so getRoot returns the parent itself. bind looks up each
 * required view by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. Only when all eleven are found does bind call the
 * private constructor, which stores them in the final public fields.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.view.AutoGroupFlagView;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;
import com.garrora.xol.newclass.online.ui.rclayout.RCRelativeLayout;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

public final class OnlineXolscPhoneViewFocusModeSeatMyItemViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the parent that was passed in, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHandUp;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final ImageView ivWinNum;

  @NonNull
  public final TALLottieAnimationView lavHead;

  @NonNull
  public final RCRelativeLayout layoutHeadContainer;

  @NonNull
  public final ImageView myBgView;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final DancingTextView tvPointsNum;

  @NonNull
  public final AutoGroupFlagView viewGroupOrder;

  @NonNull
  public final TALLottieAnimationView winEndLottieAnimation;

  @NonNull
  public final TALLottieAnimationView winStartLottieAnimation;

  /**
   * Stores references only; bind is the only caller, and it has already checked every argument for
   * null.
   */
  private OnlineXolscPhoneViewFocusModeSeatMyItemViewBinding(@NonNull View rootView,
      @NonNull ImageView ivHandUp, @NonNull RCImageView ivHead, @NonNull ImageView ivWinNum,
      @NonNull TALLottieAnimationView lavHead, @NonNull RCRelativeLayout layoutHeadContainer,
      @NonNull ImageView myBgView, @NonNull TextView tvBottomText,
      @NonNull DancingTextView tvPointsNum, @NonNull AutoGroupFlagView viewGroupOrder,
      @NonNull TALLottieAnimationView winEndLottieAnimation,
      @NonNull TALLottieAnimationView winStartLottieAnimation) {
    this.rootView = rootView;
    this.ivHandUp = ivHandUp;
    this.ivHead = ivHead;
    this.ivWinNum = ivWinNum;
    this.lavHead = lavHead;
    this.layoutHeadContainer = layoutHeadContainer;
    this.myBgView = myBgView;
    this.tvBottomText = tvBottomText;
    this.tvPointsNum = tvPointsNum;
    this.viewGroupOrder = viewGroupOrder;
    this.winEndLottieAnimation = winEndLottieAnimation;
    this.winStartLottieAnimation = winStartLottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewFocusModeSeatMyItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the binding's
    // root; this explicit check makes a null parent fail here even though the parameter is
    // annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the inflated content to parent, so
    // bind(parent) then finds the children among parent's descendants.
    inflater.inflate(R.layout.online_xolsc_phone_view_focus_mode_seat_my_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewFocusModeSeatMyItemViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the ID that was not found; e.g. if iv_head is absent, iv_hand_up succeeds, id becomes
    // R.id.iv_head, and the remaining nine lookups are never attempted.
    int id;
    missingId: {
      id = R.id.iv_hand_up;
      // findViewById searches rootView and its descendants and casts to the declared type, so a
      // view with this ID but an incompatible class fails with ClassCastException rather than
      // reaching the null check.
      ImageView ivHandUp = rootView.findViewById(id);
      if (ivHandUp == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RCImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_winNum;
      ImageView ivWinNum = rootView.findViewById(id);
      if (ivWinNum == null) {
        break missingId;
      }

      id = R.id.lav_head;
      TALLottieAnimationView lavHead = rootView.findViewById(id);
      if (lavHead == null) {
        break missingId;
      }

      id = R.id.layout_head_container;
      RCRelativeLayout layoutHeadContainer = rootView.findViewById(id);
      if (layoutHeadContainer == null) {
        break missingId;
      }

      id = R.id.my_bg_view;
      ImageView myBgView = rootView.findViewById(id);
      if (myBgView == null) {
        break missingId;
      }

      id = R.id.tv_bottom_text;
      TextView tvBottomText = rootView.findViewById(id);
      if (tvBottomText == null) {
        break missingId;
      }

      id = R.id.tv_points_num;
      DancingTextView tvPointsNum = rootView.findViewById(id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.view_group_order;
      AutoGroupFlagView viewGroupOrder = rootView.findViewById(id);
      if (viewGroupOrder == null) {
        break missingId;
      }

      id = R.id.win_end_lottie_animation;
      TALLottieAnimationView winEndLottieAnimation = rootView.findViewById(id);
      if (winEndLottieAnimation == null) {
        break missingId;
      }

      id = R.id.win_start_lottie_animation;
      TALLottieAnimationView winStartLottieAnimation = rootView.findViewById(id);
      if (winStartLottieAnimation == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new OnlineXolscPhoneViewFocusModeSeatMyItemViewBinding(rootView, ivHandUp, ivHead,
          ivWinNum, lavHead, layoutHeadContainer, myBgView, tvBottomText, tvPointsNum,
          viewGroupOrder, winEndLottieAnimation, winStartLottieAnimation);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the layout element instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the playback achievement layout to typed fields: a FrameLayout root, a constraint
 * container, an energy progress image with its Lottie animation view, a rounded head image inside
 * a rounded container, a title image, a points counter and a name label. Either inflate overload
 * inflates the layout and passes its root to bind, which finds each child by id and builds the
 * object only when all are found. Several fields use project view classes, so the layout must
 * declare those classes or subclasses under the matching ids.
 */
package com.garrora.online_new_phone.databinding;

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

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;
import com.garrora.xol.newclass.online.ui.rclayout.RCRelativeLayout;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

public final class OnlineXolscPhoneSmallClassPlaybackAchievementBinding implements ViewBinding {
  /**
   * Exposed through getRoot and also stored as fmPlaybackAchievementRoot; both refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clPlaybackAchievementRoot;

  @NonNull
  public final FrameLayout fmPlaybackAchievementRoot;

  @NonNull
  public final ImageView ivEnergyProgress;

  @NonNull
  public final TALLottieAnimationView ivEnergyProgressLottie;

  @NonNull
  public final RCImageView ivHead;

  @NonNull
  public final RoundedImageView ivSelfTitle;

  @NonNull
  public final RCRelativeLayout layoutHeadContainer;

  @NonNull
  public final DancingTextView tvPointsNum;

  @NonNull
  public final TextView tvSelfName;

  private OnlineXolscPhoneSmallClassPlaybackAchievementBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clPlaybackAchievementRoot,
      @NonNull FrameLayout fmPlaybackAchievementRoot, @NonNull ImageView ivEnergyProgress,
      @NonNull TALLottieAnimationView ivEnergyProgressLottie, @NonNull RCImageView ivHead,
      @NonNull RoundedImageView ivSelfTitle, @NonNull RCRelativeLayout layoutHeadContainer,
      @NonNull DancingTextView tvPointsNum, @NonNull TextView tvSelfName) {
    this.rootView = rootView;
    this.clPlaybackAchievementRoot = clPlaybackAchievementRoot;
    this.fmPlaybackAchievementRoot = fmPlaybackAchievementRoot;
    this.ivEnergyProgress = ivEnergyProgress;
    this.ivEnergyProgressLottie = ivEnergyProgressLottie;
    this.ivHead = ivHead;
    this.ivSelfTitle = ivSelfTitle;
    this.layoutHeadContainer = layoutHeadContainer;
    this.tvPointsNum = tvPointsNum;
    this.tvSelfName = tvSelfName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackAchievementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackAchievementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root; when attachToParent
    // is true the parent, which must then be non-null, receives it via addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_playback_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackAchievementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_playback_achievement_root;
      // findViewById searches the root and all its descendants; the first id that yields null ends
      // the block, so later ids are never checked.
      ConstraintLayout clPlaybackAchievementRoot = rootView.findViewById(id);
      if (clPlaybackAchievementRoot == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so a root that is not a FrameLayout throws
      // ClassCastException instead of the missing-view exception.
      FrameLayout fmPlaybackAchievementRoot = (FrameLayout) rootView;

      id = R.id.iv_energy_progress;
      ImageView ivEnergyProgress = rootView.findViewById(id);
      if (ivEnergyProgress == null) {
        break missingId;
      }

      id = R.id.iv_energy_progress_lottie;
      // The found view is cast to the declared type, so a view that exists under this id but is of
      // another class throws ClassCastException, not the missing-view error.
      TALLottieAnimationView ivEnergyProgressLottie = rootView.findViewById(id);
      if (ivEnergyProgressLottie == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RCImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_self_title;
      RoundedImageView ivSelfTitle = rootView.findViewById(id);
      if (ivSelfTitle == null) {
        break missingId;
      }

      id = R.id.layout_head_container;
      RCRelativeLayout layoutHeadContainer = rootView.findViewById(id);
      if (layoutHeadContainer == null) {
        break missingId;
      }

      id = R.id.tv_points_num;
      DancingTextView tvPointsNum = rootView.findViewById(id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tv_self_name;
      TextView tvSelfName = rootView.findViewById(id);
      if (tvSelfName == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views; the root appears twice, once as the
      // private root and once as the public field.
      return new OnlineXolscPhoneSmallClassPlaybackAchievementBinding((FrameLayout) rootView,
          clPlaybackAchievementRoot, fmPlaybackAchievementRoot, ivEnergyProgress,
          ivEnergyProgressLottie, ivHead, ivSelfTitle, layoutHeadContainer, tvPointsNum, tvSelfName);
    }
    // id still names the lookup that failed: with iv_head missing, the first three lookups
    // succeed, the fourth breaks, and the message ends with the resource name for R.id.iv_head.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

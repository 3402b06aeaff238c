/*
 * Binds the views of the voice mine layout to typed fields, including a Lottie animation view and
 * two rounded image views. Either inflate method creates the layout and passes its root to bind,
 * and bind can also wrap a root the caller already has. bind needs all ten child ids to be present
 * and throws on the first missing id in its lookup order, so any binding it returns has every
 * field set. It also casts the root to ConstraintLayout.
 */
package com.garrora.online_new_phone.databinding;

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

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

public final class OnlineXolscPhoneViewVoiceMineBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flVoiceMineContainer;

  @NonNull
  public final RoundedImageView ivVoiceMineHead;

  @NonNull
  public final TALLottieAnimationView lavPraiseVoice;

  @NonNull
  public final LinearLayout layoutIntegral;

  @NonNull
  public final LinearLayout layoutVoiceMineToast;

  @NonNull
  public final TextView tvVoiceMineContent;

  /**
   * Declared as an ImageView despite the tv prefix, and bind looks it up with that type, so it
   * holds an image, not text.
   */
  @NonNull
  public final ImageView tvVoiceMineEmptyContent;

  @NonNull
  public final TextView tvVoiceMineLikeNum;

  @NonNull
  public final TextView tvVoiceMineToastContent;

  /**
   * Also an image view, a RoundedImageView, even though the name starts with tv.
   */
  @NonNull
  public final RoundedImageView tvVoiceMineToastHead;

  /**
   * Only reached from bind after all lookups succeed; it stores the references and nothing else.
   */
  private OnlineXolscPhoneViewVoiceMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flVoiceMineContainer, @NonNull RoundedImageView ivVoiceMineHead,
      @NonNull TALLottieAnimationView lavPraiseVoice, @NonNull LinearLayout layoutIntegral,
      @NonNull LinearLayout layoutVoiceMineToast, @NonNull TextView tvVoiceMineContent,
      @NonNull ImageView tvVoiceMineEmptyContent, @NonNull TextView tvVoiceMineLikeNum,
      @NonNull TextView tvVoiceMineToastContent, @NonNull RoundedImageView tvVoiceMineToastHead) {
    this.rootView = rootView;
    this.flVoiceMineContainer = flVoiceMineContainer;
    this.ivVoiceMineHead = ivVoiceMineHead;
    this.lavPraiseVoice = lavPraiseVoice;
    this.layoutIntegral = layoutIntegral;
    this.layoutVoiceMineToast = layoutVoiceMineToast;
    this.tvVoiceMineContent = tvVoiceMineContent;
    this.tvVoiceMineEmptyContent = tvVoiceMineEmptyContent;
    this.tvVoiceMineLikeNum = tvVoiceMineLikeNum;
    this.tvVoiceMineToastContent = tvVoiceMineToastContent;
    this.tvVoiceMineToastHead = tvVoiceMineToastHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewVoiceMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewVoiceMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here: the parent, if any, only provides layout params. Attaching is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_voice_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewVoiceMineBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id, looks the view up and breaks out on null. The first missing id in this
    // order is the one reported; for example, if lav_praise_voice is absent, the seven ids after
    // it are never checked.
    missingId: {
      id = R.id.fl_voice_mine_container;
      FrameLayout flVoiceMineContainer = rootView.findViewById(id);
      if (flVoiceMineContainer == null) {
        break missingId;
      }

      id = R.id.iv_voice_mine_head;
      RoundedImageView ivVoiceMineHead = rootView.findViewById(id);
      if (ivVoiceMineHead == null) {
        break missingId;
      }

      id = R.id.lav_praise_voice;
      TALLottieAnimationView lavPraiseVoice = rootView.findViewById(id);
      if (lavPraiseVoice == null) {
        break missingId;
      }

      id = R.id.layout_integral;
      LinearLayout layoutIntegral = rootView.findViewById(id);
      if (layoutIntegral == null) {
        break missingId;
      }

      id = R.id.layout_voice_mine_toast;
      LinearLayout layoutVoiceMineToast = rootView.findViewById(id);
      if (layoutVoiceMineToast == null) {
        break missingId;
      }

      id = R.id.tv_voice_mine_content;
      TextView tvVoiceMineContent = rootView.findViewById(id);
      if (tvVoiceMineContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_mine_empty_content;
      ImageView tvVoiceMineEmptyContent = rootView.findViewById(id);
      if (tvVoiceMineEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_mine_like_num;
      TextView tvVoiceMineLikeNum = rootView.findViewById(id);
      if (tvVoiceMineLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_mine_toast_content;
      TextView tvVoiceMineToastContent = rootView.findViewById(id);
      if (tvVoiceMineToastContent == null) {
        break missingId;
      }

      id = R.id.tv_voice_mine_toast_head;
      RoundedImageView tvVoiceMineToastHead = rootView.findViewById(id);
      if (tvVoiceMineToastHead == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. So a root that is not a ConstraintLayout
      // but holds all ten views throws ClassCastException rather than the missing-id exception.
      return new OnlineXolscPhoneViewVoiceMineBinding((ConstraintLayout) rootView,
          flVoiceMineContainer, ivVoiceMineHead, lavPraiseVoice, layoutIntegral,
          layoutVoiceMineToast, tvVoiceMineContent, tvVoiceMineEmptyContent, tvVoiceMineLikeNum,
          tvVoiceMineToastContent, tvVoiceMineToastHead);
    }
    // Reached only through a break. id still holds the failing id, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pat card layout: a root container, a background, a teacher avatar, an animated message
 * icon, a voice banner, the message text and a reply area with negative and positive buttons. Its
 * views are inflated directly into a parent the caller supplies, and that parent then acts as the
 * binding's root. bind looks up all nine views by id in a fixed order and throws on the first one
 * absent, so a binding only exists with every field non-null.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

public final class OnlineXolscPhoneSmallClassPatBinding implements ViewBinding {
  /**
   * The view handed to bind, usually the parent from inflate; the card's own root constraint
   * layout is held separately in clPatRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clPatRoot;

  /**
   * Held as the base module's Lottie animation view type, so the view found under this id must be
   * of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TALLottieAnimationView ivMsgIcon;

  @NonNull
  public final ImageView ivRootBg;

  @NonNull
  public final ImageView ivTeacherAvatar;

  @NonNull
  public final ImageView ivVoiceBanner;

  @NonNull
  public final RelativeLayout rlReply;

  @NonNull
  public final TextView tvNegativeBtn;

  @NonNull
  public final TextView tvPatMsg;

  @NonNull
  public final TextView tvPostiveBtn;

  private OnlineXolscPhoneSmallClassPatBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clPatRoot, @NonNull TALLottieAnimationView ivMsgIcon,
      @NonNull ImageView ivRootBg, @NonNull ImageView ivTeacherAvatar,
      @NonNull ImageView ivVoiceBanner, @NonNull RelativeLayout rlReply,
      @NonNull TextView tvNegativeBtn, @NonNull TextView tvPatMsg,
      @NonNull TextView tvPostiveBtn) {
    this.rootView = rootView;
    this.clPatRoot = clPatRoot;
    this.ivMsgIcon = ivMsgIcon;
    this.ivRootBg = ivRootBg;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ivVoiceBanner = ivVoiceBanner;
    this.rlReply = rlReply;
    this.tvNegativeBtn = tvNegativeBtn;
    this.tvPatMsg = tvPatMsg;
    this.tvPostiveBtn = tvPostiveBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPatBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with its argument name, since the card's views have nowhere else to be
    // inflated into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the card views to parent immediately; each further call on the same parent adds
    // another full set of card views.
    inflater.inflate(R.layout.online_xolsc_phone_small_class_pat, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPatBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cl_pat_root;
      ConstraintLayout clPatRoot = rootView.findViewById(id);
      if (clPatRoot == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      TALLottieAnimationView ivMsgIcon = rootView.findViewById(id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      id = R.id.iv_root_bg;
      ImageView ivRootBg = rootView.findViewById(id);
      if (ivRootBg == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      ImageView ivTeacherAvatar = rootView.findViewById(id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.iv_voice_banner;
      ImageView ivVoiceBanner = rootView.findViewById(id);
      if (ivVoiceBanner == null) {
        break missingId;
      }

      id = R.id.rl_reply;
      RelativeLayout rlReply = rootView.findViewById(id);
      if (rlReply == null) {
        break missingId;
      }

      id = R.id.tv_negative_btn;
      TextView tvNegativeBtn = rootView.findViewById(id);
      if (tvNegativeBtn == null) {
        break missingId;
      }

      id = R.id.tv_pat_msg;
      TextView tvPatMsg = rootView.findViewById(id);
      if (tvPatMsg == null) {
        break missingId;
      }

      id = R.id.tv_postive_btn;
      TextView tvPostiveBtn = rootView.findViewById(id);
      if (tvPostiveBtn == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassPatBinding(rootView, clPatRoot, ivMsgIcon, ivRootBg,
          ivTeacherAvatar, ivVoiceBanner, rlReply, tvNegativeBtn, tvPatMsg, tvPostiveBtn);
    }
    // Reports the first failing id in lookup order. For example, with the reply area missing, the
    // five earlier checks pass and the reply area's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

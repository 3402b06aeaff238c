/*
 * Holds typed references to the ten child views of the pk-result layout. inflate builds
 * R.layout.online_xolsc_business_view_question_game_pk_result and passes its root to bind, and
 * bind can also be called directly on a tree obtained elsewhere. Construction happens only inside
 * bind, after all ten ids have resolved, so each public field is non-null for the holder's
 * lifetime. A missing id ends in a NullPointerException instead of a holder.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscBusinessViewQuestionGamePkResultBinding implements ViewBinding {
  /**
   * Not public; callers get it from getRoot, typed as ConstraintLayout because bind casts the
   * passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationViewBg;

  @NonNull
  public final LottieParentView animationViewPkResult;

  @NonNull
  public final CircleImageView ivMyHeadIcon;

  @NonNull
  public final CircleImageView ivRivalHeadIcon;

  @NonNull
  public final TextView tvMyCorrectNum;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvRivalCorrectNum;

  @NonNull
  public final TextView tvRivalName;

  @NonNull
  public final View winLeftBg;

  @NonNull
  public final View winRightBg;

  private OnlineXolscBusinessViewQuestionGamePkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationViewBg, @NonNull LottieParentView animationViewPkResult,
      @NonNull CircleImageView ivMyHeadIcon, @NonNull CircleImageView ivRivalHeadIcon,
      @NonNull TextView tvMyCorrectNum, @NonNull TextView tvMyName,
      @NonNull TextView tvRivalCorrectNum, @NonNull TextView tvRivalName, @NonNull View winLeftBg,
      @NonNull View winRightBg) {
    this.rootView = rootView;
    this.animationViewBg = animationViewBg;
    this.animationViewPkResult = animationViewPkResult;
    this.ivMyHeadIcon = ivMyHeadIcon;
    this.ivRivalHeadIcon = ivRivalHeadIcon;
    this.tvMyCorrectNum = tvMyCorrectNum;
    this.tvMyName = tvMyName;
    this.tvRivalCorrectNum = tvRivalCorrectNum;
    this.tvRivalName = tvRivalName;
    this.winLeftBg = winLeftBg;
    this.winRightBg = winRightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the result is detached and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to shape LayoutParams. Attaching is left to the
    // explicit addView so that bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_game_pk_result, parent, false);
    // A true flag requires a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkResultBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block, where id still holds the id that
    // failed. Falling through to the return means all ten were found.
    missingId: {
      id = R.id.animation_view_bg;
      ImageView animationViewBg = rootView.findViewById(id);
      if (animationViewBg == null) {
        break missingId;
      }

      id = R.id.animation_view_pk_result;
      LottieParentView animationViewPkResult = rootView.findViewById(id);
      if (animationViewPkResult == null) {
        break missingId;
      }

      id = R.id.iv_my_head_icon;
      CircleImageView ivMyHeadIcon = rootView.findViewById(id);
      if (ivMyHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_rival_head_icon;
      CircleImageView ivRivalHeadIcon = rootView.findViewById(id);
      if (ivRivalHeadIcon == null) {
        break missingId;
      }

      // For example, if the first four views resolve but tv_my_correct_num does not, id is
      // R.id.tv_my_correct_num at the break and the remaining five lookups never run.
      id = R.id.tv_my_correct_num;
      TextView tvMyCorrectNum = rootView.findViewById(id);
      if (tvMyCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_rival_correct_num;
      TextView tvRivalCorrectNum = rootView.findViewById(id);
      if (tvRivalCorrectNum == null) {
        break missingId;
      }

      id = R.id.tv_rival_name;
      TextView tvRivalName = rootView.findViewById(id);
      if (tvRivalName == null) {
        break missingId;
      }

      id = R.id.win_left_bg;
      View winLeftBg = rootView.findViewById(id);
      if (winLeftBg == null) {
        break missingId;
      }

      id = R.id.win_right_bg;
      View winRightBg = rootView.findViewById(id);
      if (winRightBg == null) {
        break missingId;
      }

      return new OnlineXolscBusinessViewQuestionGamePkResultBinding((ConstraintLayout) rootView,
          animationViewBg, animationViewPkResult, ivMyHeadIcon, ivRivalHeadIcon, tvMyCorrectNum,
          tvMyName, tvRivalCorrectNum, tvRivalName, winLeftBg, winRightBg);
    }
    // getResourceName returns the name in package:type/entry form, so the message shows the id's
    // name and not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

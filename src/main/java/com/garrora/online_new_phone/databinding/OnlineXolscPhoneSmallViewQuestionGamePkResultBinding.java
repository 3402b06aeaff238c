/*
 * Binds the PK result layout to typed final fields: a background image, head images and names for
 * both sides, and a text view per side for the correct-answer count. inflate builds the tree from
 * the layout resource and passes the root to bind. bind checks all seven children by id before
 * building the binding, so a returned instance never holds a null field. A layout lacking any of
 * them causes an exception naming the first id that was absent.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

public final class OnlineXolscPhoneSmallViewQuestionGamePkResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgIcon;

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

  private OnlineXolscPhoneSmallViewQuestionGamePkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgIcon, @NonNull CircleImageView ivMyHeadIcon,
      @NonNull CircleImageView ivRivalHeadIcon, @NonNull TextView tvMyCorrectNum,
      @NonNull TextView tvMyName, @NonNull TextView tvRivalCorrectNum,
      @NonNull TextView tvRivalName) {
    this.rootView = rootView;
    this.ivBgIcon = ivBgIcon;
    this.ivMyHeadIcon = ivMyHeadIcon;
    this.ivRivalHeadIcon = ivRivalHeadIcon;
    this.tvMyCorrectNum = tvMyCorrectNum;
    this.tvMyName = tvMyName;
    this.tvRivalCorrectNum = tvRivalCorrectNum;
    this.tvRivalName = tvRivalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout parameters from it. Attaching is done
    // separately so the same root can be returned detached when attachToParent is false.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_game_pk_result, parent, false);
    // parent must be non-null on this path, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findViewById, so a break leaves id pointing at the
    // view that was missing. For example, if everything up to tv_my_name resolves but
    // tv_rival_correct_num does not, the exception names tv_rival_correct_num. tv_rival_name is
    // never checked in that case.
    missingId: {
      id = R.id.iv_bg_icon;
      ImageView ivBgIcon = rootView.findViewById(id);
      if (ivBgIcon == null) {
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

      // The root is cast only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-id exception.
      return new OnlineXolscPhoneSmallViewQuestionGamePkResultBinding((ConstraintLayout) rootView,
          ivBgIcon, ivMyHeadIcon, ivRivalHeadIcon, tvMyCorrectNum, tvMyName, tvRivalCorrectNum,
          tvRivalName);
    }
    // The resource name is resolved only on the failure path, so successful binds never touch
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the match layout to typed final fields: a background image, circular head images for "my"
 * side and the rival side, and a name text view for each side. inflate creates the tree from its
 * layout resource and hands the root to bind. bind resolves the five children by id in a fixed
 * order. It returns the binding only if every child exists, and otherwise throws with the resource
 * name of the first one it could not find.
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

public final class OnlineXolscPhoneSmallViewQuestionGamePkMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgIcon;

  @NonNull
  public final CircleImageView ivMyHeadIcon;

  @NonNull
  public final CircleImageView ivRivalHeadIcon;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvRivalName;

  private OnlineXolscPhoneSmallViewQuestionGamePkMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBgIcon, @NonNull CircleImageView ivMyHeadIcon,
      @NonNull CircleImageView ivRivalHeadIcon, @NonNull TextView tvMyName,
      @NonNull TextView tvRivalName) {
    this.rootView = rootView;
    this.ivBgIcon = ivBgIcon;
    this.ivMyHeadIcon = ivMyHeadIcon;
    this.ivRivalHeadIcon = ivRivalHeadIcon;
    this.tvMyName = tvMyName;
    this.tvRivalName = tvRivalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is detached and gets no layout parameters from a
    // container. The caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_game_pk_match, parent, false);
    // Inflation above always passes false for attaching, so this addView is the only place the
    // root joins parent. A true flag with a null parent therefore fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkMatchBinding bind(@NonNull View rootView) {
    int id;
    // Trace: if iv_bg_icon and iv_my_head_icon are found but iv_rival_head_icon is not, id still
    // equals R.id.iv_rival_head_icon at the break. The thrown message then names that view, and
    // tv_my_name and tv_rival_name are never looked up.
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

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_rival_name;
      TextView tvRivalName = rootView.findViewById(id);
      if (tvRivalName == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallViewQuestionGamePkMatchBinding((ConstraintLayout) rootView,
          ivBgIcon, ivMyHeadIcon, ivRivalHeadIcon, tvMyName, tvRivalName);
    }
    // getResourceName turns the integer id into its readable resource name, so the exception
    // message identifies the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

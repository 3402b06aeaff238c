/*
 * Holds typed references to the eight child views of the pk-match layout so callers can reach them
 * without their own lookups. A holder comes from inflate, which builds the layout and hands it to
 * bind, or from bind on a tree the caller already has. bind returns a holder only after every
 * child id resolves, so no public field is null. Otherwise it throws, naming the first id it could
 * not find.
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

public final class OnlineXolscBusinessViewQuestionGamePkMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animationViewBg;

  @NonNull
  public final LottieParentView animationViewPkStart;

  @NonNull
  public final CircleImageView ivMyHeadIcon;

  @NonNull
  public final CircleImageView ivRivalHeadIcon;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvRivalName;

  @NonNull
  public final View winLeftBg;

  @NonNull
  public final View winRightBg;

  private OnlineXolscBusinessViewQuestionGamePkMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animationViewBg, @NonNull LottieParentView animationViewPkStart,
      @NonNull CircleImageView ivMyHeadIcon, @NonNull CircleImageView ivRivalHeadIcon,
      @NonNull TextView tvMyName, @NonNull TextView tvRivalName, @NonNull View winLeftBg,
      @NonNull View winRightBg) {
    this.rootView = rootView;
    this.animationViewBg = animationViewBg;
    this.animationViewPkStart = animationViewPkStart;
    this.ivMyHeadIcon = ivMyHeadIcon;
    this.ivRivalHeadIcon = ivRivalHeadIcon;
    this.tvMyName = tvMyName;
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
  public static OnlineXolscBusinessViewQuestionGamePkMatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated detached, and its layout_ attributes have no
    // container to produce LayoutParams for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkMatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build LayoutParams for that parent
    // while the add happens below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_game_pk_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkMatchBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id whose lookup failed survives the break and can be named
    // in the exception.
    int id;
    missingId: {
      id = R.id.animation_view_bg;
      ImageView animationViewBg = rootView.findViewById(id);
      if (animationViewBg == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If animation_view_bg resolves but this one does not, id
      // stays R.id.animation_view_pk_start and the six checks after it are skipped.
      id = R.id.animation_view_pk_start;
      LottieParentView animationViewPkStart = rootView.findViewById(id);
      if (animationViewPkStart == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new OnlineXolscBusinessViewQuestionGamePkMatchBinding((ConstraintLayout) rootView,
          animationViewBg, animationViewPkStart, ivMyHeadIcon, ivRivalHeadIcon, tvMyName,
          tvRivalName, winLeftBg, winRightBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

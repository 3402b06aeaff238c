/*
 * Turns one fixed layout into an object with a typed, final field for each of its eighteen named
 * child views plus its ConstraintLayout root. Both inflate overloads build the view tree from that
 * layout and hand it to bind, and bind can also be called directly on a tree inflated elsewhere.
 * bind looks up each view by id within the root, stops at the first one it cannot find and throws,
 * or else passes all of them to the private constructor. An instance holds no other state, so it
 * stays tied to the single view tree it was made from.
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
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview.BevelEdgeProgress;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

/**
 * Implements ViewBinding so that code handling bindings generically can reach the root through
 * getRoot; the view fields are public and final, so callers can read them freely but can never
 * reassign them after bind.
 */
public final class OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivMyHeadIcon;

  @NonNull
  public final ImageView ivMyName;

  @NonNull
  public final ImageView ivMyWin;

  @NonNull
  public final CircleImageView ivRivalHeadIcon;

  @NonNull
  public final ImageView ivRivalName;

  @NonNull
  public final ImageView ivRivalWin;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final BevelEdgeProgress progress;

  @NonNull
  public final FrameLayout progressParent;

  @NonNull
  public final TextView tvMyAddOne;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRightNum;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRivalAddOne;

  @NonNull
  public final TextView tvRivalName;

  @NonNull
  public final TextView tvRivalRightNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null before calling here.
   */
  private OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserTitleBinding(
      @NonNull ConstraintLayout rootView, @NonNull CircleImageView ivMyHeadIcon,
      @NonNull ImageView ivMyName, @NonNull ImageView ivMyWin,
      @NonNull CircleImageView ivRivalHeadIcon, @NonNull ImageView ivRivalName,
      @NonNull ImageView ivRivalWin, @NonNull ImageView ivVs, @NonNull BevelEdgeProgress progress,
      @NonNull FrameLayout progressParent, @NonNull TextView tvMyAddOne, @NonNull TextView tvMyName,
      @NonNull TextView tvMyRightNum, @NonNull TextView tvRight1, @NonNull TextView tvRight2,
      @NonNull TextView tvRivalAddOne, @NonNull TextView tvRivalName,
      @NonNull TextView tvRivalRightNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMyHeadIcon = ivMyHeadIcon;
    this.ivMyName = ivMyName;
    this.ivMyWin = ivMyWin;
    this.ivRivalHeadIcon = ivRivalHeadIcon;
    this.ivRivalName = ivRivalName;
    this.ivRivalWin = ivRivalWin;
    this.ivVs = ivVs;
    this.progress = progress;
    this.progressParent = progressParent;
    this.tvMyAddOne = tvMyAddOne;
    this.tvMyName = tvMyName;
    this.tvMyRightNum = tvMyRightNum;
    this.tvRight1 = tvRight1;
    this.tvRight2 = tvRight2;
    this.tvRivalAddOne = tvRivalAddOne;
    this.tvRivalName = tvRivalName;
    this.tvRivalRightNum = tvRivalRightNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the layout's root element produce no
    // LayoutParams; prefer the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent rather
    // than the new root, and bind needs the root; the parent still decides which LayoutParams type
    // the root gets.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_game_pk_student_anwser_title, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserTitleBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and id is updated before each one, so if iv_my_name and tv_time
      // are both absent the break leaves id at iv_my_name and only that view is reported.
      id = R.id.iv_my_head_icon;
      // findViewById checks rootView itself and then its descendants; a view with this id but of
      // another class fails here with ClassCastException instead of the missing-view message.
      CircleImageView ivMyHeadIcon = rootView.findViewById(id);
      if (ivMyHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_my_name;
      ImageView ivMyName = rootView.findViewById(id);
      if (ivMyName == null) {
        break missingId;
      }

      id = R.id.iv_my_win;
      ImageView ivMyWin = rootView.findViewById(id);
      if (ivMyWin == null) {
        break missingId;
      }

      id = R.id.iv_rival_head_icon;
      CircleImageView ivRivalHeadIcon = rootView.findViewById(id);
      if (ivRivalHeadIcon == null) {
        break missingId;
      }

      id = R.id.iv_rival_name;
      ImageView ivRivalName = rootView.findViewById(id);
      if (ivRivalName == null) {
        break missingId;
      }

      id = R.id.iv_rival_win;
      ImageView ivRivalWin = rootView.findViewById(id);
      if (ivRivalWin == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.progress;
      BevelEdgeProgress progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_parent;
      FrameLayout progressParent = rootView.findViewById(id);
      if (progressParent == null) {
        break missingId;
      }

      id = R.id.tv_my_add_one;
      TextView tvMyAddOne = rootView.findViewById(id);
      if (tvMyAddOne == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_right_num;
      TextView tvMyRightNum = rootView.findViewById(id);
      if (tvMyRightNum == null) {
        break missingId;
      }

      id = R.id.tv_right_1;
      TextView tvRight1 = rootView.findViewById(id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tv_right_2;
      TextView tvRight2 = rootView.findViewById(id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_rival_add_one;
      TextView tvRivalAddOne = rootView.findViewById(id);
      if (tvRivalAddOne == null) {
        break missingId;
      }

      id = R.id.tv_rival_name;
      TextView tvRivalName = rootView.findViewById(id);
      if (tvRivalName == null) {
        break missingId;
      }

      id = R.id.tv_rival_right_num;
      TextView tvRivalRightNum = rootView.findViewById(id);
      if (tvRivalRightNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even when every id above was found.
      return new OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserTitleBinding((ConstraintLayout) rootView,
          ivMyHeadIcon, ivMyName, ivMyWin, ivRivalHeadIcon, ivRivalName, ivRivalWin, ivVs, progress,
          progressParent, tvMyAddOne, tvMyName, tvMyRightNum, tvRight1, tvRight2, tvRivalAddOne,
          tvRivalName, tvRivalRightNum, tvTime);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

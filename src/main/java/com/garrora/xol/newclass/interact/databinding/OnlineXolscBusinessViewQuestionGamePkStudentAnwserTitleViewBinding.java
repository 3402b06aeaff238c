/*
 * Holds typed, final references to the root ConstraintLayout of one layout and to twenty of its
 * views, so callers read fields instead of calling findViewById. Both inflate overloads end in
 * bind. The one-argument form inflates with no parent. The three-argument form inflates against
 * the parent and adds the root only if asked. bind looks up each id in a fixed order and throws
 * NullPointerException naming the first id not found, so an instance exists only when every view
 * is present.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview.BevelEdgeProgress;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

public final class OnlineXolscBusinessViewQuestionGamePkStudentAnwserTitleViewBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a root of any other type fails there with ClassCastException.
   */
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
  public final RelativeLayout rightNumLayout;

  @NonNull
  public final RelativeLayout rivalRightNumLayout;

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
   * Private, so instances come only from bind, after every lookup has returned non-null. The
   * arguments are stored without further checks.
   */
  private OnlineXolscBusinessViewQuestionGamePkStudentAnwserTitleViewBinding(
      @NonNull ConstraintLayout rootView, @NonNull CircleImageView ivMyHeadIcon,
      @NonNull ImageView ivMyName, @NonNull ImageView ivMyWin,
      @NonNull CircleImageView ivRivalHeadIcon, @NonNull ImageView ivRivalName,
      @NonNull ImageView ivRivalWin, @NonNull ImageView ivVs, @NonNull BevelEdgeProgress progress,
      @NonNull FrameLayout progressParent, @NonNull RelativeLayout rightNumLayout,
      @NonNull RelativeLayout rivalRightNumLayout, @NonNull TextView tvMyAddOne,
      @NonNull TextView tvMyName, @NonNull TextView tvMyRightNum, @NonNull TextView tvRight1,
      @NonNull TextView tvRight2, @NonNull TextView tvRivalAddOne, @NonNull TextView tvRivalName,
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
    this.rightNumLayout = rightNumLayout;
    this.rivalRightNumLayout = rivalRightNumLayout;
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

  /**
   * Returns the very view that was handed to bind, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserTitleViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for the new root whether or not it was attached. When attachToParent is
   * false, attaching is left to the caller.
   */
  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserTitleViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_game_pk_student_anwser_title_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so a missing view throws with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserTitleViewBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, and only the first miss is reported. For example, with
      // iv_my_win and tv_time both absent, the message names iv_my_win.
      id = R.id.iv_my_head_icon;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // local's type. A view with the right id but a different class fails here with
      // ClassCastException.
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

      id = R.id.right_num_layout;
      RelativeLayout rightNumLayout = rootView.findViewById(id);
      if (rightNumLayout == null) {
        break missingId;
      }

      id = R.id.rival_right_num_layout;
      RelativeLayout rivalRightNumLayout = rootView.findViewById(id);
      if (rivalRightNumLayout == null) {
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

      // Reached only when all twenty lookups returned non-null. The cast requires the layout root
      // to be a ConstraintLayout.
      return new OnlineXolscBusinessViewQuestionGamePkStudentAnwserTitleViewBinding((ConstraintLayout) rootView, ivMyHeadIcon, ivMyName, ivMyWin, ivRivalHeadIcon, ivRivalName, ivRivalWin, ivVs, progress, progressParent, rightNumLayout, rivalRightNumLayout, tvMyAddOne, tvMyName, tvMyRightNum, tvRight1, tvRight2, tvRivalAddOne, tvRivalName, tvRivalRightNum, tvTime);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of bind and inflate are not made to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

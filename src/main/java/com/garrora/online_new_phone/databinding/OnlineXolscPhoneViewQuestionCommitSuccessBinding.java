/*
 * Holds the nine child views of the commit-success layout as typed fields, so callers never search
 * by ID themselves. Either inflate overload builds the view tree and hands it to bind. bind can
 * also be called on a tree inflated elsewhere: it finds each child by ID and passes them all to
 * the private constructor. A binding is created only when every field is non-null, because a
 * missing view ends in an exception before the constructor runs.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewQuestionCommitSuccessBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts its argument to ConstraintLayout, so a root
   * of any other type fails with ClassCastException before any view is looked up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView answerNum;

  @NonNull
  public final TextView answerSum;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView noanswerNum;

  @NonNull
  public final TextView txtTimerTips;

  @NonNull
  public final TextView txtTips;

  /**
   * Private, so bind is the only caller; it stores the views as given and relies on bind having
   * already rejected nulls.
   */
  private OnlineXolscPhoneViewQuestionCommitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView answerNum, @NonNull TextView answerSum, @NonNull ImageView imgHead,
      @NonNull LinearLayout llMiddle, @NonNull LinearLayout llTop, @NonNull TextView noanswerNum,
      @NonNull TextView txtTimerTips, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.answerNum = answerNum;
    this.answerSum = answerSum;
    this.imgHead = imgHead;
    this.llMiddle = llMiddle;
    this.llTop = llTop;
    this.noanswerNum = noanswerNum;
    this.txtTimerTips = txtTimerTips;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater ignores the root's layout_ attributes until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but the inflater
    // is always told not to attach; attaching happens just below, so bind sees the same root
    // either way.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_commit_success, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the return, and falls through to
    // the throw with id still holding the ID that was just tried.
    missingId: {
      id = R.id.answer_num;
      TextView answerNum = rootView.findViewById(id);
      if (answerNum == null) {
        break missingId;
      }

      id = R.id.answer_sum;
      TextView answerSum = rootView.findViewById(id);
      if (answerSum == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.noanswer_num;
      TextView noanswerNum = rootView.findViewById(id);
      if (noanswerNum == null) {
        break missingId;
      }

      id = R.id.txt_timer_tips;
      TextView txtTimerTips = rootView.findViewById(id);
      if (txtTimerTips == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewQuestionCommitSuccessBinding((ConstraintLayout) rootView,
          answerNum, answerSum, imgHead, llMiddle, llTop, noanswerNum, txtTimerTips, txtTips);
    }
    // Only one view is ever named: if both img_head and txt_tips are absent, the block breaks at
    // img_head because it is checked first, so that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

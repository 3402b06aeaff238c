/*
 * Binds this layout's ConstraintLayout root and its two text views, txt_timer_tips and txt_tips,
 * to final fields. Both inflate overloads route to bind, which returns a binding only when both
 * ids are found under the root and otherwise throws NullPointerException naming the missing one.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewQuestionCommitAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTimerTips;

  @NonNull
  public final TextView txtTips;

  private OnlineXolscPhoneViewQuestionCommitAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTimerTips, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.txtTimerTips = txtTimerTips;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitAutoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitAutoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_commit_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionCommitAutoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // txt_timer_tips is checked first, so if both views are absent the message names it.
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

      // Throws ClassCastException instead when the root is not a ConstraintLayout, even though
      // both child views were found.
      return new OnlineXolscPhoneViewQuestionCommitAutoBinding((ConstraintLayout) rootView,
          txtTimerTips, txtTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a title layout that holds a timer text and an image. It is used either by
 * inflating that layout or by binding a view already in a hierarchy. Both inflate methods end in
 * bind, which looks up the two children by id and throws if either one is absent. The one-blank
 * question binding also calls bind on its cs_title view.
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

public final class OnlineXolscPhoneViewQuestionSignlePaperTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveAnswer;

  @NonNull
  public final TextView tvTimer;

  private OnlineXolscPhoneViewQuestionSignlePaperTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLiveAnswer, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.ivLiveAnswer = ivLiveAnswer;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionSignlePaperTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionSignlePaperTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent, without attaching, lets the root take layout params that suit
    // that parent. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_signle_paper_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionSignlePaperTitleBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup. After a break out of this block it therefore names the
    // missing child, and getResourceName turns that number into a readable resource name for the
    // message.
    missingId: {
      id = R.id.iv_live_answer;
      ImageView ivLiveAnswer = rootView.findViewById(id);
      if (ivLiveAnswer == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new OnlineXolscPhoneViewQuestionSignlePaperTitleBinding((ConstraintLayout) rootView,
          ivLiveAnswer, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

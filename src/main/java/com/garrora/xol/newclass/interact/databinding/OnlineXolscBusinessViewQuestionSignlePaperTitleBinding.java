/*
 * Binds a small layout whose ConstraintLayout root holds ivLiveAnswer and tvTimer. It is used
 * directly through inflate. It is also the nested binding that
 * OnlineXolscBusinessViewQuestionOnceBlankBinding.bind builds around its cs_title view.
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

public final class OnlineXolscBusinessViewQuestionSignlePaperTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLiveAnswer;

  @NonNull
  public final TextView tvTimer;

  private OnlineXolscBusinessViewQuestionSignlePaperTitleBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivLiveAnswer,
      @NonNull TextView tvTimer) {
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
  public static OnlineXolscBusinessViewQuestionSignlePaperTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no parent layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionSignlePaperTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent. The attach step below needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_signle_paper_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionSignlePaperTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // When built as a nested title, rootView is the cs_title view, so both ids are searched only
      // inside that subtree.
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

      // The cast means any view given to bind, including the cs_title view of the enclosing
      // layout, must be a ConstraintLayout.
      return new OnlineXolscBusinessViewQuestionSignlePaperTitleBinding((ConstraintLayout) rootView,
          ivLiveAnswer, tvTimer);
    }
    // When both views are missing, iv_live_answer is the one reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

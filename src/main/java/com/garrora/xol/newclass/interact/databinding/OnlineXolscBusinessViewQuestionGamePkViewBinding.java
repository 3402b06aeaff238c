/*
 * Binds the root ConstraintLayout of one layout to three child views of custom types, so callers
 * reach them as fields. inflate hands the inflated root to bind. bind looks up pk_anwser_view,
 * pk_match_view and pk_result in that order and throws NullPointerException naming the first one
 * absent.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questionpk.view.subview.AnswerViewPadImpl;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.PKModelMatchView;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.PKModelResultView;

public final class OnlineXolscBusinessViewQuestionGamePkViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswerViewPadImpl pkAnwserView;

  @NonNull
  public final PKModelMatchView pkMatchView;

  @NonNull
  public final PKModelResultView pkResult;

  private OnlineXolscBusinessViewQuestionGamePkViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerViewPadImpl pkAnwserView, @NonNull PKModelMatchView pkMatchView,
      @NonNull PKModelResultView pkResult) {
    this.rootView = rootView;
    this.pkAnwserView = pkAnwserView;
    this.pkMatchView = pkMatchView;
    this.pkResult = pkResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. The optional addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_game_pk_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A null at any step jumps past the constructor call, so bind never returns a partly filled
      // binding.
      id = R.id.pk_anwser_view;
      AnswerViewPadImpl pkAnwserView = rootView.findViewById(id);
      if (pkAnwserView == null) {
        break missingId;
      }

      id = R.id.pk_match_view;
      PKModelMatchView pkMatchView = rootView.findViewById(id);
      if (pkMatchView == null) {
        break missingId;
      }

      id = R.id.pk_result;
      PKModelResultView pkResult = rootView.findViewById(id);
      if (pkResult == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new OnlineXolscBusinessViewQuestionGamePkViewBinding((ConstraintLayout) rootView,
          pkAnwserView, pkMatchView, pkResult);
    }
    // Converts the remembered id to its resource name for the message. For example, if only
    // pk_result is missing, that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

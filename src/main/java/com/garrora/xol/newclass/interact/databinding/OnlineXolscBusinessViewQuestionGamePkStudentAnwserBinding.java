/*
 * Holds typed references to the four child views of the pk student answer layout, among them an
 * answer area and a title view of their own custom types. inflate builds
 * R.layout.online_xolsc_business_view_question_game_pk_student_anwser and passes its root to bind.
 * bind returns a holder only when all four ids resolve, so no public field is null.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.questionpk.view.subview.AnswerAreaViewPadImpl;
import com.garrora.xol.newclass.interact.questionpk.view.subview.pk.view.subview.AnswerViewTitleView;
import com.garrora.xol.newclass.interact.ui.challenge.view.ChallengeAnalysisView;

public final class OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChallengeAnalysisView analysisView;

  @NonNull
  public final AnswerAreaViewPadImpl answerArea;

  @NonNull
  public final AnswerViewTitleView titleView;

  @NonNull
  public final TextView txtLeave;

  private OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding(
      @NonNull ConstraintLayout rootView, @NonNull ChallengeAnalysisView analysisView,
      @NonNull AnswerAreaViewPadImpl answerArea, @NonNull AnswerViewTitleView titleView,
      @NonNull TextView txtLeave) {
    this.rootView = rootView;
    this.analysisView = analysisView;
    this.answerArea = answerArea;
    this.titleView = titleView;
    this.txtLeave = txtLeave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; with attachToRoot false, the inflater returns this
    // layout's root for bind. attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_game_pk_student_anwser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding bind(
      @NonNull View rootView) {
    int id;
    // Lookups run in the order analysisView, answer_area, title_view, txt_leave. If only txt_leave
    // is absent, id is R.id.txt_leave at the break and the exception names it.
    missingId: {
      id = R.id.analysisView;
      ChallengeAnalysisView analysisView = rootView.findViewById(id);
      if (analysisView == null) {
        break missingId;
      }

      id = R.id.answer_area;
      AnswerAreaViewPadImpl answerArea = rootView.findViewById(id);
      if (answerArea == null) {
        break missingId;
      }

      id = R.id.title_view;
      AnswerViewTitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_leave;
      TextView txtLeave = rootView.findViewById(id);
      if (txtLeave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OnlineXolscBusinessViewQuestionGamePkStudentAnwserBinding((ConstraintLayout) rootView,
          analysisView, answerArea, titleView, txtLeave);
    }
    // id still holds the failed lookup here, since every path to this line comes from a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

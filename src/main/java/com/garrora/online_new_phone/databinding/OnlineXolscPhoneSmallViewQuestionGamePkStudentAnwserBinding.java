/*
 * Binds the PK student answer layout. It holds three project views (an analysis view, an
 * answer-area view and a title view) and a leave text view, all as typed final fields. inflate
 * builds the tree from its layout resource and hands the root to bind. bind looks up the four
 * children by id, in field order, and returns a complete binding or throws with the name of the
 * first absent id.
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
import com.garrora.online_new_phone.newclassroom.interact.pk.view.subview.AnswerAreaViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.pk.view.subview.AnswerTitleSmallPhoneView;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.smallclass.AnalysisSmallPhoneView;

public final class OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnalysisSmallPhoneView analysisView;

  @NonNull
  public final AnswerAreaViewPhoneImpl answerArea;

  @NonNull
  public final AnswerTitleSmallPhoneView titleView;

  @NonNull
  public final TextView txtLeave;

  private OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding(
      @NonNull ConstraintLayout rootView, @NonNull AnalysisSmallPhoneView analysisView,
      @NonNull AnswerAreaViewPhoneImpl answerArea, @NonNull AnswerTitleSmallPhoneView titleView,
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
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root has no container and no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater here. It happens only through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_game_pk_student_anwser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding bind(
      @NonNull View rootView) {
    int id;
    // A break from this labelled block skips the return, and control reaches the exception with id
    // still set to the failed lookup. For instance, if answer_area is absent, analysisView was
    // already found, title_view and txt_leave are never searched, and the message names
    // answer_area.
    missingId: {
      id = R.id.analysisView;
      AnalysisSmallPhoneView analysisView = rootView.findViewById(id);
      if (analysisView == null) {
        break missingId;
      }

      id = R.id.answer_area;
      AnswerAreaViewPhoneImpl answerArea = rootView.findViewById(id);
      if (answerArea == null) {
        break missingId;
      }

      id = R.id.title_view;
      AnswerTitleSmallPhoneView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.txt_leave;
      TextView txtLeave = rootView.findViewById(id);
      if (txtLeave == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed. Any other root
      // type throws ClassCastException here.
      return new OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserBinding(
          (ConstraintLayout) rootView, analysisView, answerArea, titleView, txtLeave);
    }
    // Converts the failing integer id to its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

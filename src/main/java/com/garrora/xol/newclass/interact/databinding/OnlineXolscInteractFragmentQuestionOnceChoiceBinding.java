/*
 * Binds the single-choice question fragment layout, which has a ConstraintLayout root, to typed
 * fields for an answer toast, a feedback view and a choice question view. inflate creates the tree
 * and passes its root to bind. bind checks each required child by id and throws on the first one
 * that is absent.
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
import com.garrora.xol.newclass.interact.questiononcechoice.view.subview.QuestionChoiceView;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;

public final class OnlineXolscInteractFragmentQuestionOnceChoiceBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, since bind fills both
   * from the root view it receives.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShowAnswerToast showAnswer;

  /**
   * Typed as FeedbackView, although the same id is a ViewStub in the choice and yes-no bindings.
   * If the view in the layout had another type, the generic findViewById result would fail with
   * ClassCastException on assignment.
   */
  @NonNull
  public final FeedbackView tvNoAnswer;

  @NonNull
  public final QuestionChoiceView viewChoiceQuestion;

  private OnlineXolscInteractFragmentQuestionOnceChoiceBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull ShowAnswerToast showAnswer,
      @NonNull FeedbackView tvNoAnswer, @NonNull QuestionChoiceView viewChoiceQuestion) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.showAnswer = showAnswer;
    this.tvNoAnswer = tvNoAnswer;
    this.viewChoiceQuestion = viewChoiceQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the returned root is the layout's own
    // ConstraintLayout even when a parent is given.
    View root = inflater.inflate(R.layout.online_xolsc_interact_fragment_question_once_choice, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionOnceChoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.show_answer;
      ShowAnswerToast showAnswer = rootView.findViewById(id);
      if (showAnswer == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      FeedbackView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      id = R.id.view_choice_question;
      QuestionChoiceView viewChoiceQuestion = rootView.findViewById(id);
      if (viewChoiceQuestion == null) {
        break missingId;
      }

      return new OnlineXolscInteractFragmentQuestionOnceChoiceBinding((ConstraintLayout) rootView,
          rootLayout, showAnswer, tvNoAnswer, viewChoiceQuestion);
    }
    // Reached only through a break; id holds the last id assigned, for example
    // R.id.view_choice_question when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

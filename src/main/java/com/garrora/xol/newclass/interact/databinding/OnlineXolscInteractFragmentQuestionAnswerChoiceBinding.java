/*
 * Binds layout online_xolsc_interact_fragment_question_answer_choice, whose root is a
 * ConstraintLayout that holds a FeedbackView and a QuestionChoiceView. Both inflate methods build
 * the tree and pass its root to bind. bind casts the root, finds the two children and stores the
 * root twice: once in a private field for getRoot and once in a public field named rootView.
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
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;

public final class OnlineXolscInteractFragmentQuestionAnswerChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * The same object as rootView_, since bind passes the cast root for both, so binding.rootView ==
   * binding.getRoot() holds.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FeedbackView tvNoAnswer;

  @NonNull
  public final QuestionChoiceView viewChoiceQuestion;

  private OnlineXolscInteractFragmentQuestionAnswerChoiceBinding(
      @NonNull ConstraintLayout rootView_, @NonNull ConstraintLayout rootView,
      @NonNull FeedbackView tvNoAnswer, @NonNull QuestionChoiceView viewChoiceQuestion) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvNoAnswer = tvNoAnswer;
    this.viewChoiceQuestion = viewChoiceQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionAnswerChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionAnswerChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_interact_fragment_question_answer_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionAnswerChoiceBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any ID is checked.
    ConstraintLayout rootView_ = (ConstraintLayout) rootView;
    int id;
    missingId: {
      // id is set first so the error path can name tv_no_answer if it is absent; the later lookup
      // is then skipped.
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

      // The same root goes in as both the private and the public root field.
      return new OnlineXolscInteractFragmentQuestionAnswerChoiceBinding(rootView_, rootView_,
          tvNoAnswer, viewChoiceQuestion);
    }
    // Turns the missing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

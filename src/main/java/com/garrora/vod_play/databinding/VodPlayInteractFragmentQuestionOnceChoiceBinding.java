/*
 * Wraps the single-choice question fragment layout, exposing a FeedbackView and a
 * QuestionChoiceView along with the root ConstraintLayout. inflate() inflates and optionally
 * attaches the layout, then calls bind(). bind() takes the root itself as the public rootView
 * field, with no lookup. It then looks up the two child views by ID and throws a
 * NullPointerException naming the first one missing.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.widget.FeedbackView;
import com.garrora.vod_play.interact.questiononcechoice.view.subview.QuestionChoiceView;

public final class VodPlayInteractFragmentQuestionOnceChoiceBinding implements ViewBinding {
  /**
   * Both this private field and the public rootView field below refer to the same view object, the
   * layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Not looked up by ID: bind() fills it by casting the root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FeedbackView tvNoAnswer;

  @NonNull
  public final QuestionChoiceView viewChoiceQuestion;

  private VodPlayInteractFragmentQuestionOnceChoiceBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout rootView, @NonNull FeedbackView tvNoAnswer,
      @NonNull QuestionChoiceView viewChoiceQuestion) {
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
  public static VodPlayInteractFragmentQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayInteractFragmentQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own view; attaching, if asked for,
    // happens by hand.
    View root = inflater.inflate(R.layout.vod_play_interact_fragment_question_once_choice, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayInteractFragmentQuestionOnceChoiceBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException, not with a missing-ID message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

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

      // The argument order swaps the names, passing the freshly cast root as rootView_ and the
      // local rootView_ as the public rootView, but both refer to the one root view.
      return new VodPlayInteractFragmentQuestionOnceChoiceBinding((ConstraintLayout) rootView,
          rootView_, tvNoAnswer, viewChoiceQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

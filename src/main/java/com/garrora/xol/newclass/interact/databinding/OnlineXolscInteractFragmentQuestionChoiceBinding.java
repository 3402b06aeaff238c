/*
 * Binds the question-choice fragment layout to typed view fields. inflate builds the view tree
 * from the layout resource and hands its root to bind; bind can also be called alone on a tree
 * inflated elsewhere. bind looks up each required child by id in a fixed order and wraps them all
 * in one holder whose fields are final. Once built, callers read the views straight from the
 * fields with no further lookups, and getRoot gives the top ConstraintLayout.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;

public final class OnlineXolscInteractFragmentQuestionChoiceBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as chooseParent, because bind uses the root view it was
   * given for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallClassBoardBackView backQuestionView;

  @NonNull
  public final BubbleView bubbleQuestionChoice;

  /**
   * Not found by id: bind fills it with the root view itself, so changes to its constraints or
   * children affect the whole layout.
   */
  @NonNull
  public final ConstraintLayout chooseParent;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final ShowAnswerToast showAnswer;

  @NonNull
  public final ViewStub tvNoAnswer;

  private OnlineXolscInteractFragmentQuestionChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallClassBoardBackView backQuestionView, @NonNull BubbleView bubbleQuestionChoice,
      @NonNull ConstraintLayout chooseParent, @NonNull ImageView ivSlide,
      @NonNull RecyclerView rvChoose, @NonNull ShowAnswerToast showAnswer,
      @NonNull ViewStub tvNoAnswer) {
    this.rootView = rootView;
    this.backQuestionView = backQuestionView;
    this.bubbleQuestionChoice = bubbleQuestionChoice;
    this.chooseParent = chooseParent;
    this.ivSlide = ivSlide;
    this.rvChoose = rvChoose;
    this.showAnswer = showAnswer;
    this.tvNoAnswer = tvNoAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater makes no layout params for the root; they come from
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. The parent then only supplies
    // layout params, and inflate returns the layout's own root rather than the parent; the add
    // happens below.
    View root = inflater.inflate(R.layout.online_xolsc_interact_fragment_question_choice, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionChoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found. The code after the block turns that id into the error message.
    missingId: {
      id = R.id.back_question_view;
      SmallClassBoardBackView backQuestionView = rootView.findViewById(id);
      if (backQuestionView == null) {
        break missingId;
      }

      id = R.id.bubble_question_choice;
      BubbleView bubbleQuestionChoice = rootView.findViewById(id);
      if (bubbleQuestionChoice == null) {
        break missingId;
      }

      // Takes the root itself instead of searching by id; a root that is not a ConstraintLayout
      // throws ClassCastException here, before iv_slide and later views are checked.
      ConstraintLayout chooseParent = (ConstraintLayout) rootView;

      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.rv_choose;
      RecyclerView rvChoose = rootView.findViewById(id);
      if (rvChoose == null) {
        break missingId;
      }

      id = R.id.show_answer;
      ShowAnswerToast showAnswer = rootView.findViewById(id);
      if (showAnswer == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      ViewStub tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      return new OnlineXolscInteractFragmentQuestionChoiceBinding((ConstraintLayout) rootView,
          backQuestionView, bubbleQuestionChoice, chooseParent, ivSlide, rvChoose, showAnswer,
          tvNoAnswer);
    }
    // Example: if rv_choose is absent, id still holds R.id.rv_choose, getResourceName gives its
    // full package:id/rv_choose name, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

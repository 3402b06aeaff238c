/*
 * Binds the yes-no question fragment layout to typed fields: a board back view, a slide image, the
 * RecyclerView of answers, an answer toast and a ViewStub, plus the root again as yesNoParent.
 * inflate builds the tree and then delegates to bind. bind resolves the children in a fixed order
 * and fails on the first one that is absent.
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

public final class OnlineXolscInteractFragmentQuestionYesNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallClassBoardBackView backQuestionView;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final RecyclerView rvYesNo;

  @NonNull
  public final ShowAnswerToast showAnswer;

  /**
   * A ViewStub, so its target view does not exist until the stub is inflated. After inflation the
   * stub removes itself from the hierarchy, and this field still refers to the detached stub.
   */
  @NonNull
  public final ViewStub tvNoAnswer;

  /**
   * Holds the root itself, so it and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout yesNoParent;

  private OnlineXolscInteractFragmentQuestionYesNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallClassBoardBackView backQuestionView, @NonNull ImageView ivSlide,
      @NonNull RecyclerView rvYesNo, @NonNull ShowAnswerToast showAnswer,
      @NonNull ViewStub tvNoAnswer, @NonNull ConstraintLayout yesNoParent) {
    this.rootView = rootView;
    this.backQuestionView = backQuestionView;
    this.ivSlide = ivSlide;
    this.rvYesNo = rvYesNo;
    this.showAnswer = showAnswer;
    this.tvNoAnswer = tvNoAnswer;
    this.yesNoParent = yesNoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionYesNoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionYesNoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so the bound root is the
    // layout's ConstraintLayout and not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_interact_fragment_question_yes_no, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscInteractFragmentQuestionYesNoBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup so that a break reports the right name.
    missingId: {
      id = R.id.back_question_view;
      SmallClassBoardBackView backQuestionView = rootView.findViewById(id);
      if (backQuestionView == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.rv_yes_no;
      RecyclerView rvYesNo = rootView.findViewById(id);
      if (rvYesNo == null) {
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

      // The cast comes after all the id checks, so a missing child is reported before a wrong root
      // type would be.
      ConstraintLayout yesNoParent = (ConstraintLayout) rootView;

      return new OnlineXolscInteractFragmentQuestionYesNoBinding((ConstraintLayout) rootView,
          backQuestionView, ivSlide, rvYesNo, showAnswer, tvNoAnswer, yesNoParent);
    }
    // Example: if show_answer and tv_no_answer are both absent, the break happens at show_answer,
    // so the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

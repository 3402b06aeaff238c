/*
 * Binds the choice-question layout, whose ConstraintLayout root is exposed both through getRoot()
 * and as the public chooseParent. It has six required descendants: backQuestionView, ivSlide,
 * rvChoose, sameScreenView, showAnswer and the ViewStub tvNoAnswer. bind finds them by ID in that
 * order and throws naming the first one absent. Both inflate overloads finish through bind, so
 * every binding instance holds all seven references.
 */
package com.garrora.online_new_phone.databinding;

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

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.ui.samescreen.view.SameScreenViewPhoneImpl;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentQuestionChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallClassBoardBackView backQuestionView;

  /**
   * Same object as rootView. It is taken from the root itself, not found by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout chooseParent;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final RecyclerView rvChoose;

  @NonNull
  public final SameScreenViewPhoneImpl sameScreenView;

  @NonNull
  public final ShowAnswerToast showAnswer;

  /**
   * This holds the stub itself. Once inflated, a ViewStub removes itself from the tree, so binding
   * the same tree again may not find a ViewStub under tv_no_answer.
   */
  @NonNull
  public final ViewStub tvNoAnswer;

  private OnlineXolscPhoneFragmentQuestionChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallClassBoardBackView backQuestionView, @NonNull ConstraintLayout chooseParent,
      @NonNull ImageView ivSlide, @NonNull RecyclerView rvChoose,
      @NonNull SameScreenViewPhoneImpl sameScreenView, @NonNull ShowAnswerToast showAnswer,
      @NonNull ViewStub tvNoAnswer) {
    this.rootView = rootView;
    this.backQuestionView = backQuestionView;
    this.chooseParent = chooseParent;
    this.ivSlide = ivSlide;
    this.rvChoose = rvChoose;
    this.sameScreenView = sameScreenView;
    this.showAnswer = showAnswer;
    this.tvNoAnswer = tvNoAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentQuestionChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the XML root's layout attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentQuestionChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. Attachment is done by addView below, which
    // throws with a null parent and attachToParent true.
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_question_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentQuestionChoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. id is updated before each findViewById, so
    // at a break it names the failing lookup.
    missingId: {
      id = R.id.back_question_view;
      // A null rootView throws here, before any ID is checked.
      SmallClassBoardBackView backQuestionView = rootView.findViewById(id);
      if (backQuestionView == null) {
        break missingId;
      }

      // The cast comes after the first lookup. A missing back_question_view is reported as a
      // missing ID, while a root of the wrong type throws ClassCastException before the remaining
      // IDs are checked.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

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

      // Worked case: if back_question_view, iv_slide and rv_choose exist but sameScreenView does
      // not, id equals R.id.sameScreenView at the break. The message names it, and show_answer and
      // tv_no_answer are never looked up.
      id = R.id.sameScreenView;
      SameScreenViewPhoneImpl sameScreenView = rootView.findViewById(id);
      if (sameScreenView == null) {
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

      // rootView and rootView0 are the same view, passed as both the root and chooseParent.
      return new OnlineXolscPhoneFragmentQuestionChoiceBinding((ConstraintLayout) rootView,
          backQuestionView, rootView0, ivSlide, rvChoose, sameScreenView, showAnswer, tvNoAnswer);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

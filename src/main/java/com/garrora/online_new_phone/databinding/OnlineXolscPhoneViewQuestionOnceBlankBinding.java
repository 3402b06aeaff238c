/*
 * Gives typed, non-null access to the child views of the one-blank question layout, so callers do
 * not repeat id lookups. A caller either inflates the layout with one of the two inflate methods
 * or passes a view that already exists to bind. Both paths end in bind, which finds each required
 * child by id and builds the object through the private constructor. The title area is held as a
 * nested binding, so its own class checks that area's children. A missing view makes bind throw,
 * so no half-filled object is ever returned.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView;

public final class OnlineXolscPhoneViewQuestionOnceBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding whose root is the view found under cs_title; the timer text and image inside it
   * are reached through this object's fields.
   */
  @NonNull
  public final OnlineXolscPhoneViewQuestionSignlePaperTitleBinding csTitle;

  @NonNull
  public final FrameLayout fmBottom;

  @NonNull
  public final FrameLayout fmKeyboard;

  @NonNull
  public final ScrollView llBottom;

  @NonNull
  public final QuestionStemView questionStemView;

  @NonNull
  public final ScrollView scQuestionView;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRightAnswer;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private OnlineXolscPhoneViewQuestionOnceBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineXolscPhoneViewQuestionSignlePaperTitleBinding csTitle,
      @NonNull FrameLayout fmBottom, @NonNull FrameLayout fmKeyboard, @NonNull ScrollView llBottom,
      @NonNull QuestionStemView questionStemView, @NonNull ScrollView scQuestionView,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvRightAnswer) {
    this.rootView = rootView;
    this.csTitle = csTitle;
    this.fmBottom = fmBottom;
    this.fmKeyboard = fmKeyboard;
    this.llBottom = llBottom;
    this.questionStemView = questionStemView;
    this.scQuestionView = scQuestionView;
    this.tvMyAnswer = tvMyAnswer;
    this.tvRightAnswer = tvRightAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionOnceBlankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionOnceBlankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // left false here and done by hand below, so when attachToParent is true the parent must not
    // be null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_once_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionOnceBlankBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before it searches, so a break leaves id set to the first required
    // view that was not found. For example, if fm_keyboard is absent, the checks stop there and
    // the message names that resource, and ll_bottom and the later ids are never looked up.
    missingId: {
      id = R.id.cs_title;
      View csTitle = rootView.findViewById(id);
      if (csTitle == null) {
        break missingId;
      }
      // Binding the title runs the title class's own checks. A title that lacks its timer or image
      // throws from there, naming that child, before fm_bottom is looked up.
      OnlineXolscPhoneViewQuestionSignlePaperTitleBinding binding_csTitle = OnlineXolscPhoneViewQuestionSignlePaperTitleBinding.bind(csTitle);

      id = R.id.fm_bottom;
      FrameLayout fmBottom = rootView.findViewById(id);
      if (fmBottom == null) {
        break missingId;
      }

      id = R.id.fm_keyboard;
      FrameLayout fmKeyboard = rootView.findViewById(id);
      if (fmKeyboard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ScrollView llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.questionStemView;
      QuestionStemView questionStemView = rootView.findViewById(id);
      if (questionStemView == null) {
        break missingId;
      }

      id = R.id.sc_question_view;
      ScrollView scQuestionView = rootView.findViewById(id);
      if (scQuestionView == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = rootView.findViewById(id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = rootView.findViewById(id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      // The cast requires the root of this layout to be a ConstraintLayout; a root of any other
      // type fails here with a ClassCastException.
      return new OnlineXolscPhoneViewQuestionOnceBlankBinding((ConstraintLayout) rootView,
          binding_csTitle, fmBottom, fmKeyboard, llBottom, questionStemView, scQuestionView,
          tvMyAnswer, tvRightAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

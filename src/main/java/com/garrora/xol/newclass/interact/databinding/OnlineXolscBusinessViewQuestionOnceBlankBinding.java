/*
 * Binds one layout's root ConstraintLayout to seven direct views and to a nested binding for the
 * title view with id cs_title. inflate hands the inflated root to bind, which looks up each id in
 * a fixed order and throws NullPointerException naming the first one absent. The cs_title view is
 * not stored as a view. It is wrapped by
 * OnlineXolscBusinessViewQuestionSignlePaperTitleBinding.bind, so its ivLiveAnswer and tvTimer are
 * reached through csTitle. That nested bind can fail with its own missing-id message before the
 * later ids here are checked.
 */
package com.garrora.xol.newclass.interact.databinding;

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

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView;

public final class OnlineXolscBusinessViewQuestionOnceBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding, not a view. Use csTitle.getRoot() to reach the title view itself.
   */
  @NonNull
  public final OnlineXolscBusinessViewQuestionSignlePaperTitleBinding csTitle;

  @NonNull
  public final FrameLayout fmBottom;

  @NonNull
  public final FrameLayout fmKeyboard;

  @NonNull
  public final ScrollView llBottom;

  @NonNull
  public final com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView questionStemView;

  @NonNull
  public final ScrollView scQuestionView;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvRightAnswer;

  private OnlineXolscBusinessViewQuestionOnceBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull OnlineXolscBusinessViewQuestionSignlePaperTitleBinding csTitle,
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
  public static OnlineXolscBusinessViewQuestionOnceBlankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionOnceBlankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_once_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionOnceBlankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cs_title;
      // Looked up as a plain View because it is passed to the nested bind rather than stored. That
      // bind casts it to ConstraintLayout.
      View csTitle = rootView.findViewById(id);
      if (csTitle == null) {
        break missingId;
      }
      // Runs before fm_bottom is checked. A missing view inside the title is therefore reported
      // even when views further down this layout are missing too.
      OnlineXolscBusinessViewQuestionSignlePaperTitleBinding binding_csTitle = OnlineXolscBusinessViewQuestionSignlePaperTitleBinding.bind(csTitle);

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

      // Reached only when all eight lookups have succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new OnlineXolscBusinessViewQuestionOnceBlankBinding((ConstraintLayout) rootView,
          binding_csTitle, fmBottom, fmKeyboard, llBottom, questionStemView, scQuestionView,
          tvMyAnswer, tvRightAnswer);
    }
    // id names the first missing direct view of this layout. Failures inside the title are thrown
    // by the nested bind and never reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the pk student answer-area layout: the root itself plus
 * fifteen children found by id. inflate builds
 * R.layout.online_xolsc_business_view_question_game_pk_student_anwser_answer_area and hands its
 * root to bind, which is also usable directly on an existing tree. Unlike the children,
 * answerViewParent is not looked up; it is the root view cast to ConstraintLayout, so it and the
 * private rootView are the same object. A holder is built only when all fifteen lookups succeed,
 * leaving no public field null.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

/**
 * The constructor is private, so bind is the only way to get an instance; every field is final and
 * set once there.
 */
public final class OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so layout or visibility changes made through it affect the
   * whole area, not a nested container.
   */
  @NonNull
  public final ConstraintLayout answerViewParent;

  @NonNull
  public final ConstraintLayout clAnswerResultParent;

  @NonNull
  public final ImageView ivPromptGrayCircleVoice;

  @NonNull
  public final ImageView ivPromptGreenCircle;

  @NonNull
  public final ImageView ivPromptGreenCircleVoice;

  @NonNull
  public final ImageView ivPromptRedCircle;

  @NonNull
  public final LinearLayout pageNumParent;

  @NonNull
  public final CustomViewPager questionView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rvPromptNoVoice;

  @NonNull
  public final RelativeLayout rvPromptVoice;

  @NonNull
  public final TextView tvAnswerResultStatusPrompt;

  @NonNull
  public final TextView tvCurPageNum;

  @NonNull
  public final TextView tvPromptTotalTimeNum;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvTotalPageNum;

  private OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout answerViewParent,
      @NonNull ConstraintLayout clAnswerResultParent, @NonNull ImageView ivPromptGrayCircleVoice,
      @NonNull ImageView ivPromptGreenCircle, @NonNull ImageView ivPromptGreenCircleVoice,
      @NonNull ImageView ivPromptRedCircle, @NonNull LinearLayout pageNumParent,
      @NonNull CustomViewPager questionView, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rvPromptNoVoice, @NonNull RelativeLayout rvPromptVoice,
      @NonNull TextView tvAnswerResultStatusPrompt, @NonNull TextView tvCurPageNum,
      @NonNull TextView tvPromptTotalTimeNum, @NonNull TextView tvQuestionType,
      @NonNull TextView tvTotalPageNum) {
    this.rootView = rootView;
    this.answerViewParent = answerViewParent;
    this.clAnswerResultParent = clAnswerResultParent;
    this.ivPromptGrayCircleVoice = ivPromptGrayCircleVoice;
    this.ivPromptGreenCircle = ivPromptGreenCircle;
    this.ivPromptGreenCircleVoice = ivPromptGreenCircleVoice;
    this.ivPromptRedCircle = ivPromptRedCircle;
    this.pageNumParent = pageNumParent;
    this.questionView = questionView;
    this.recyclerview = recyclerview;
    this.rvPromptNoVoice = rvPromptNoVoice;
    this.rvPromptVoice = rvPromptVoice;
    this.tvAnswerResultStatusPrompt = tvAnswerResultStatusPrompt;
    this.tvCurPageNum = tvCurPageNum;
    this.tvPromptTotalTimeNum = tvPromptTotalTimeNum;
    this.tvQuestionType = tvQuestionType;
    this.tvTotalPageNum = tvTotalPageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated detached, and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent,
    // which is what bind needs. The parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_question_game_pk_student_anwser_answer_area, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding bind(
      @NonNull View rootView) {
    // Lives outside the labelled block so that after a break it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Taken from the root rather than by id, so it can never be reported missing. If the root is
      // not a ConstraintLayout, the cast throws ClassCastException before any child is looked up.
      ConstraintLayout answerViewParent = (ConstraintLayout) rootView;

      // From here the children are checked in a fixed order, and the first null breaks out. For
      // example, if the six views through page_num_parent resolve but question_view does not, id
      // is R.id.question_view and the eight lookups after it are skipped.
      id = R.id.cl_answer_result_parent;
      ConstraintLayout clAnswerResultParent = rootView.findViewById(id);
      if (clAnswerResultParent == null) {
        break missingId;
      }

      id = R.id.iv_prompt_gray_circle_voice;
      ImageView ivPromptGrayCircleVoice = rootView.findViewById(id);
      if (ivPromptGrayCircleVoice == null) {
        break missingId;
      }

      id = R.id.iv_prompt_green_circle;
      ImageView ivPromptGreenCircle = rootView.findViewById(id);
      if (ivPromptGreenCircle == null) {
        break missingId;
      }

      id = R.id.iv_prompt_green_circle_voice;
      ImageView ivPromptGreenCircleVoice = rootView.findViewById(id);
      if (ivPromptGreenCircleVoice == null) {
        break missingId;
      }

      id = R.id.iv_prompt_red_circle;
      ImageView ivPromptRedCircle = rootView.findViewById(id);
      if (ivPromptRedCircle == null) {
        break missingId;
      }

      id = R.id.page_num_parent;
      LinearLayout pageNumParent = rootView.findViewById(id);
      if (pageNumParent == null) {
        break missingId;
      }

      id = R.id.question_view;
      CustomViewPager questionView = rootView.findViewById(id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rv_prompt_no_voice;
      RelativeLayout rvPromptNoVoice = rootView.findViewById(id);
      if (rvPromptNoVoice == null) {
        break missingId;
      }

      id = R.id.rv_prompt_voice;
      RelativeLayout rvPromptVoice = rootView.findViewById(id);
      if (rvPromptVoice == null) {
        break missingId;
      }

      id = R.id.tv_answer_result_status_prompt;
      TextView tvAnswerResultStatusPrompt = rootView.findViewById(id);
      if (tvAnswerResultStatusPrompt == null) {
        break missingId;
      }

      id = R.id.tv_cur_page_num;
      TextView tvCurPageNum = rootView.findViewById(id);
      if (tvCurPageNum == null) {
        break missingId;
      }

      id = R.id.tv_prompt_total_time_num;
      TextView tvPromptTotalTimeNum = rootView.findViewById(id);
      if (tvPromptTotalTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_question_type;
      TextView tvQuestionType = rootView.findViewById(id);
      if (tvQuestionType == null) {
        break missingId;
      }

      id = R.id.tv_total_page_num;
      TextView tvTotalPageNum = rootView.findViewById(id);
      if (tvTotalPageNum == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so rootView and answerViewParent end up
      // holding the same object.
      return new OnlineXolscBusinessViewQuestionGamePkStudentAnwserAnswerAreaBinding((ConstraintLayout) rootView,
          answerViewParent, clAnswerResultParent, ivPromptGrayCircleVoice, ivPromptGreenCircle,
          ivPromptGreenCircleVoice, ivPromptRedCircle, pageNumParent, questionView, recyclerview,
          rvPromptNoVoice, rvPromptVoice, tvAnswerResultStatusPrompt, tvCurPageNum,
          tvPromptTotalTimeNum, tvQuestionType, tvTotalPageNum);
    }
    // Reached only through a break. getResourceName yields package:type/entry, so the message
    // names the id; in the case above it ends in id/question_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

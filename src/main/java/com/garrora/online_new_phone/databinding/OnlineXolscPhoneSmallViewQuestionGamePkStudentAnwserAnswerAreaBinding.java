/*
 * Binds the PK student answer-area layout to typed final fields. It covers a question pager, a
 * list, page-number text views, voice and no-voice prompt panels with coloured circle images, and
 * an answer-result panel. inflate creates the tree from its layout resource and gives the root to
 * bind. bind treats the root itself as answerViewParent and finds the fifteen other children by id
 * in a fixed order. Either every field is filled or an exception names the first child that could
 * not be found.
 */
package com.garrora.online_new_phone.databinding;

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

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public final class OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root view itself rather than from a lookup. It is the same object that getRoot
   * returns.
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

  /**
   * Parameter order must match the argument order at the single call in bind. Because many
   * parameters share a type, a swap would still compile but would wire the wrong views to fields.
   */
  private OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding(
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
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can compute layout parameters. Attaching happens
    // below when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_game_pk_student_anwser_answer_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding bind(
      @NonNull View rootView) {
    int id;
    missingId: {
      // No findViewById runs here: the root is cast directly. A root that is not a
      // ConstraintLayout throws ClassCastException before any missing-id check. Later,
      // answerViewParent and rootView receive the same instance.
      ConstraintLayout answerViewParent = (ConstraintLayout) rootView;

      // From here each lookup records its id first. A null result breaks to the code after the
      // block, which names that id, so the report always points at the earliest missing child in
      // this sequence.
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

      // The declared type is the project's CustomViewPager. A view with this id of another type
      // makes the assignment fail with ClassCastException, not the missing-id exception.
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

      // The voice and no-voice prompt containers are separate RelativeLayouts. Both must be
      // present even if only one is shown at a time.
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

      // Trace: if the first fourteen lookups succeed and tv_total_page_num is absent, id equals
      // R.id.tv_total_page_num when the block is left. The message then names that view.
      id = R.id.tv_total_page_num;
      TextView tvTotalPageNum = rootView.findViewById(id);
      if (tvTotalPageNum == null) {
        break missingId;
      }

      // The same root is cast again here and passed both as rootView and, via answerViewParent, as
      // a second field. Changing one reference never changes which object the other points to.
      return new OnlineXolscPhoneSmallViewQuestionGamePkStudentAnwserAnswerAreaBinding(
          (ConstraintLayout) rootView, answerViewParent, clAnswerResultParent,
          ivPromptGrayCircleVoice, ivPromptGreenCircle, ivPromptGreenCircleVoice,
          ivPromptRedCircle, pageNumParent, questionView, recyclerview, rvPromptNoVoice,
          rvPromptVoice, tvAnswerResultStatusPrompt, tvCurPageNum, tvPromptTotalTimeNum,
          tvQuestionType, tvTotalPageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

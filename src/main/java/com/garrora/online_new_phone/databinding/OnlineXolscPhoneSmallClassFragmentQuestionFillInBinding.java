/*
 * Binds the layout online_xolsc_phone_small_class_fragment_question_fill_in, a ConstraintLayout
 * root, to typed references: the root itself (exposed again as fillParent) and five required
 * descendants, some of them custom view types. Both inflate overloads end in bind, which casts the
 * root and then looks up each descendant by id in turn. It throws a NullPointerException naming
 * the first one missing. Every reference is final and set once through the private constructor.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview.ShowSmallClassMyAnswer;
import com.garrora.xol.newclass.interact.ui.ShowAnswerToast;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;

public final class OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout fillParent;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final LinearLayout layoutQuestionFillIn;

  @NonNull
  public final ShowAnswerToast showAnswer;

  @NonNull
  public final ShowSmallClassMyAnswer showMyAnswer;

  @NonNull
  public final FeedbackView tvNoAnswer;

  private OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout fillParent,
      @NonNull ImageView ivSlide, @NonNull LinearLayout layoutQuestionFillIn,
      @NonNull ShowAnswerToast showAnswer, @NonNull ShowSmallClassMyAnswer showMyAnswer,
      @NonNull FeedbackView tvNoAnswer) {
    this.rootView = rootView;
    this.fillParent = fillParent;
    this.ivSlide = ivSlide;
    this.layoutQuestionFillIn = layoutQuestionFillIn;
    this.showAnswer = showAnswer;
    this.showMyAnswer = showMyAnswer;
    this.tvNoAnswer = tvNoAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the manual addView keeps the returned view
    // the ConstraintLayout root that bind casts; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_fragment_question_fill_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any id is assigned, so a root of another type throws ClassCastException rather
      // than the missing-view error. Java's definite-assignment rule accepts the later use of id
      // because every break below follows an assignment.
      ConstraintLayout fillParent = (ConstraintLayout) rootView;

      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.layout_question_fill_in;
      LinearLayout layoutQuestionFillIn = rootView.findViewById(id);
      if (layoutQuestionFillIn == null) {
        break missingId;
      }

      id = R.id.show_answer;
      ShowAnswerToast showAnswer = rootView.findViewById(id);
      if (showAnswer == null) {
        break missingId;
      }

      id = R.id.show_my_answer;
      ShowSmallClassMyAnswer showMyAnswer = rootView.findViewById(id);
      if (showMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_no_answer;
      // If the view under tv_no_answer is not a FeedbackView, this assignment throws
      // ClassCastException instead of breaking out.
      FeedbackView tvNoAnswer = rootView.findViewById(id);
      if (tvNoAnswer == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassFragmentQuestionFillInBinding((ConstraintLayout) rootView,
          fillParent, ivSlide, layoutQuestionFillIn, showAnswer, showMyAnswer, tvNoAnswer);
    }
    // For example, when only show_my_answer is absent, the two earlier lookups and the cast
    // succeed, id holds the show_my_answer id, and the message names package:id/show_my_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

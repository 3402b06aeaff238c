/*
 * Holds the inflated layout from R.layout.online_xolsc_phone_view_question_topbar together with
 * references to its seven required children, whose ids and types match
 * OnlineXolscPadViewQuestionTopbarBinding one for one. The inflated root flows into bind, which
 * looks up each child by id in declaration order before creating the immutable binding through the
 * private constructor. A missing child stops the process with an exception naming that id, so
 * callers never hold a binding with absent views.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

/**
 * A view binding class for the layout {@code online_xolsc_phone_view_question_topbar.xml}.
 *
 * <p>Each public field of this class corresponds to an interactive view of the inflated layout.</p>
 * <p>You must use one of the inflate/bind methods to access the layout.</p>
 */
public final class OnlineXolscPhoneViewQuestionTopbarBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from the view passed to bind, cast to ConstraintLayout as the
   * final step of a successful bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView answerCountdownIcon;

  @NonNull
  public final AppCompatImageView answerLeftArrow;

  @NonNull
  public final AppCompatImageView answerRightArrow;

  @NonNull
  public final TextView answerSumSubjectTv;

  @NonNull
  public final TextView countdownTimeTv;

  @NonNull
  public final RecyclerView numRecyclerview;

  @NonNull
  public final TextView submitAnswerTv;

  private OnlineXolscPhoneViewQuestionTopbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView answerCountdownIcon, @NonNull AppCompatImageView answerLeftArrow,
      @NonNull AppCompatImageView answerRightArrow, @NonNull TextView answerSumSubjectTv,
      @NonNull TextView countdownTimeTv, @NonNull RecyclerView numRecyclerview,
      @NonNull TextView submitAnswerTv) {
    this.rootView = rootView;
    this.answerCountdownIcon = answerCountdownIcon;
    this.answerLeftArrow = answerLeftArrow;
    this.answerRightArrow = answerRightArrow;
    this.answerSumSubjectTv = answerSumSubjectTv;
    this.countdownTimeTv = countdownTimeTv;
    this.numRecyclerview = numRecyclerview;
    this.submitAnswerTv = submitAnswerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The three-argument overload requires
    // this pairing, since a true flag there calls addView on parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so bind always receives the
    // inflated root itself. With attachToRoot true and a parent given, the inflater would return
    // the parent instead.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionTopbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Labeled block used as a single exit for failures: any null lookup breaks out with id still
    // holding that lookup's id. For example, a missing submit_answer_tv leaves id equal to
    // R.id.submit_answer_tv after the six earlier checks pass.
    missingId: {
      id = R.id.answer_countdown_icon;
      AppCompatImageView answerCountdownIcon = rootView.findViewById(id);
      if (answerCountdownIcon == null) {
        break missingId;
      }

      id = R.id.answer_left_arrow;
      AppCompatImageView answerLeftArrow = rootView.findViewById(id);
      if (answerLeftArrow == null) {
        break missingId;
      }

      id = R.id.answer_right_arrow;
      AppCompatImageView answerRightArrow = rootView.findViewById(id);
      if (answerRightArrow == null) {
        break missingId;
      }

      id = R.id.answer_sum_subject_tv;
      TextView answerSumSubjectTv = rootView.findViewById(id);
      if (answerSumSubjectTv == null) {
        break missingId;
      }

      id = R.id.countdown_time_tv;
      TextView countdownTimeTv = rootView.findViewById(id);
      if (countdownTimeTv == null) {
        break missingId;
      }

      id = R.id.num_recyclerview;
      RecyclerView numRecyclerview = rootView.findViewById(id);
      if (numRecyclerview == null) {
        break missingId;
      }

      id = R.id.submit_answer_tv;
      TextView submitAnswerTv = rootView.findViewById(id);
      if (submitAnswerTv == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new OnlineXolscPhoneViewQuestionTopbarBinding((ConstraintLayout) rootView,
          answerCountdownIcon, answerLeftArrow, answerRightArrow, answerSumSubjectTv,
          countdownTimeTv, numRecyclerview, submitAnswerTv);
    }
    // The resource name, not the raw integer, goes into the message, so the failure points at a
    // specific layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

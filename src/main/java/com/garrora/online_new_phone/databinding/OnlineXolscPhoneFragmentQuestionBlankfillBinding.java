/*
 * Binds the blank-fill question layout, a ConstraintLayout root with four required descendants:
 * bubbles, feedback, ivVoiceInteract and viewBlankQuestion. The root is stored twice, as the
 * private root returned by getRoot() and as the public rootView. bind checks the IDs in field
 * order and throws naming the first one absent. Both inflate overloads route through bind.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.questionblankfill.view.subview.QuestionBlankView;
import com.garrora.xol.newclass.interact.ui.feedback.FeedbackView;
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentQuestionBlankfillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final BubbleView bubbles;

  @NonNull
  public final FeedbackView feedback;

  @NonNull
  public final ImageView ivVoiceInteract;

  /**
   * Same object as the private root field, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QuestionBlankView viewBlankQuestion;

  private OnlineXolscPhoneFragmentQuestionBlankfillBinding(@NonNull ConstraintLayout root,
      @NonNull BubbleView bubbles, @NonNull FeedbackView feedback,
      @NonNull ImageView ivVoiceInteract, @NonNull ConstraintLayout rootView,
      @NonNull QuestionBlankView viewBlankQuestion) {
    this.root = root;
    this.bubbles = bubbles;
    this.feedback = feedback;
    this.ivVoiceInteract = ivVoiceInteract;
    this.rootView = rootView;
    this.viewBlankQuestion = viewBlankQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentQuestionBlankfillBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentQuestionBlankfillBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. With attachToParent true the view is added below,
    // and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_question_blankfill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentQuestionBlankfillBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the shared error path, with id already set to the ID being
    // looked up.
    missingId: {
      id = R.id.bubbles;
      // With a null rootView this first lookup throws a NullPointerException with no ID in the
      // message.
      BubbleView bubbles = rootView.findViewById(id);
      if (bubbles == null) {
        break missingId;
      }

      id = R.id.feedback;
      FeedbackView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_voice_interact;
      ImageView ivVoiceInteract = rootView.findViewById(id);
      if (ivVoiceInteract == null) {
        break missingId;
      }

      // This cast sits between the lookups. If bubbles, feedback or iv_voice_interact is missing,
      // a missing-ID error is thrown first. If they are found but the root is not a
      // ConstraintLayout, ClassCastException is thrown before view_blank_question is checked.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.view_blank_question;
      QuestionBlankView viewBlankQuestion = rootView.findViewById(id);
      if (viewBlankQuestion == null) {
        break missingId;
      }

      // The first constructor argument and rootView0 are the same view, cast twice.
      return new OnlineXolscPhoneFragmentQuestionBlankfillBinding((ConstraintLayout) rootView,
          bubbles, feedback, ivVoiceInteract, rootView0, viewBlankQuestion);
    }
    // Worked case: if only view_blank_question is missing, id equals R.id.view_blank_question here
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

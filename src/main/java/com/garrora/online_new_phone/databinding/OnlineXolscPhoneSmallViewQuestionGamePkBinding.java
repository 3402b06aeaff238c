/*
 * Binds the three child views of the PK question-game layout (an answer view, a match view and a
 * result view) to typed final fields. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks each child up by id and either returns a finished binding or
 * throws if any child is absent. Callers keep one instance per inflated tree and read its public
 * fields or getRoot.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.pk.view.subview.AnswerViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.pk.view.subview.PKModelMatchSmallPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.pk.view.subview.PKModelResultSmallPhoneView;

public final class OnlineXolscPhoneSmallViewQuestionGamePkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswerViewPhoneImpl pkAnwserView;

  @NonNull
  public final PKModelMatchSmallPhoneView pkMatchView;

  @NonNull
  public final PKModelResultSmallPhoneView pkResult;

  private OnlineXolscPhoneSmallViewQuestionGamePkBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerViewPhoneImpl pkAnwserView, @NonNull PKModelMatchSmallPhoneView pkMatchView,
      @NonNull PKModelResultSmallPhoneView pkResult) {
    this.rootView = rootView;
    this.pkAnwserView = pkAnwserView;
    this.pkMatchView = pkMatchView;
    this.pkResult = pkResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so it can supply layout parameters, but attaching is
    // left to the check below. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_game_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionGamePkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup being tried. A null result breaks out of this labelled
    // block, and the code after the block reports that exact id. Lookups run in field order, so
    // only the first missing view is named.
    missingId: {
      id = R.id.pk_anwser_view;
      AnswerViewPhoneImpl pkAnwserView = rootView.findViewById(id);
      if (pkAnwserView == null) {
        break missingId;
      }

      id = R.id.pk_match_view;
      PKModelMatchSmallPhoneView pkMatchView = rootView.findViewById(id);
      if (pkMatchView == null) {
        break missingId;
      }

      id = R.id.pk_result;
      PKModelResultSmallPhoneView pkResult = rootView.findViewById(id);
      if (pkResult == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It is reached
      // only after all three lookups succeed.
      return new OnlineXolscPhoneSmallViewQuestionGamePkBinding((ConstraintLayout) rootView,
          pkAnwserView, pkMatchView, pkResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates a layout rooted in a ScrollView and binds two RecyclerViews, a SpeechQuestionScoreView
 * and three TextViews. Both inflate overloads create the tree detached from any parent, optionally
 * add it with addView, and then defer to bind. bind fetches the six IDs in a fixed order and
 * returns the binding only when all are present; otherwise its NullPointerException names the
 * first absent ID.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.SpeechQuestionScoreView;

public final class OnlineXolscViewQuestionAnalysisBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot exposes that type; the cast in bind makes a root of any other
   * class fail with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RecyclerView recyclerMyAnswer;

  @NonNull
  public final RecyclerView recyclerRightAnswer;

  /**
   * Must be a SpeechQuestionScoreView or a subclass, since the lookup result is assigned to that
   * type.
   */
  @NonNull
  public final SpeechQuestionScoreView speechQuestionScoreView;

  @NonNull
  public final TextView txtAnalysis;

  @NonNull
  public final TextView txtMyAnswer;

  @NonNull
  public final TextView txtRightAnswer;

  private OnlineXolscViewQuestionAnalysisBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView recyclerMyAnswer, @NonNull RecyclerView recyclerRightAnswer,
      @NonNull SpeechQuestionScoreView speechQuestionScoreView, @NonNull TextView txtAnalysis,
      @NonNull TextView txtMyAnswer, @NonNull TextView txtRightAnswer) {
    this.rootView = rootView;
    this.recyclerMyAnswer = recyclerMyAnswer;
    this.recyclerRightAnswer = recyclerRightAnswer;
    this.speechQuestionScoreView = speechQuestionScoreView;
    this.txtAnalysis = txtAnalysis;
    this.txtMyAnswer = txtMyAnswer;
    this.txtRightAnswer = txtRightAnswer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent, so the root gets no parent layout
   * parameters and is not attached.
   */
  @NonNull
  public static OnlineXolscViewQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching separately lets the returned root be the
    // ScrollView itself rather than the parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is the field order; for example, with txt_analysis and txt_my_answer both
    // missing, id is left at txt_analysis and only that ID is reported.
    missingId: {
      id = R.id.recycler_my_answer;
      RecyclerView recyclerMyAnswer = rootView.findViewById(id);
      if (recyclerMyAnswer == null) {
        break missingId;
      }

      id = R.id.recycler_right_answer;
      RecyclerView recyclerRightAnswer = rootView.findViewById(id);
      if (recyclerRightAnswer == null) {
        break missingId;
      }

      id = R.id.speechQuestionScoreView;
      SpeechQuestionScoreView speechQuestionScoreView = rootView.findViewById(id);
      if (speechQuestionScoreView == null) {
        break missingId;
      }

      id = R.id.txt_analysis;
      TextView txtAnalysis = rootView.findViewById(id);
      if (txtAnalysis == null) {
        break missingId;
      }

      id = R.id.txt_my_answer;
      TextView txtMyAnswer = rootView.findViewById(id);
      if (txtMyAnswer == null) {
        break missingId;
      }

      id = R.id.txt_right_answer;
      TextView txtRightAnswer = rootView.findViewById(id);
      if (txtRightAnswer == null) {
        break missingId;
      }

      return new OnlineXolscViewQuestionAnalysisBinding((ScrollView) rootView, recyclerMyAnswer,
          recyclerRightAnswer, speechQuestionScoreView, txtAnalysis, txtMyAnswer, txtRightAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

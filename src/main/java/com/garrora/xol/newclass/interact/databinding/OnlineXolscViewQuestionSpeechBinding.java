/*
 * Binds a layout rooted in a LinearLayout that holds a question stem view, an analysis view, a
 * framework ScrollView, a TextView and a VoiceKeyboard. inflate creates the tree from its layout
 * resource and passes the root to bind. bind finds the five views by ID and gives them to the
 * private constructor. Unlike the blank and choice bindings, the scroll container here is
 * android.widget.ScrollView, and the root must be a LinearLayout. A missing ID aborts with a
 * NullPointerException naming it, so no binding is returned with a null field.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionAnalysisView;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView;
import com.garrora.xol.newclass.online.keyboard.view.VoiceKeyboard;

public final class OnlineXolscViewQuestionSpeechBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; casting in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuestionAnalysisView questionAnalysisView;

  @NonNull
  public final QuestionStemView questionStemView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final VoiceKeyboard voiceKeyboard;

  /**
   * Called only from bind, once every lookup has produced a view.
   */
  private OnlineXolscViewQuestionSpeechBinding(@NonNull LinearLayout rootView,
      @NonNull QuestionAnalysisView questionAnalysisView,
      @NonNull QuestionStemView questionStemView, @NonNull ScrollView scrollView,
      @NonNull TextView txtName, @NonNull VoiceKeyboard voiceKeyboard) {
    this.rootView = rootView;
    this.questionAnalysisView = questionAnalysisView;
    this.questionStemView = questionStemView;
    this.scrollView = scrollView;
    this.txtName = txtName;
    this.voiceKeyboard = voiceKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params; attaching is left to the check below so the value
    // passed to bind is the layout root.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_speech, parent, false);
    // When true, the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionSpeechBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for any failed lookup, with id holding the ID that
    // failed. For example, if voice_keyboard is absent, the first four lookups succeed and the
    // exception names voice_keyboard.
    missingId: {
      id = R.id.questionAnalysisView;
      QuestionAnalysisView questionAnalysisView = rootView.findViewById(id);
      if (questionAnalysisView == null) {
        break missingId;
      }

      id = R.id.questionStemView;
      QuestionStemView questionStemView = rootView.findViewById(id);
      if (questionStemView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The field type must match the view in the layout; a NestedScrollView here would not be
      // accepted by this ScrollView-typed binding.
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.voice_keyboard;
      VoiceKeyboard voiceKeyboard = rootView.findViewById(id);
      if (voiceKeyboard == null) {
        break missingId;
      }

      // Reached only when all five views exist; rootView is cast to LinearLayout.
      return new OnlineXolscViewQuestionSpeechBinding((LinearLayout) rootView, questionAnalysisView,
          questionStemView, scrollView, txtName, voiceKeyboard);
    }
    // Gives the exception the resource name of the missing ID instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

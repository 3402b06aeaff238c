/*
 * Wraps the inflated speech-score layout so callers reach its play image, divider, circular
 * progress bar, audio container and score text through typed final fields. Either inflate overload
 * inflates the layout and hands the root to bind, and bind can also be called on a view inflated
 * elsewhere. bind resolves all five IDs before building the object, so a returned binding never
 * holds a null field.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;

public final class OnlineXolscViewQuestionSpeechScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final View line;

  @NonNull
  public final CircleProgressBarView progressbar;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final TextView txtScore;

  /**
   * Private, so instances come only from bind after every view has been found; each field is
   * assigned once here and never changes.
   */
  private OnlineXolscViewQuestionSpeechScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPlay, @NonNull View line, @NonNull CircleProgressBarView progressbar,
      @NonNull RelativeLayout rlAudio, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.line = line;
    this.progressbar = progressbar;
    this.rlAudio = rlAudio;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionSpeechScoreBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionSpeechScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from it
    // without adding the view; the one-argument overload passes null, so the root's layout
    // attributes go unused.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_speech_score, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, so parent must not be null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionSpeechScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircleProgressBarView progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root class fails
      // here with ClassCastException, not the missing-view error.
      return new OnlineXolscViewQuestionSpeechScoreBinding((ConstraintLayout) rootView, imgPlay,
          line, progressbar, rlAudio, txtScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

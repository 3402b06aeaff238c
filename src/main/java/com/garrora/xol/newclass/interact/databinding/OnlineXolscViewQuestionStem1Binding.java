/*
 * Binds the first question-stem layout, whose root is a RelativeLayout, exposing an audio icon,
 * its circular progress bar, an image, the audio and image containers, and a rich answer text view
 * as typed final fields. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up all six IDs and throws before construction if any is absent. The object only caches
 * references and keeps no other state.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.richtextview.AnswerRichTextView;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;

public final class OnlineXolscViewQuestionStem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final CircleProgressBarView audioProgressbar;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final AnswerRichTextView txtText;

  /**
   * Private; only bind calls it, and only once all six lookups have succeeded, which is what backs
   * the NonNull marks on the fields.
   */
  private OnlineXolscViewQuestionStem1Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioImg, @NonNull CircleProgressBarView audioProgressbar,
      @NonNull ImageView img, @NonNull RelativeLayout rlAudio, @NonNull RelativeLayout rlImg,
      @NonNull AnswerRichTextView txtText) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.audioProgressbar = audioProgressbar;
    this.img = img;
    this.rlAudio = rlAudio;
    this.rlImg = rlImg;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionStem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionStem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters at this point; the view is not yet
    // in the hierarchy, so bind runs on a detached tree.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_stem1, parent, false);
    if (attachToParent) {
      // Adding happens only when asked, and needs a non-null parent; the single-argument overload
      // never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionStem1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.audio_img;
      // findViewById casts its result to the declared type, so a view of another class under this
      // ID throws ClassCastException rather than reaching the missing-ID path.
      ImageView audioImg = rootView.findViewById(id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_progressbar;
      CircleProgressBarView audioProgressbar = rootView.findViewById(id);
      if (audioProgressbar == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.txt_text;
      AnswerRichTextView txtText = rootView.findViewById(id);
      if (txtText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; findViewById also matches the
      // root itself, so a child ID equal to the root's would resolve to the root.
      return new OnlineXolscViewQuestionStem1Binding((RelativeLayout) rootView, audioImg,
          audioProgressbar, img, rlAudio, rlImg, txtText);
    }
    // Only reached by a break, with id still holding the ID that failed, such as R.id.rl_img when
    // the first three were found; getResourceName turns it into its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

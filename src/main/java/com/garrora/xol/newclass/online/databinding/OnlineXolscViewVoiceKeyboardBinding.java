/*
 * Binds the online_xolsc_view_voice_keyboard layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which looks up ten child views by id and passes them, with the root,
 * to the private constructor. Every field is final and set once, so a binding shows the tree as it
 * was when bound. bind needs the root itself to be a ConstraintLayout and every listed id to be
 * present beneath it; otherwise it throws instead of returning a partial binding.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;

public final class OnlineXolscViewVoiceKeyboardBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVoiceKeyboardLeft;

  @NonNull
  public final ImageView ivVoiceKeyboardMiddle;

  @NonNull
  public final ImageView ivVoiceKeyboardRight;

  @NonNull
  public final CircleProgressBarView progressbar;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final SeekBar seekQuestionVoiceView;

  @NonNull
  public final TextView tvVoiceKeyboardPlay;

  @NonNull
  public final TextView tvVoiceKeyboardRe;

  @NonNull
  public final TextView tvVoiceKeyboardRecord;

  @NonNull
  public final VoiceWavView wavVoiceKeyboardRecord;

  private OnlineXolscViewVoiceKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVoiceKeyboardLeft, @NonNull ImageView ivVoiceKeyboardMiddle,
      @NonNull ImageView ivVoiceKeyboardRight, @NonNull CircleProgressBarView progressbar,
      @NonNull RelativeLayout rlAudio, @NonNull SeekBar seekQuestionVoiceView,
      @NonNull TextView tvVoiceKeyboardPlay, @NonNull TextView tvVoiceKeyboardRe,
      @NonNull TextView tvVoiceKeyboardRecord, @NonNull VoiceWavView wavVoiceKeyboardRecord) {
    this.rootView = rootView;
    this.ivVoiceKeyboardLeft = ivVoiceKeyboardLeft;
    this.ivVoiceKeyboardMiddle = ivVoiceKeyboardMiddle;
    this.ivVoiceKeyboardRight = ivVoiceKeyboardRight;
    this.progressbar = progressbar;
    this.rlAudio = rlAudio;
    this.seekQuestionVoiceView = seekQuestionVoiceView;
    this.tvVoiceKeyboardPlay = tvVoiceKeyboardPlay;
    this.tvVoiceKeyboardRe = tvVoiceKeyboardRe;
    this.tvVoiceKeyboardRecord = tvVoiceKeyboardRecord;
    this.wavVoiceKeyboardRecord = wavVoiceKeyboardRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewVoiceKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewVoiceKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // the parent, while adding is left to the explicit addView below. That add happens only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_view_voice_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewVoiceKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, so control falls
    // to the throw with id still holding the view that was not found. Lookups run in a fixed order
    // and stop at the first miss. For example, if tv_voice_keyboard_play is absent, the last three
    // ids are never checked and only that name is reported.
    missingId: {
      id = R.id.iv_voice_keyboard_left;
      ImageView ivVoiceKeyboardLeft = rootView.findViewById(id);
      if (ivVoiceKeyboardLeft == null) {
        break missingId;
      }

      id = R.id.iv_voice_keyboard_middle;
      ImageView ivVoiceKeyboardMiddle = rootView.findViewById(id);
      if (ivVoiceKeyboardMiddle == null) {
        break missingId;
      }

      id = R.id.iv_voice_keyboard_right;
      ImageView ivVoiceKeyboardRight = rootView.findViewById(id);
      if (ivVoiceKeyboardRight == null) {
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

      id = R.id.seek_question_voice_view;
      SeekBar seekQuestionVoiceView = rootView.findViewById(id);
      if (seekQuestionVoiceView == null) {
        break missingId;
      }

      id = R.id.tv_voice_keyboard_play;
      TextView tvVoiceKeyboardPlay = rootView.findViewById(id);
      if (tvVoiceKeyboardPlay == null) {
        break missingId;
      }

      id = R.id.tv_voice_keyboard_re;
      TextView tvVoiceKeyboardRe = rootView.findViewById(id);
      if (tvVoiceKeyboardRe == null) {
        break missingId;
      }

      id = R.id.tv_voice_keyboard_record;
      TextView tvVoiceKeyboardRecord = rootView.findViewById(id);
      if (tvVoiceKeyboardRecord == null) {
        break missingId;
      }

      id = R.id.wav_voice_keyboard_record;
      VoiceWavView wavVoiceKeyboardRecord = rootView.findViewById(id);
      if (wavVoiceKeyboardRecord == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout, even when
      // every child was found.
      return new OnlineXolscViewVoiceKeyboardBinding((ConstraintLayout) rootView,
          ivVoiceKeyboardLeft, ivVoiceKeyboardMiddle, ivVoiceKeyboardRight, progressbar, rlAudio,
          seekQuestionVoiceView, tvVoiceKeyboardPlay, tvVoiceKeyboardRe, tvVoiceKeyboardRecord,
          wavVoiceKeyboardRecord);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

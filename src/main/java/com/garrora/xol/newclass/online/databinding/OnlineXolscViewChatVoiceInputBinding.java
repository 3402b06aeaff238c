/*
 * Binds the voice-input chat layout: inflate builds the view tree and hands it to bind. bind looks
 * up six required child views by id and keeps them, with the root, in one immutable object. A
 * missing child stops bind with a NullPointerException that names that id.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;

public final class OnlineXolscViewChatVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fmSpeaker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSpeak;

  @NonNull
  public final VoiceWavView voiceWave;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field is set
   * once and is never null.
   */
  private OnlineXolscViewChatVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fmSpeaker, @NonNull TextView tvCancel, @NonNull TextView tvCountDown,
      @NonNull TextView tvSend, @NonNull TextView tvSpeak, @NonNull VoiceWavView voiceWave) {
    this.rootView = rootView;
    this.fmSpeaker = fmSpeaker;
    this.tvCancel = tvCancel;
    this.tvCountDown = tvCountDown;
    this.tvSend = tvSend;
    this.tvSpeak = tvSpeak;
    this.voiceWave = voiceWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout parameters, and attaching happens
    // in the addView step below. A true attachToParent with a null parent therefore throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.online_xolsc_view_chat_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewChatVoiceInputBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first is named. For
    // example, if fm_speaker and tv_send are both missing, only fm_speaker is reported.
    missingId: {
      id = R.id.fm_speaker;
      FrameLayout fmSpeaker = (FrameLayout) rootView.findViewById(id);
      if (fmSpeaker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_speak;
      TextView tvSpeak = (TextView) rootView.findViewById(id);
      if (tvSpeak == null) {
        break missingId;
      }

      id = R.id.voice_wave;
      VoiceWavView voiceWave = (VoiceWavView) rootView.findViewById(id);
      if (voiceWave == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose top view is not a ConstraintLayout fails here
      // with a ClassCastException rather than with the missing-view message.
      return new OnlineXolscViewChatVoiceInputBinding((ConstraintLayout) rootView, fmSpeaker,
          tvCancel, tvCountDown, tvSend, tvSpeak, voiceWave);
    }
    // getResourceName returns the full package:type/entry name, such as one ending in id/tv_speak,
    // which becomes the suffix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

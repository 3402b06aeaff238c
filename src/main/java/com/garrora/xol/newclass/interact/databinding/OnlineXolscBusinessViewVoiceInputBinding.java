/*
 * Binds the seven views of layout online_xolsc_business_view_voice_input to typed final fields.
 * Callers can inflate through one of the two inflate methods, which both finish in bind, or call
 * bind on a tree they already hold. bind checks each ID in turn and throws a NullPointerException
 * naming the first missing one. getRoot returns the outer ConstraintLayout.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.progressbar.VideoPlayerView;
import com.garrora.xol.newclass.online.ui.widget.VoiceLoadingGrayView;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;

public final class OnlineXolscBusinessViewVoiceInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is VideoPlayerView, not ImageView, so the view with this ID must be that type
   * for bind to assign it.
   */
  @NonNull
  public final VideoPlayerView ivVoiceInputLeft;

  @NonNull
  public final ImageView ivVoiceInputMiddle;

  /**
   * A LinearLayout container rather than an image view, so callers reach its content through
   * LinearLayout methods.
   */
  @NonNull
  public final LinearLayout ivVoiceInputRight;

  /**
   * A plain SeekBar.
   */
  @NonNull
  public final SeekBar seekVoiceInput;

  @NonNull
  public final TextView tvVoiceInputRecord;

  @NonNull
  public final VoiceLoadingGrayView vVoiceInputLoading;

  @NonNull
  public final VoiceWavView wavVoiceInputRecord;

  /**
   * Reachable only through bind, which passes each reference after confirming it is non-null.
   */
  private OnlineXolscBusinessViewVoiceInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoPlayerView ivVoiceInputLeft, @NonNull ImageView ivVoiceInputMiddle,
      @NonNull LinearLayout ivVoiceInputRight, @NonNull SeekBar seekVoiceInput,
      @NonNull TextView tvVoiceInputRecord, @NonNull VoiceLoadingGrayView vVoiceInputLoading,
      @NonNull VoiceWavView wavVoiceInputRecord) {
    this.rootView = rootView;
    this.ivVoiceInputLeft = ivVoiceInputLeft;
    this.ivVoiceInputMiddle = ivVoiceInputMiddle;
    this.ivVoiceInputRight = ivVoiceInputRight;
    this.seekVoiceInput = seekVoiceInput;
    this.tvVoiceInputRecord = tvVoiceInputRecord;
    this.vVoiceInputLoading = vVoiceInputLoading;
    this.wavVoiceInputRecord = wavVoiceInputRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewVoiceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only provides layout params here. When
    // attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewVoiceInputBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so the error path after the block can name it.
    int id;
    missingId: {
      // The first lookup; if iv_voice_input_left and seek_voice_input are both missing, only
      // iv_voice_input_left is reported, because each break leaves the block at once.
      id = R.id.iv_voice_input_left;
      VideoPlayerView ivVoiceInputLeft = rootView.findViewById(id);
      if (ivVoiceInputLeft == null) {
        break missingId;
      }

      id = R.id.iv_voice_input_middle;
      ImageView ivVoiceInputMiddle = rootView.findViewById(id);
      if (ivVoiceInputMiddle == null) {
        break missingId;
      }

      id = R.id.iv_voice_input_right;
      LinearLayout ivVoiceInputRight = rootView.findViewById(id);
      if (ivVoiceInputRight == null) {
        break missingId;
      }

      id = R.id.seek_voice_input;
      SeekBar seekVoiceInput = rootView.findViewById(id);
      if (seekVoiceInput == null) {
        break missingId;
      }

      id = R.id.tv_voice_input_record;
      TextView tvVoiceInputRecord = rootView.findViewById(id);
      if (tvVoiceInputRecord == null) {
        break missingId;
      }

      id = R.id.v_voice_input_loading;
      VoiceLoadingGrayView vVoiceInputLoading = rootView.findViewById(id);
      if (vVoiceInputLoading == null) {
        break missingId;
      }

      id = R.id.wav_voice_input_record;
      VoiceWavView wavVoiceInputRecord = rootView.findViewById(id);
      if (wavVoiceInputRecord == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast makes a non-ConstraintLayout root
      // fail with ClassCastException.
      return new OnlineXolscBusinessViewVoiceInputBinding((ConstraintLayout) rootView,
          ivVoiceInputLeft, ivVoiceInputMiddle, ivVoiceInputRight, seekVoiceInput,
          tvVoiceInputRecord, vVoiceInputLoading, wavVoiceInputRecord);
    }
    // getResourceName returns the full package:type/entry name for the missing ID, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

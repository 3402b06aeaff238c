/*
 * Gives typed, non-null access to the five child views of the voice question layout, which sit
 * under a ConstraintLayout root. The binding is built either by inflating that layout or by
 * binding an existing view. Both inflate methods end in bind, which checks the children in a fixed
 * order and throws, naming the first one not found. Several of the children are custom view
 * classes, so an id that holds a view of another class fails at the lookup.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;
import com.garrora.xol.newclass.online.ui.widget.NoTouchSeekBar;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavViewSmall;

public final class OnlineXolscPhoneViewQuestionVoiceSmallClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallClassBoardBackView backView;

  @NonNull
  public final NoTouchSeekBar seekQuestionVoiceView;

  @NonNull
  public final TextView tvQuestionVoiceView;

  @NonNull
  public final ImageView vloadingQuestionVoiceView;

  @NonNull
  public final VoiceWavViewSmall wavQuestionVoiceView;

  private OnlineXolscPhoneViewQuestionVoiceSmallClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallClassBoardBackView backView, @NonNull NoTouchSeekBar seekQuestionVoiceView,
      @NonNull TextView tvQuestionVoiceView, @NonNull ImageView vloadingQuestionVoiceView,
      @NonNull VoiceWavViewSmall wavQuestionVoiceView) {
    this.rootView = rootView;
    this.backView = backView;
    this.seekQuestionVoiceView = seekQuestionVoiceView;
    this.tvQuestionVoiceView = tvQuestionVoiceView;
    this.vloadingQuestionVoiceView = vloadingQuestionVoiceView;
    this.wavQuestionVoiceView = wavQuestionVoiceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionVoiceSmallClassBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionVoiceSmallClassBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attaching happens by hand below, so when
    // attachToParent is true with a null parent the call fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_voice_small_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionVoiceSmallClassBinding bind(@NonNull View rootView) {
    int id;
    // If, say, vloading_question_voice_view is absent, the first three lookups succeed and id is
    // left at that resource. The break then skips wav_question_voice_view, so only the first
    // missing child is ever reported.
    missingId: {
      id = R.id.back_view;
      // findViewById searches rootView and its whole subtree, so these views need not be direct
      // children. The result is assigned to the custom type, so a view of another class under this
      // id throws a ClassCastException.
      SmallClassBoardBackView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.seek_question_voice_view;
      NoTouchSeekBar seekQuestionVoiceView = rootView.findViewById(id);
      if (seekQuestionVoiceView == null) {
        break missingId;
      }

      id = R.id.tv_question_voice_view;
      TextView tvQuestionVoiceView = rootView.findViewById(id);
      if (tvQuestionVoiceView == null) {
        break missingId;
      }

      id = R.id.vloading_question_voice_view;
      ImageView vloadingQuestionVoiceView = rootView.findViewById(id);
      if (vloadingQuestionVoiceView == null) {
        break missingId;
      }

      id = R.id.wav_question_voice_view;
      VoiceWavViewSmall wavQuestionVoiceView = rootView.findViewById(id);
      if (wavQuestionVoiceView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new OnlineXolscPhoneViewQuestionVoiceSmallClassBinding((ConstraintLayout) rootView,
          backView, seekQuestionVoiceView, tvQuestionVoiceView, vloadingQuestionVoiceView,
          wavQuestionVoiceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

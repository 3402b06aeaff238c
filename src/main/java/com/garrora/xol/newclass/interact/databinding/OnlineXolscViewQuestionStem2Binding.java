/*
 * Binds the second question-stem layout: the same six child IDs as the first stem binding, but
 * under a LinearLayout root. inflate inflates the layout without attaching it, optionally adds it
 * to the given parent, then calls bind. bind checks the IDs in a fixed order and stops at the
 * first one missing, naming it in a NullPointerException; otherwise every field is set from the
 * found views. No state is held beyond these references.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.richtextview.AnswerRichTextView;
import com.garrora.xol.newclass.online.ui.progressbar.view.CircleProgressBarView;

public final class OnlineXolscViewQuestionStem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Private, so every instance comes from bind with all seven references already resolved and
   * non-null.
   */
  private OnlineXolscViewQuestionStem2Binding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionStem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionStem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root; passing true
    // would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_stem2, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call, before any binding is made.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionStem2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup overwrites id before searching, so at the break it names exactly the lookup that
    // failed; for example, a layout lacking both img and txt_text reports img, since it is checked
    // first.
    missingId: {
      id = R.id.audio_img;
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

      // Casting to LinearLayout fails with ClassCastException if the view passed to bind has
      // another root class, even when all children were found.
      return new OnlineXolscViewQuestionStem2Binding((LinearLayout) rootView, audioImg,
          audioProgressbar, img, rlAudio, rlImg, txtText);
    }
    // getResourceName resolves the numeric ID to a readable package:id/name string; the error is
    // thrown as NullPointerException, which callers catching that type will see.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

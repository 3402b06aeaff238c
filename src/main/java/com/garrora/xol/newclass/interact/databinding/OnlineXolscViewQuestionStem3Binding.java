/*
 * Binds the third question-stem layout, a LinearLayout root holding an image, an audio icon, the
 * image container and a rich answer text view, without the progress bar or audio container of the
 * other stems. Callers inflate through either overload or call bind on an existing view, and bind
 * verifies all four IDs before returning a fully populated, immutable holder.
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

public final class OnlineXolscViewQuestionStem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final AnswerRichTextView txtText;

  /**
   * Private; bind calls it only after all four lookups succeed, so none of the public fields is
   * ever null.
   */
  private OnlineXolscViewQuestionStem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgAudio, @NonNull RelativeLayout rlImg,
      @NonNull AnswerRichTextView txtText) {
    this.rootView = rootView;
    this.img = img;
    this.imgAudio = imgAudio;
    this.rlImg = rlImg;
    this.txtText = txtText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionStem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionStem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands back the layout's own root, which bind needs; the parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_stem3, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent; the one-argument overload passes false and skips it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionStem3Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Four IDs are checked in order img, img_audio, rl_img, txt_text; if img_audio is missing, id
    // holds R.id.img_audio at the break and that name appears in the message.
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = rootView.findViewById(id);
      if (imgAudio == null) {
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

      // Succeeds only when the root view passed in is a LinearLayout; another root class throws
      // ClassCastException here.
      return new OnlineXolscViewQuestionStem3Binding((LinearLayout) rootView, img, imgAudio, rlImg,
          txtText);
    }
    // Reached only by a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

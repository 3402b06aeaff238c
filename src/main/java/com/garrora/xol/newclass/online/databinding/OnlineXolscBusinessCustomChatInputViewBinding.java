/*
 * Gives typed access to the nine required views of the custom chat input layout: the two
 * containers, the text field, the emoji views, the keyboard switch, the send and count labels and
 * an outside-area view. inflate builds the tree and passes it to bind. bind looks each child up by
 * ID in declaration order and stops at the first absent one, throwing with its resource name.
 * Every field is final and set once in the private constructor, so a binding either holds the full
 * set or is never created.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.EmotionView;

public final class OnlineXolscBusinessCustomChatInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clCustomInput;

  @NonNull
  public final EditText etCustomInput;

  /**
   * EmotionView is the app's own widget class. The layout must declare it, or a subclass, at
   * ev_normal_emoji, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmotionView evNormalEmoji;

  @NonNull
  public final ImageView ivCustomKeyboardSwitch;

  /**
   * Only a reference; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCustomEmoji;

  @NonNull
  public final TextView tvCustomSend;

  @NonNull
  public final TextView tvTextCountTip;

  /**
   * Typed as plain View, so any view class at view_outside_area satisfies the lookup.
   */
  @NonNull
  public final View viewOutsideArea;

  private OnlineXolscBusinessCustomChatInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clCustomInput,
      @NonNull EditText etCustomInput, @NonNull EmotionView evNormalEmoji,
      @NonNull ImageView ivCustomKeyboardSwitch, @NonNull RecyclerView rvCustomEmoji,
      @NonNull TextView tvCustomSend, @NonNull TextView tvTextCountTip,
      @NonNull View viewOutsideArea) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clCustomInput = clCustomInput;
    this.etCustomInput = etCustomInput;
    this.evNormalEmoji = evNormalEmoji;
    this.ivCustomKeyboardSwitch = ivCustomKeyboardSwitch;
    this.rvCustomEmoji = rvCustomEmoji;
    this.tvCustomSend = tvCustomSend;
    this.tvTextCountTip = tvTextCountTip;
    this.viewOutsideArea = viewOutsideArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessCustomChatInputViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent against which to resolve the root's declared layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessCustomChatInputViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. Attaching happens in the branch below, which
    // dereferences parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_custom_chat_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessCustomChatInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for reporting. If both cl_content and tv_custom_send are missing, the
      // message names cl_content because its check runs first.
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_custom_input;
      ConstraintLayout clCustomInput = rootView.findViewById(id);
      if (clCustomInput == null) {
        break missingId;
      }

      id = R.id.et_custom_input;
      EditText etCustomInput = rootView.findViewById(id);
      if (etCustomInput == null) {
        break missingId;
      }

      id = R.id.ev_normal_emoji;
      EmotionView evNormalEmoji = rootView.findViewById(id);
      if (evNormalEmoji == null) {
        break missingId;
      }

      id = R.id.iv_custom_keyboard_switch;
      ImageView ivCustomKeyboardSwitch = rootView.findViewById(id);
      if (ivCustomKeyboardSwitch == null) {
        break missingId;
      }

      id = R.id.rv_custom_emoji;
      RecyclerView rvCustomEmoji = rootView.findViewById(id);
      if (rvCustomEmoji == null) {
        break missingId;
      }

      id = R.id.tv_custom_send;
      TextView tvCustomSend = rootView.findViewById(id);
      if (tvCustomSend == null) {
        break missingId;
      }

      id = R.id.tv_text_count_tip;
      TextView tvTextCountTip = rootView.findViewById(id);
      if (tvTextCountTip == null) {
        break missingId;
      }

      id = R.id.view_outside_area;
      View viewOutsideArea = rootView.findViewById(id);
      if (viewOutsideArea == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException even after all nine lookups succeed.
      return new OnlineXolscBusinessCustomChatInputViewBinding((ConstraintLayout) rootView, clContent,
          clCustomInput, etCustomInput, evNormalEmoji, ivCustomKeyboardSwitch, rvCustomEmoji,
          tvCustomSend, tvTextCountTip, viewOutsideArea);
    }
    // id holds the ID whose lookup returned null. For example, it is R.id.tv_text_count_tip when
    // that is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

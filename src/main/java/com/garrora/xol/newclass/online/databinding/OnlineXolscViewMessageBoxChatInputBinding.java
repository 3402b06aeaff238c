/*
 * Binds the online_xolsc_view_message_box_chat_input layout by finding seven required views under
 * a ConstraintLayout root and keeping them in public final fields. The inflate overloads create
 * the root and hand it to bind. bind checks the views one at a time, and the first missing one
 * stops the search with a NullPointerException naming its id. Only a fully resolved set reaches
 * the private constructor, so every field of a returned binding is non-null.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageVoiceInputView;

public final class OnlineXolscViewMessageBoxChatInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMessageBoxInput;

  @NonNull
  public final ImageView ivMessageBoxInputFace;

  @NonNull
  public final ImageView ivMessageBoxInputSend;

  @NonNull
  public final ImageView ivMessageBoxInputSwitch;

  @NonNull
  public final ChatMessageVoiceInputView ivMessageBoxInputVoice;

  @NonNull
  public final LinearLayout layoutMessageBoxTextInput;

  @NonNull
  public final TextView tvMessageBoxInputNum;

  private OnlineXolscViewMessageBoxChatInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etMessageBoxInput, @NonNull ImageView ivMessageBoxInputFace,
      @NonNull ImageView ivMessageBoxInputSend, @NonNull ImageView ivMessageBoxInputSwitch,
      @NonNull ChatMessageVoiceInputView ivMessageBoxInputVoice,
      @NonNull LinearLayout layoutMessageBoxTextInput, @NonNull TextView tvMessageBoxInputNum) {
    this.rootView = rootView;
    this.etMessageBoxInput = etMessageBoxInput;
    this.ivMessageBoxInputFace = ivMessageBoxInputFace;
    this.ivMessageBoxInputSend = ivMessageBoxInputSend;
    this.ivMessageBoxInputSwitch = ivMessageBoxInputSwitch;
    this.ivMessageBoxInputVoice = ivMessageBoxInputVoice;
    this.layoutMessageBoxTextInput = layoutMessageBoxTextInput;
    this.tvMessageBoxInputNum = tvMessageBoxInputNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the returned root has no parent
    // layout params until someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the root take its layout params from parent, while the
    // return value stays the inflated root that bind needs rather than parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_message_box_chat_input, parent, false);
    if (attachToParent) {
      // Attachment happens only after inflation, and it needs parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatInputBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its findViewById call, so whichever check breaks out leaves
    // id holding the id it failed on. For example, if only tv_message_box_input_num is missing,
    // six views are found, the seventh check breaks, and the message names
    // tv_message_box_input_num. The label shares its name with the string declared after the
    // block, and the two do not clash because labels and variables live in separate namespaces.
    missingId: {
      id = R.id.et_message_box_input;
      EditText etMessageBoxInput = rootView.findViewById(id);
      if (etMessageBoxInput == null) {
        break missingId;
      }

      id = R.id.iv_message_box_input_face;
      ImageView ivMessageBoxInputFace = rootView.findViewById(id);
      if (ivMessageBoxInputFace == null) {
        break missingId;
      }

      id = R.id.iv_message_box_input_send;
      ImageView ivMessageBoxInputSend = rootView.findViewById(id);
      if (ivMessageBoxInputSend == null) {
        break missingId;
      }

      id = R.id.iv_message_box_input_switch;
      ImageView ivMessageBoxInputSwitch = rootView.findViewById(id);
      if (ivMessageBoxInputSwitch == null) {
        break missingId;
      }

      id = R.id.iv_message_box_input_voice;
      ChatMessageVoiceInputView ivMessageBoxInputVoice = rootView.findViewById(id);
      if (ivMessageBoxInputVoice == null) {
        break missingId;
      }

      id = R.id.layout_message_box_text_input;
      LinearLayout layoutMessageBoxTextInput = rootView.findViewById(id);
      if (layoutMessageBoxTextInput == null) {
        break missingId;
      }

      id = R.id.tv_message_box_input_num;
      TextView tvMessageBoxInputNum = rootView.findViewById(id);
      if (tvMessageBoxInputNum == null) {
        break missingId;
      }

      // All seven views are non-null at this point. The cast adds one more requirement: the root
      // must be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new OnlineXolscViewMessageBoxChatInputBinding((ConstraintLayout) rootView,
          etMessageBoxInput, ivMessageBoxInputFace, ivMessageBoxInputSend, ivMessageBoxInputSwitch,
          ivMessageBoxInputVoice, layoutMessageBoxTextInput, tvMessageBoxInputNum);
    }
    // Reached only through a break. It converts the failing int id into its resource name for the
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

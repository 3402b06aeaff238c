/*
 * Binds a layout whose root is itself a ChatMessageBoxView, so there are no child lookups and both
 * the root and vChatMessageBox refer to that one view.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageBoxView;

public final class OnlineXolscTutorPrivateChatMsgBoxBinding implements ViewBinding {
  @NonNull
  private final ChatMessageBoxView rootView;

  /**
   * The same object as rootView, since bind passes the one cast root for both constructor
   * arguments.
   */
  @NonNull
  public final ChatMessageBoxView vChatMessageBox;

  private OnlineXolscTutorPrivateChatMsgBoxBinding(@NonNull ChatMessageBoxView rootView,
      @NonNull ChatMessageBoxView vChatMessageBox) {
    this.rootView = rootView;
    this.vChatMessageBox = vChatMessageBox;
  }

  @Override
  @NonNull
  public ChatMessageBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscTutorPrivateChatMsgBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscTutorPrivateChatMsgBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.online_xolsc_tutor_private_chat_msg_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscTutorPrivateChatMsgBoxBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull is not enforced at runtime; a non-null root that is not a
    // ChatMessageBoxView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChatMessageBoxView vChatMessageBox = (ChatMessageBoxView) rootView;

    return new OnlineXolscTutorPrivateChatMsgBoxBinding((ChatMessageBoxView) rootView,
        vChatMessageBox);
  }
}

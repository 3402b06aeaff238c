/*
 * Binds a layout whose root is itself a ChatMessgeBoxPreView, with no child lookups, and exposes
 * that single view both through getRoot and through vChatMessageBoxPre.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessgeBoxPreView;

public final class OnlineXolscTutorPrivateChatMsgPreBinding implements ViewBinding {
  @NonNull
  private final ChatMessgeBoxPreView rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ChatMessgeBoxPreView vChatMessageBoxPre;

  private OnlineXolscTutorPrivateChatMsgPreBinding(@NonNull ChatMessgeBoxPreView rootView,
      @NonNull ChatMessgeBoxPreView vChatMessageBoxPre) {
    this.rootView = rootView;
    this.vChatMessageBoxPre = vChatMessageBoxPre;
  }

  @Override
  @NonNull
  public ChatMessgeBoxPreView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscTutorPrivateChatMsgPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscTutorPrivateChatMsgPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.online_xolsc_tutor_private_chat_msg_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscTutorPrivateChatMsgPreBinding bind(@NonNull View rootView) {
    // Checked by hand because @NonNull is not enforced at runtime; a non-null root that is not a
    // ChatMessgeBoxPreView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ChatMessgeBoxPreView vChatMessageBoxPre = (ChatMessgeBoxPreView) rootView;

    return new OnlineXolscTutorPrivateChatMsgPreBinding((ChatMessgeBoxPreView) rootView,
        vChatMessageBoxPre);
  }
}

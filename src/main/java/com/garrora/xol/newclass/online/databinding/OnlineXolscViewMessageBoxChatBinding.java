/*
 * Inflates or adopts the online_xolsc_view_message_box_chat layout and holds direct references to
 * six of its views in final fields, so callers can use them without their own lookups. Both
 * inflate overloads end in bind, which finds every view under the root and only then calls the
 * private constructor. If any view is absent, bind throws a NullPointerException that names the
 * id. The root must be a LinearLayout, and the object holds no state beyond these references.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageInputView;
import com.garrora.xol.newclass.online.ui.messagebox.privatechatbox.ChatMessageShowView;

public final class OnlineXolscViewMessageBoxChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flToastContainer;

  @NonNull
  public final ChatMessageInputView inputMessageBoxChat;

  @NonNull
  public final ImageView ivMoreCaret;

  @NonNull
  public final LinearLayout llChatMessageEmpty;

  @NonNull
  public final ChatMessageShowView showMessageBoxChat;

  @NonNull
  public final TextView tvChatMessageBoxTitle;

  private OnlineXolscViewMessageBoxChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flToastContainer, @NonNull ChatMessageInputView inputMessageBoxChat,
      @NonNull ImageView ivMoreCaret, @NonNull LinearLayout llChatMessageEmpty,
      @NonNull ChatMessageShowView showMessageBoxChat, @NonNull TextView tvChatMessageBoxTitle) {
    this.rootView = rootView;
    this.flToastContainer = flToastContainer;
    this.inputMessageBoxChat = inputMessageBoxChat;
    this.ivMoreCaret = ivMoreCaret;
    this.llChatMessageEmpty = llChatMessageEmpty;
    this.showMessageBoxChat = showMessageBoxChat;
    this.tvChatMessageBoxTitle = tvChatMessageBoxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the inflated root detached and without parent layout params,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent rather than the layout's own root. Here the parent only supplies layout params, and
    // the add happens below.
    View root = inflater.inflate(R.layout.online_xolsc_view_message_box_chat, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; attachToParent true with a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Lookups stop
    // at the first gap: if show_message_box_chat is absent, the four earlier views are found, the
    // break leaves id = R.id.show_message_box_chat, and the message names that entry.
    missingId: {
      id = R.id.fl_toast_container;
      FrameLayout flToastContainer = rootView.findViewById(id);
      if (flToastContainer == null) {
        break missingId;
      }

      id = R.id.input_message_box_chat;
      ChatMessageInputView inputMessageBoxChat = rootView.findViewById(id);
      if (inputMessageBoxChat == null) {
        break missingId;
      }

      id = R.id.iv_more_caret;
      ImageView ivMoreCaret = rootView.findViewById(id);
      if (ivMoreCaret == null) {
        break missingId;
      }

      id = R.id.ll_chat_message_empty;
      LinearLayout llChatMessageEmpty = rootView.findViewById(id);
      if (llChatMessageEmpty == null) {
        break missingId;
      }

      id = R.id.show_message_box_chat;
      ChatMessageShowView showMessageBoxChat = rootView.findViewById(id);
      if (showMessageBoxChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_message_box_title;
      TextView tvChatMessageBoxTitle = rootView.findViewById(id);
      if (tvChatMessageBoxTitle == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; any other root type ends in ClassCastException even
      // when all six views exist.
      return new OnlineXolscViewMessageBoxChatBinding((LinearLayout) rootView, flToastContainer,
          inputMessageBoxChat, ivMoreCaret, llChatMessageEmpty, showMessageBoxChat,
          tvChatMessageBoxTitle);
    }
    // getResourceName turns the int id into its package:id/entry name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout online_xolsc_item_chat_message, a ConstraintLayout with an ImageView for a
 * custom emoji and a LinearLayout used as the message container. Either inflate overload leads to
 * bind, which finds both views by id and returns an immutable holder. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCustomEmoji;

  @NonNull
  public final LinearLayout llMessageChatContainer;

  private OnlineXolscItemChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCustomEmoji, @NonNull LinearLayout llMessageChatContainer) {
    this.rootView = rootView;
    this.ivCustomEmoji = ivCustomEmoji;
    this.llMessageChatContainer = llMessageChatContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is a separate
    // addView step that needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_item_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemChatMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is looked up first, so if both views are missing the message names
      // iv_custom_emoji.
      id = R.id.iv_custom_emoji;
      ImageView ivCustomEmoji = rootView.findViewById(id);
      if (ivCustomEmoji == null) {
        break missingId;
      }

      id = R.id.ll_message_chat_Container;
      LinearLayout llMessageChatContainer = rootView.findViewById(id);
      if (llMessageChatContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new OnlineXolscItemChatMessageBinding((ConstraintLayout) rootView, ivCustomEmoji,
          llMessageChatContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

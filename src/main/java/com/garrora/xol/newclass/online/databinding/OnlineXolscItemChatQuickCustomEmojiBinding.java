/*
 * Binds the layout online_xolsc_item_chat_quick_custom_emoji, made of a single ImageView that
 * serves as both root and ivEmoji. bind only checks for null and casts, since there is no child to
 * find.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemChatQuickCustomEmojiBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivEmoji;

  private OnlineXolscItemChatQuickCustomEmojiBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivEmoji) {
    this.rootView = rootView;
    this.ivEmoji = ivEmoji;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemChatQuickCustomEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller decides where the image goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemChatQuickCustomEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_chat_quick_custom_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemChatQuickCustomEmojiBinding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than an ImageView fails here with ClassCastException.
    ImageView ivEmoji = (ImageView) rootView;

    return new OnlineXolscItemChatQuickCustomEmojiBinding((ImageView) rootView, ivEmoji);
  }
}

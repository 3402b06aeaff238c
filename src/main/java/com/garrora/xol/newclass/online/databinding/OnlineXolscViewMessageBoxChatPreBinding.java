/*
 * Wraps the online_xolsc_view_message_box_chat_pre layout, finding six required views below a
 * LinearLayout root and exposing them as public final fields. Creation always runs through bind,
 * either directly on an existing root or after one of the inflate overloads. The first view that
 * cannot be found aborts creation with a NullPointerException carrying its resource name. The
 * class holds only these references.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.newclass.online.ui.widget.VoiceWavView;

public final class OnlineXolscViewMessageBoxChatPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivMessageBoxChatPreHead;

  @NonNull
  public final ImageView ivMoreCaret;

  @NonNull
  public final TextView tvMessageBoxChatPreMsg;

  @NonNull
  public final TextView tvMessageBoxChatPreName;

  @NonNull
  public final VoiceWavView wavMessageBoxChatPreMsg;

  private OnlineXolscViewMessageBoxChatPreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull CircleImageView ivMessageBoxChatPreHead,
      @NonNull ImageView ivMoreCaret, @NonNull TextView tvMessageBoxChatPreMsg,
      @NonNull TextView tvMessageBoxChatPreName, @NonNull VoiceWavView wavMessageBoxChatPreMsg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMessageBoxChatPreHead = ivMessageBoxChatPreHead;
    this.ivMoreCaret = ivMoreCaret;
    this.tvMessageBoxChatPreMsg = tvMessageBoxChatPreMsg;
    this.tvMessageBoxChatPreName = tvMessageBoxChatPreName;
    this.wavMessageBoxChatPreMsg = wavMessageBoxChatPreMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatPreBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller decides where getRoot() is added and what
    // layout params it receives.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatPreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns this layout's root, not parent.
    // Attachment, when asked for, is done separately just below.
    View root = inflater.inflate(R.layout.online_xolsc_view_message_box_chat_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewMessageBoxChatPreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the break reports the exact view that was missing; lookups
    // after the first missing one never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_message_box_chat_pre_head;
      CircleImageView ivMessageBoxChatPreHead = rootView.findViewById(id);
      if (ivMessageBoxChatPreHead == null) {
        break missingId;
      }

      // The iv_more_caret id name also appears in the message box chat binding. Each bind searches
      // only beneath its own root, and if one root held the id twice, findViewById would return
      // just one of those views.
      id = R.id.iv_more_caret;
      ImageView ivMoreCaret = rootView.findViewById(id);
      if (ivMoreCaret == null) {
        break missingId;
      }

      id = R.id.tv_message_box_chat_pre_msg;
      TextView tvMessageBoxChatPreMsg = rootView.findViewById(id);
      if (tvMessageBoxChatPreMsg == null) {
        break missingId;
      }

      id = R.id.tv_message_box_chat_pre_name;
      TextView tvMessageBoxChatPreName = rootView.findViewById(id);
      if (tvMessageBoxChatPreName == null) {
        break missingId;
      }

      id = R.id.wav_message_box_chat_pre_msg;
      VoiceWavView wavMessageBoxChatPreMsg = rootView.findViewById(id);
      if (wavMessageBoxChatPreMsg == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a root of any other type throws
      // ClassCastException after all six lookups have succeeded.
      return new OnlineXolscViewMessageBoxChatPreBinding((LinearLayout) rootView, ivClose,
          ivMessageBoxChatPreHead, ivMoreCaret, tvMessageBoxChatPreMsg, tvMessageBoxChatPreName,
          wavMessageBoxChatPreMsg);
    }
    // Runs only after a break. getResourceName renders the id as package:id/entry, for example
    // ending in id/tv_message_box_chat_pre_name when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

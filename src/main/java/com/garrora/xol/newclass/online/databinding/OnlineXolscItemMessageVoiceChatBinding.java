/*
 * Inflates or wraps a layout whose root is a RelativeLayout, and keeps a TextView, a
 * RoundedImageView and an ImageView as final fields. Both inflate overloads end in bind, which
 * checks each child by id. Only when all three are present does bind build the holder, so callers
 * can use the fields without null checks. getRoot returns the root for adding to a parent or
 * returning from an adapter.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

public final class OnlineXolscItemMessageVoiceChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView ivMessageBoxNormalContent;

  @NonNull
  public final RoundedImageView ivMessageBoxNormalHead;

  @NonNull
  public final ImageView ivMessageBoxNormalState;

  @NonNull
  public final RelativeLayout rootView;

  private OnlineXolscItemMessageVoiceChatBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView ivMessageBoxNormalContent, @NonNull RoundedImageView ivMessageBoxNormalHead,
      @NonNull ImageView ivMessageBoxNormalState, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.ivMessageBoxNormalContent = ivMessageBoxNormalContent;
    this.ivMessageBoxNormalHead = ivMessageBoxNormalHead;
    this.ivMessageBoxNormalState = ivMessageBoxNormalState;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscItemMessageVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from XML until the caller adds
    // it with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemMessageVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives layout params that fit that
    // parent without adding the view yet. If attachToParent is true while the parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_item_message_voice_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemMessageVoiceChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks go content, head, state, each searching the root and its descendants. The first
      // missing view in that order decides the reported id.
      id = R.id.iv_message_box_normal_content;
      TextView ivMessageBoxNormalContent = rootView.findViewById(id);
      if (ivMessageBoxNormalContent == null) {
        break missingId;
      }

      id = R.id.iv_message_box_normal_head;
      RoundedImageView ivMessageBoxNormalHead = rootView.findViewById(id);
      if (ivMessageBoxNormalHead == null) {
        break missingId;
      }

      id = R.id.iv_message_box_normal_state;
      ImageView ivMessageBoxNormalState = rootView.findViewById(id);
      if (ivMessageBoxNormalState == null) {
        break missingId;
      }

      // A non-RelativeLayout root throws ClassCastException here, only after all three child
      // lookups succeed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      return new OnlineXolscItemMessageVoiceChatBinding((RelativeLayout) rootView,
          ivMessageBoxNormalContent, ivMessageBoxNormalHead, ivMessageBoxNormalState, rootView2);
    }
    // For instance, with the state view absent, id equals R.id.iv_message_box_normal_state. The
    // exception text ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

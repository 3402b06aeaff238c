/*
 * Binds the message-box chat layout, a RelativeLayout root exposed twice: the private root
 * returned by getRoot() and the public rootView are the same object. bind also finds two required
 * ViewStubs, tutorPrivateChatMsgBox and tutorPrivateChatMsgPre, by ID. It fails on the first one
 * absent, and both inflate overloads end in that bind.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentMessageBoxChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * These fields hold the stubs themselves. A ViewStub removes itself from its parent when
   * inflated, so the reference then no longer sits in the tree. Calling bind again on that tree
   * may not find a ViewStub under this ID.
   */
  @NonNull
  public final ViewStub tutorPrivateChatMsgBox;

  @NonNull
  public final ViewStub tutorPrivateChatMsgPre;

  private OnlineXolscPhoneFragmentMessageBoxChatBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull ViewStub tutorPrivateChatMsgBox,
      @NonNull ViewStub tutorPrivateChatMsgPre) {
    this.root = root;
    this.rootView = rootView;
    this.tutorPrivateChatMsgBox = tutorPrivateChatMsgBox;
    this.tutorPrivateChatMsgPre = tutorPrivateChatMsgPre;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentMessageBoxChatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentMessageBoxChatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attachment is a separate addView, which throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_message_box_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentMessageBoxChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even when both stubs exist. A null rootView passes this cast and throws
      // at the first findViewById.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      id = R.id.tutor_private_chat_msg_box;
      ViewStub tutorPrivateChatMsgBox = rootView.findViewById(id);
      if (tutorPrivateChatMsgBox == null) {
        break missingId;
      }

      id = R.id.tutor_private_chat_msg_pre;
      ViewStub tutorPrivateChatMsgPre = rootView.findViewById(id);
      if (tutorPrivateChatMsgPre == null) {
        break missingId;
      }

      // root and rootView0 are the same object, cast twice.
      return new OnlineXolscPhoneFragmentMessageBoxChatBinding((RelativeLayout) rootView,
          rootView0, tutorPrivateChatMsgBox, tutorPrivateChatMsgPre);
    }
    // id still holds the stub ID whose lookup failed, so the message names that resource in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

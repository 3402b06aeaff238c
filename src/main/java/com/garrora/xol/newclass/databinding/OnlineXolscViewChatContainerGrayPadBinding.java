/*
 * Binds the eight child views that the online_xolsc_view_chat_container_gray_pad layout adds into
 * a caller's container, three of them custom types from the messageboxgray package. inflate takes
 * no attach flag and needs a non-null parent: it inflates the layout straight into that parent and
 * then binds the parent itself, so getRoot returns the caller's ViewGroup. bind checks the IDs in
 * a fixed order and returns a complete binding or throws, so every public field is non-null once
 * an instance exists.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatInputGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.EmotionView;

public final class OnlineXolscViewChatContainerGrayPadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatMessageBoxGrayView chatMessageBoxView;

  @NonNull
  public final ConstraintLayout clBoxArea;

  @NonNull
  public final ChatInputGrayView inputView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final EmotionView keyboardArea;

  @NonNull
  public final TextView tvHideToast;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final View vToggleBg;

  private OnlineXolscViewChatContainerGrayPadBinding(@NonNull View rootView,
      @NonNull ChatMessageBoxGrayView chatMessageBoxView, @NonNull ConstraintLayout clBoxArea,
      @NonNull ChatInputGrayView inputView, @NonNull ImageView ivToggle,
      @NonNull EmotionView keyboardArea, @NonNull TextView tvHideToast, @NonNull TextView tvToast,
      @NonNull View vToggleBg) {
    this.rootView = rootView;
    this.chatMessageBoxView = chatMessageBoxView;
    this.clBoxArea = clBoxArea;
    this.inputView = inputView;
    this.ivToggle = ivToggle;
    this.keyboardArea = keyboardArea;
    this.tvHideToast = tvHideToast;
    this.tvToast = tvToast;
    this.vToggleBg = vToggleBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewChatContainerGrayPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The parent is checked first because the layout's views are added to it and it becomes the
    // binding's root; null throws with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so they become children of the
    // caller's container.
    inflater.inflate(R.layout.online_xolsc_view_chat_container_gray_pad, parent);
    // bind gets parent, not the inflate result, so the lookups search the parent's whole subtree;
    // findViewById returns the first match, so these IDs should be unique within that parent.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewChatContainerGrayPadBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.chat_message_box_view;
      ChatMessageBoxGrayView chatMessageBoxView = rootView.findViewById(id);
      if (chatMessageBoxView == null) {
        break missingId;
      }

      id = R.id.cl_box_area;
      ConstraintLayout clBoxArea = rootView.findViewById(id);
      if (clBoxArea == null) {
        break missingId;
      }

      id = R.id.input_view;
      ChatInputGrayView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.keyboard_area;
      EmotionView keyboardArea = rootView.findViewById(id);
      if (keyboardArea == null) {
        break missingId;
      }

      id = R.id.tv_hide_toast;
      TextView tvHideToast = rootView.findViewById(id);
      if (tvHideToast == null) {
        break missingId;
      }

      id = R.id.tv_toast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      id = R.id.v_toggle_bg;
      View vToggleBg = rootView.findViewById(id);
      if (vToggleBg == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type can be the root as long as all eight IDs
      // resolve within it.
      return new OnlineXolscViewChatContainerGrayPadBinding(rootView, chatMessageBoxView, clBoxArea,
          inputView, ivToggle, keyboardArea, tvHideToast, tvToast, vToggleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

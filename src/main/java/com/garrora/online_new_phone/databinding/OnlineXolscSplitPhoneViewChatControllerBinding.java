/*
 * Wraps the inflated chat layout and exposes seventeen of its views as typed fields, with the
 * FrameLayout root serving both as getRoot and as fmChatRoot. inflate creates the tree and passes
 * it to bind, which fetches each required view by id in a fixed order and only then builds the
 * binding. If any id is absent, bind throws a NullPointerException naming the first missing one,
 * and no partial binding is returned. The binding holds no state beyond these references.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.online.ui.messagebox.messageboxgray.ChatMessageBoxGrayView;

public final class OnlineXolscSplitPhoneViewChatControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ChatMessageBoxGrayView chatMessageContentView;

  @NonNull
  public final ConstraintLayout clChatInputArea;

  @NonNull
  public final ConstraintLayout clInputStatusTip;

  @NonNull
  public final ConstraintLayout clQuickCustomEmoji;

  @NonNull
  public final ConstraintLayout csChatRoot;

  /**
   * Same object as rootView, obtained by a cast in bind instead of an id lookup.
   */
  @NonNull
  public final FrameLayout fmChatRoot;

  @NonNull
  public final ImageView ivCloseChat;

  @NonNull
  public final ImageView ivInputStatusTip;

  /**
   * Declared as ConstraintLayout, so the view carrying iv_to_custom_emoji in the layout must be
   * one, or bind throws a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout ivToCustomEmoji;

  @NonNull
  public final RelativeLayout rlChatNotSupportOrChatEmpty;

  @NonNull
  public final RecyclerView rvQuickCustomEmoji;

  @NonNull
  public final TextView tvChatCloseTip;

  @NonNull
  public final TextView tvChatTooQuickTip;

  @NonNull
  public final TextView tvInputStatusTip;

  @NonNull
  public final TextView tvNotSupportOrEmptyTip;

  /**
   * Typed as plain View, so any widget under view_chat_input_divider satisfies the lookup.
   */
  @NonNull
  public final View viewChatInputDivider;

  /**
   * Private, so only bind creates instances; the references are stored without further checks
   * because bind has already rejected nulls.
   */
  private OnlineXolscSplitPhoneViewChatControllerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSendMessage, @NonNull ChatMessageBoxGrayView chatMessageContentView,
      @NonNull ConstraintLayout clChatInputArea, @NonNull ConstraintLayout clInputStatusTip,
      @NonNull ConstraintLayout clQuickCustomEmoji, @NonNull ConstraintLayout csChatRoot,
      @NonNull FrameLayout fmChatRoot, @NonNull ImageView ivCloseChat,
      @NonNull ImageView ivInputStatusTip, @NonNull ConstraintLayout ivToCustomEmoji,
      @NonNull RelativeLayout rlChatNotSupportOrChatEmpty,
      @NonNull RecyclerView rvQuickCustomEmoji, @NonNull TextView tvChatCloseTip,
      @NonNull TextView tvChatTooQuickTip, @NonNull TextView tvInputStatusTip,
      @NonNull TextView tvNotSupportOrEmptyTip, @NonNull View viewChatInputDivider) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.chatMessageContentView = chatMessageContentView;
    this.clChatInputArea = clChatInputArea;
    this.clInputStatusTip = clInputStatusTip;
    this.clQuickCustomEmoji = clQuickCustomEmoji;
    this.csChatRoot = csChatRoot;
    this.fmChatRoot = fmChatRoot;
    this.ivCloseChat = ivCloseChat;
    this.ivInputStatusTip = ivInputStatusTip;
    this.ivToCustomEmoji = ivToCustomEmoji;
    this.rlChatNotSupportOrChatEmpty = rlChatNotSupportOrChatEmpty;
    this.rvQuickCustomEmoji = rvQuickCustomEmoji;
    this.tvChatCloseTip = tvChatCloseTip;
    this.tvChatTooQuickTip = tvChatTooQuickTip;
    this.tvInputStatusTip = tvInputStatusTip;
    this.tvNotSupportOrEmptyTip = tvNotSupportOrEmptyTip;
    this.viewChatInputDivider = viewChatInputDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewChatControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is left unattached and the inflater builds no layout parameters
    // for it from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewChatControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root, not the parent;
    // attaching happens manually below.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_chat_controller, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewChatControllerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so the error names the earliest missing id. For example, if
    // cl_input_status_tip and tv_chat_close_tip are both absent, the message names
    // cl_input_status_tip. A view of a type other than the declared local raises a
    // ClassCastException at its lookup.
    missingId: {
      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.chat_message_content_view;
      ChatMessageBoxGrayView chatMessageContentView = rootView.findViewById(id);
      if (chatMessageContentView == null) {
        break missingId;
      }

      id = R.id.cl_chat_input_area;
      ConstraintLayout clChatInputArea = rootView.findViewById(id);
      if (clChatInputArea == null) {
        break missingId;
      }

      id = R.id.cl_input_status_tip;
      ConstraintLayout clInputStatusTip = rootView.findViewById(id);
      if (clInputStatusTip == null) {
        break missingId;
      }

      id = R.id.cl_quick_custom_emoji;
      ConstraintLayout clQuickCustomEmoji = rootView.findViewById(id);
      if (clQuickCustomEmoji == null) {
        break missingId;
      }

      id = R.id.cs_chat_root;
      ConstraintLayout csChatRoot = rootView.findViewById(id);
      if (csChatRoot == null) {
        break missingId;
      }

      // The root is cast here, between the cs_chat_root and iv_close_chat lookups. So a root that
      // is not a FrameLayout fails with a ClassCastException after the first six ids are found and
      // before the rest are checked.
      FrameLayout fmChatRoot = (FrameLayout) rootView;

      id = R.id.iv_close_chat;
      ImageView ivCloseChat = rootView.findViewById(id);
      if (ivCloseChat == null) {
        break missingId;
      }

      id = R.id.iv_input_status_tip;
      ImageView ivInputStatusTip = rootView.findViewById(id);
      if (ivInputStatusTip == null) {
        break missingId;
      }

      id = R.id.iv_to_custom_emoji;
      ConstraintLayout ivToCustomEmoji = rootView.findViewById(id);
      if (ivToCustomEmoji == null) {
        break missingId;
      }

      id = R.id.rl_chat_not_support_or_chat_empty;
      RelativeLayout rlChatNotSupportOrChatEmpty = rootView.findViewById(id);
      if (rlChatNotSupportOrChatEmpty == null) {
        break missingId;
      }

      id = R.id.rv_quick_custom_emoji;
      RecyclerView rvQuickCustomEmoji = rootView.findViewById(id);
      if (rvQuickCustomEmoji == null) {
        break missingId;
      }

      id = R.id.tv_chat_close_tip;
      TextView tvChatCloseTip = rootView.findViewById(id);
      if (tvChatCloseTip == null) {
        break missingId;
      }

      id = R.id.tv_chat_too_quick_tip;
      TextView tvChatTooQuickTip = rootView.findViewById(id);
      if (tvChatTooQuickTip == null) {
        break missingId;
      }

      id = R.id.tv_input_status_tip;
      TextView tvInputStatusTip = rootView.findViewById(id);
      if (tvInputStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_not_support_or_empty_tip;
      TextView tvNotSupportOrEmptyTip = rootView.findViewById(id);
      if (tvNotSupportOrEmptyTip == null) {
        break missingId;
      }

      id = R.id.view_chat_input_divider;
      View viewChatInputDivider = rootView.findViewById(id);
      if (viewChatInputDivider == null) {
        break missingId;
      }

      // Reached only when all sixteen id lookups succeeded; this second cast of rootView cannot
      // fail, because the one above has already passed.
      return new OnlineXolscSplitPhoneViewChatControllerBinding((FrameLayout) rootView, btnSendMessage,
          chatMessageContentView, clChatInputArea, clInputStatusTip, clQuickCustomEmoji,
          csChatRoot, fmChatRoot, ivCloseChat, ivInputStatusTip, ivToCustomEmoji,
          rlChatNotSupportOrChatEmpty, rvQuickCustomEmoji, tvChatCloseTip, tvChatTooQuickTip,
          tvInputStatusTip, tvNotSupportOrEmptyTip, viewChatInputDivider);
    }
    // Reached only through a break, so id is the first id that was not found; getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the playback chat panel layout to typed fields: the message list view, an input area with
 * a send button and divider, an input-status tip, a quick emoji row with its RecyclerView and
 * entry container, a close icon, and several tip labels. Both inflate overloads end in bind, which
 * looks up fifteen children by id in a fixed order and takes the root itself as the FrameLayout
 * field. The object is built only if every lookup succeeds, so no field is ever null.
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

public final class OnlineXolscPhoneSmallClassPlaybackChatBinding implements ViewBinding {
  /**
   * The same object as fmPlaybackChatRoot; getRoot returns it.
   */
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
  public final FrameLayout fmPlaybackChatRoot;

  @NonNull
  public final ImageView ivCloseChat;

  @NonNull
  public final ImageView ivInputStatusTip;

  /**
   * Declared as ConstraintLayout, so the layout must place a ConstraintLayout or subclass under
   * iv_to_custom_emoji; any other view class there throws ClassCastException in bind.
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
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewChatInputDivider;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each argument is
   * non-null.
   */
  private OnlineXolscPhoneSmallClassPlaybackChatBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnSendMessage,
      @NonNull ChatMessageBoxGrayView chatMessageContentView,
      @NonNull ConstraintLayout clChatInputArea, @NonNull ConstraintLayout clInputStatusTip,
      @NonNull ConstraintLayout clQuickCustomEmoji, @NonNull FrameLayout fmPlaybackChatRoot,
      @NonNull ImageView ivCloseChat, @NonNull ImageView ivInputStatusTip,
      @NonNull ConstraintLayout ivToCustomEmoji,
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
    this.fmPlaybackChatRoot = fmPlaybackChatRoot;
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
  public static OnlineXolscPhoneSmallClassPlaybackChatBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackChatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout; the parent only provides layout params, and
    // attachment, which needs a non-null parent, happens below via addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_playback_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassPlaybackChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_send_message;
      // Each result is cast to its declared type; a null result leaves the block at once, so views
      // after the first missing one are not searched.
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

      // Uses the root directly, which must be a FrameLayout or the cast throws ClassCastException
      // before any later lookup runs.
      FrameLayout fmPlaybackChatRoot = (FrameLayout) rootView;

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
      // Only presence is checked here; no adapter or layout manager is attached, so the list shows
      // no items until the caller sets both.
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

      // Argument order must match the constructor's parameter list; the root is passed both as the
      // private root and as fmPlaybackChatRoot.
      return new OnlineXolscPhoneSmallClassPlaybackChatBinding((FrameLayout) rootView, btnSendMessage,
          chatMessageContentView, clChatInputArea, clInputStatusTip, clQuickCustomEmoji,
          fmPlaybackChatRoot, ivCloseChat, ivInputStatusTip, ivToCustomEmoji,
          rlChatNotSupportOrChatEmpty, rvQuickCustomEmoji, tvChatCloseTip, tvChatTooQuickTip,
          tvInputStatusTip, tvNotSupportOrEmptyTip, viewChatInputDivider);
    }
    // id holds the id of the lookup that broke: with only tv_chat_too_quick_tip absent, eleven
    // lookups pass, the twelfth breaks, and getResourceName turns R.id.tv_chat_too_quick_tip into
    // the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

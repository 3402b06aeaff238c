/*
 * Holds typed references to every widget of the custom playback dialog layout: two buttons, a
 * cover image, title and message text, a top-margin view, and the button and content containers.
 * Callers get an instance from inflate, which inflates the layout and delegates to bind, or from
 * bind directly on a view tree they already have. Either way, all eight views are resolved once at
 * construction and stay fixed.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscPlaybackDialogCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtNegative;

  @NonNull
  public final Button dialogBtPositive;

  @NonNull
  public final ImageView dialogIvCover;

  @NonNull
  public final LinearLayout dialogLlBtWrapper;

  @NonNull
  public final TextView dialogTvMessage;

  @NonNull
  public final TextView dialogTvTitle;

  @NonNull
  public final View dialogViewTopMargin;

  @NonNull
  public final LinearLayout llContent;

  private OnlineXolscPlaybackDialogCustomBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtNegative, @NonNull Button dialogBtPositive,
      @NonNull ImageView dialogIvCover, @NonNull LinearLayout dialogLlBtWrapper,
      @NonNull TextView dialogTvMessage, @NonNull TextView dialogTvTitle,
      @NonNull View dialogViewTopMargin, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.dialogBtNegative = dialogBtNegative;
    this.dialogBtPositive = dialogBtPositive;
    this.dialogIvCover = dialogIvCover;
    this.dialogLlBtWrapper = dialogLlBtWrapper;
    this.dialogTvMessage = dialogTvMessage;
    this.dialogTvTitle = dialogTvTitle;
    this.dialogViewTopMargin = dialogViewTopMargin;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPlaybackDialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPlaybackDialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching happens in the next step.
    // This way bind always receives the new root rather than the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_playback_dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPlaybackDialogCustomBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed, which the error message reports.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view. For example, if both
      // buttons are absent, only dialog_bt_negative is named in the exception.
      id = R.id.dialog_bt_negative;
      Button dialogBtNegative = rootView.findViewById(id);
      if (dialogBtNegative == null) {
        break missingId;
      }

      id = R.id.dialog_bt_positive;
      Button dialogBtPositive = rootView.findViewById(id);
      if (dialogBtPositive == null) {
        break missingId;
      }

      id = R.id.dialog_iv_cover;
      ImageView dialogIvCover = rootView.findViewById(id);
      if (dialogIvCover == null) {
        break missingId;
      }

      id = R.id.dialog_ll_bt_wrapper;
      LinearLayout dialogLlBtWrapper = rootView.findViewById(id);
      if (dialogLlBtWrapper == null) {
        break missingId;
      }

      id = R.id.dialog_tv_message;
      TextView dialogTvMessage = rootView.findViewById(id);
      if (dialogTvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_tv_title;
      TextView dialogTvTitle = rootView.findViewById(id);
      if (dialogTvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_view_top_margin;
      View dialogViewTopMargin = rootView.findViewById(id);
      if (dialogViewTopMargin == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new OnlineXolscPlaybackDialogCustomBinding((LinearLayout) rootView, dialogBtNegative,
          dialogBtPositive, dialogIvCover, dialogLlBtWrapper, dialogTvMessage, dialogTvTitle,
          dialogViewTopMargin, llContent);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

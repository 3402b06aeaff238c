/*
 * Binds the layout_kickout_pop layout: a RelativeLayout root with an image, a title, a message,
 * two text views that KickoutPop uses as cancel and confirm buttons, and a divider view. inflate
 * builds the tree and delegates to bind, which checks the six IDs in turn and fails on the first
 * one missing. KickoutPop in this document inflates the same layout but looks its views up itself,
 * so changes to these IDs affect both.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;

public final class LayoutKickoutPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKickoutDialog;

  @NonNull
  public final TextView tvKickoutDialogMsg;

  @NonNull
  public final TextView tvKickoutDialogN;

  @NonNull
  public final TextView tvKickoutDialogTitle;

  @NonNull
  public final TextView tvKickoutDialogY;

  /**
   * Typed as plain View, so any view type at v_div binds here. KickoutPop shows it only when both
   * button texts are present.
   */
  @NonNull
  public final View vDiv;

  private LayoutKickoutPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivKickoutDialog, @NonNull TextView tvKickoutDialogMsg,
      @NonNull TextView tvKickoutDialogN, @NonNull TextView tvKickoutDialogTitle,
      @NonNull TextView tvKickoutDialogY, @NonNull View vDiv) {
    this.rootView = rootView;
    this.ivKickoutDialog = ivKickoutDialog;
    this.tvKickoutDialogMsg = tvKickoutDialogMsg;
    this.tvKickoutDialogN = tvKickoutDialogN;
    this.tvKickoutDialogTitle = tvKickoutDialogTitle;
    this.tvKickoutDialogY = tvKickoutDialogY;
    this.vDiv = vDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKickoutPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKickoutPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attachment is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_kickout_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKickoutPopBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in declaration order: image, message, N, title, Y, divider. If
    // tv_kickout_dialog_msg and v_div were both absent, the exception would name
    // tvKickoutDialogMsg, because the break happens at the first miss.
    missingView: {
      ImageView ivKickoutDialog = rootView.findViewById(R.id.iv_kickout_dialog);
      if (ivKickoutDialog == null) {
        missingId = "ivKickoutDialog";
        break missingView;
      }

      TextView tvKickoutDialogMsg = rootView.findViewById(R.id.tv_kickout_dialog_msg);
      if (tvKickoutDialogMsg == null) {
        missingId = "tvKickoutDialogMsg";
        break missingView;
      }

      TextView tvKickoutDialogN = rootView.findViewById(R.id.tv_kickout_dialog_n);
      if (tvKickoutDialogN == null) {
        missingId = "tvKickoutDialogN";
        break missingView;
      }

      TextView tvKickoutDialogTitle = rootView.findViewById(R.id.tv_kickout_dialog_title);
      if (tvKickoutDialogTitle == null) {
        missingId = "tvKickoutDialogTitle";
        break missingView;
      }

      TextView tvKickoutDialogY = rootView.findViewById(R.id.tv_kickout_dialog_y);
      if (tvKickoutDialogY == null) {
        missingId = "tvKickoutDialogY";
        break missingView;
      }

      View vDiv = rootView.findViewById(R.id.v_div);
      if (vDiv == null) {
        missingId = "vDiv";
        break missingView;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six views
      // have been found.
      return new LayoutKickoutPopBinding((RelativeLayout) rootView, ivKickoutDialog,
          tvKickoutDialogMsg, tvKickoutDialogN, tvKickoutDialogTitle, tvKickoutDialogY, vDiv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

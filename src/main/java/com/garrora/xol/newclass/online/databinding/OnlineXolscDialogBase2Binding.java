/*
 * Binds the layout online_xolsc_dialog_base2 to typed references for its six child views, so
 * callers need no lookups of their own. Both inflate overloads end in bind, which also serves
 * trees inflated elsewhere. bind throws a NullPointerException naming the first id it cannot find,
 * so a returned instance always has every field set.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscDialogBase2Binding implements ViewBinding {
  /**
   * bind casts the root it receives to RelativeLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBlue;

  @NonNull
  public final TextView btnOrigin;

  @NonNull
  public final LinearLayout dialog2Protect1;

  @NonNull
  public final ImageView dialog2Protect2;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  private OnlineXolscDialogBase2Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnBlue,
      @NonNull TextView btnOrigin, @NonNull LinearLayout dialog2Protect1,
      @NonNull ImageView dialog2Protect2, @NonNull TextView dialogMsg,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnOrigin = btnOrigin;
    this.dialog2Protect1 = dialog2Protect1;
    this.dialog2Protect2 = dialog2Protect2;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscDialogBase2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscDialogBase2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater stays false, so parent only supplies layout params.
    // Attachment happens in addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.online_xolsc_dialog_base2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscDialogBase2Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it naming the first missing view. With btnBlue
    // and btnOrigin found but dialog2_protect_1 absent, id ends as R.id.dialog2_protect_1.
    missingId: {
      id = R.id.btnBlue;
      TextView btnBlue = rootView.findViewById(id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btnOrigin;
      TextView btnOrigin = rootView.findViewById(id);
      if (btnOrigin == null) {
        break missingId;
      }

      id = R.id.dialog2_protect_1;
      LinearLayout dialog2Protect1 = rootView.findViewById(id);
      if (dialog2Protect1 == null) {
        break missingId;
      }

      id = R.id.dialog2_protect_2;
      ImageView dialog2Protect2 = rootView.findViewById(id);
      if (dialog2Protect2 == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new OnlineXolscDialogBase2Binding((RelativeLayout) rootView, btnBlue, btnOrigin,
          dialog2Protect1, dialog2Protect2, dialogMsg, dialogTitle);
    }
    // Reached only through a break; getResourceName gives the readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

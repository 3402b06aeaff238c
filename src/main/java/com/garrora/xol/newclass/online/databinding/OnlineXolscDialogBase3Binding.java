/*
 * Holds typed references to the four views of the layout online_xolsc_dialog_base3: one text
 * button, the message text and two protect views. Callers inflate through either inflate overload
 * or pass an existing tree to bind. Both paths build one immutable instance or throw a
 * NullPointerException naming the missing id.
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

public final class OnlineXolscDialogBase3Binding implements ViewBinding {
  /**
   * Must be a RelativeLayout, since bind casts the root it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBlue;

  @NonNull
  public final LinearLayout dialog3Protect1;

  @NonNull
  public final ImageView dialog3Protect2;

  @NonNull
  public final TextView dialogMsg;

  private OnlineXolscDialogBase3Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnBlue,
      @NonNull LinearLayout dialog3Protect1, @NonNull ImageView dialog3Protect2,
      @NonNull TextView dialogMsg) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.dialog3Protect1 = dialog3Protect1;
    this.dialog3Protect2 = dialog3Protect2;
    this.dialogMsg = dialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscDialogBase3Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag return a detached root whose layout params are not derived
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscDialogBase3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching through addView lets this method return the
    // layout's own root rather than the parent. The addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_dialog_base3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscDialogBase3Binding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null, so only one missing view is reported
    // even if several are absent. id then holds that view's id, for example R.id.dialog3_protect_2
    // when only that view is missing.
    missingId: {
      id = R.id.btnBlue;
      TextView btnBlue = rootView.findViewById(id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.dialog3_protect_1;
      LinearLayout dialog3Protect1 = rootView.findViewById(id);
      if (dialog3Protect1 == null) {
        break missingId;
      }

      id = R.id.dialog3_protect_2;
      ImageView dialog3Protect2 = rootView.findViewById(id);
      if (dialog3Protect2 == null) {
        break missingId;
      }

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      return new OnlineXolscDialogBase3Binding((RelativeLayout) rootView, btnBlue, dialog3Protect1,
          dialog3Protect2, dialogMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

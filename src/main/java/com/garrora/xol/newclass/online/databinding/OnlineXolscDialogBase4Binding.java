/*
 * Binds the layout online_xolsc_dialog_base4, a RelativeLayout holding two text buttons and a
 * message text, to final typed fields. The inflate overloads inflate and then delegate to bind.
 * bind either returns a fully populated instance or throws, so no field is ever null.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscDialogBase4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBlue;

  @NonNull
  public final TextView btnOrigin;

  @NonNull
  public final TextView dialogMsg;

  private OnlineXolscDialogBase4Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnBlue,
      @NonNull TextView btnOrigin, @NonNull TextView dialogMsg) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnOrigin = btnOrigin;
    this.dialogMsg = dialogMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscDialogBase4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so attaching the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscDialogBase4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; it is attached separately
    // below.
    View root = inflater.inflate(R.layout.online_xolsc_dialog_base4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscDialogBase4Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any failed lookup. id records which of the three
    // ids was being looked up when the break happened.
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

      id = R.id.dialog_msg;
      TextView dialogMsg = rootView.findViewById(id);
      if (dialogMsg == null) {
        break missingId;
      }

      return new OnlineXolscDialogBase4Binding((RelativeLayout) rootView, btnBlue, btnOrigin,
          dialogMsg);
    }
    // Resolving the name needs the root's Resources; the thrown message is the fixed prefix
    // followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

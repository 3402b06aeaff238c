/*
 * Binds the base dialog layout: a RelativeLayout root with a title, a message, the btnBlue text
 * view and two views with protect IDs. inflate creates the tree and passes it to bind, which looks
 * up the five children in a fixed order and fails on the first absent one. bind also works on a
 * tree inflated elsewhere. Every field is final, so a binding always refers to the same views.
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

public final class OnlineXolscDialogBase1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView, so the layout's btnBlue element may be a TextView or any subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView btnBlue;

  /**
   * The two protect views differ in type: a LinearLayout here and an ImageView below. Swapping
   * their element types in the layout makes the typed assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout dialog1Protect1;

  @NonNull
  public final ImageView dialog1Protect2;

  @NonNull
  public final TextView dialogMsg;

  @NonNull
  public final TextView dialogTitle;

  private OnlineXolscDialogBase1Binding(@NonNull RelativeLayout rootView, @NonNull TextView btnBlue,
      @NonNull LinearLayout dialog1Protect1, @NonNull ImageView dialog1Protect2,
      @NonNull TextView dialogMsg, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.dialog1Protect1 = dialog1Protect1;
    this.dialog1Protect2 = dialog1Protect2;
    this.dialogMsg = dialogMsg;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscDialogBase1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscDialogBase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only. Attachment happens below and dereferences parent.
    View root = inflater.inflate(R.layout.online_xolsc_dialog_base1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscDialogBase1Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both btnBlue and dialog_title reports btnBlue.
      id = R.id.btnBlue;
      TextView btnBlue = rootView.findViewById(id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.dialog1_protect_1;
      LinearLayout dialog1Protect1 = rootView.findViewById(id);
      if (dialog1Protect1 == null) {
        break missingId;
      }

      id = R.id.dialog1_protect_2;
      ImageView dialog1Protect2 = rootView.findViewById(id);
      if (dialog1Protect2 == null) {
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

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException.
      return new OnlineXolscDialogBase1Binding((RelativeLayout) rootView, btnBlue, dialog1Protect1,
          dialog1Protect2, dialogMsg, dialogTitle);
    }
    // id is the last ID assigned before the break. For example, it is R.id.dialog_msg when both
    // the title and the message are absent, because dialog_msg is checked before dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

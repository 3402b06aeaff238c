/*
 * Binds the dialog_picture_selector layout, a ConstraintLayout with two TextView buttons, to typed
 * fields. inflate builds the tree and passes it to bind, which requires both buttons before
 * returning the binding.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class DialogPictureSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSelectPicture;

  @NonNull
  public final TextView btnTakePicture;

  private DialogPictureSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSelectPicture, @NonNull TextView btnTakePicture) {
    this.rootView = rootView;
    this.btnSelectPicture = btnSelectPicture;
    this.btnTakePicture = btnTakePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picture_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureSelectorBinding bind(@NonNull View rootView) {
    String missingId;
    // The block exits through its return when both views exist, or through a break that leaves
    // missingId naming the missing button. A layout lacking btn_take_picture throws "Missing
    // required view with ID: btnTakePicture".
    missingId: {
      missingId = "btnSelectPicture";
      TextView btnSelectPicture = rootView.findViewById(R.id.btn_select_picture);
      if (btnSelectPicture == null) {
        break missingId;
      }

      missingId = "btnTakePicture";
      TextView btnTakePicture = rootView.findViewById(R.id.btn_take_picture);
      if (btnTakePicture == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DialogPictureSelectorBinding((ConstraintLayout) rootView, btnSelectPicture,
          btnTakePicture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout online_xolsc_item_keyboard_mark, a ConstraintLayout with one TextView exposed
 * as tvItemKeyboardMark. Callers inflate it or bind an existing tree, and both paths reach bind.
 * bind either returns an instance with the text set or throws a NullPointerException naming
 * tv_item_keyboard_mark.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemKeyboardMarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemKeyboardMark;

  private OnlineXolscItemKeyboardMarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemKeyboardMark) {
    this.rootView = rootView;
    this.tvItemKeyboardMark = tvItemKeyboardMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemKeyboardMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemKeyboardMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the method can return the item's own root. Attachment, if requested,
    // is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_item_keyboard_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemKeyboardMarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result here can only mean tv_item_keyboard_mark is absent, as it is the only id
      // checked.
      id = R.id.tv_item_keyboard_mark;
      TextView tvItemKeyboardMark = rootView.findViewById(id);
      if (tvItemKeyboardMark == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OnlineXolscItemKeyboardMarkBinding((ConstraintLayout) rootView, tvItemKeyboardMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

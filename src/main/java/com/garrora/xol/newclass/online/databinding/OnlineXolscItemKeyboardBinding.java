/*
 * Binds the layout online_xolsc_item_keyboard, a ConstraintLayout wrapping one TextView exposed as
 * tvItemKeyboard. inflate delegates to bind, which finds the text by id and returns an immutable
 * holder. bind throws a NullPointerException carrying the resource name of tv_item_keyboard if
 * that view is absent.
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

public final class OnlineXolscItemKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemKeyboard;

  private OnlineXolscItemKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemKeyboard) {
    this.rootView = rootView;
    this.tvItemKeyboard = tvItemKeyboard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants, so the text view may sit at any depth
      // under the root.
      id = R.id.tv_item_keyboard;
      TextView tvItemKeyboard = rootView.findViewById(id);
      if (tvItemKeyboard == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout.
      return new OnlineXolscItemKeyboardBinding((ConstraintLayout) rootView, tvItemKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

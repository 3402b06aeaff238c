/*
 * Binds the child row of the one-to-many compare item, which has a ConstraintLayout root with one
 * divider view found by ID. inflate forwards to bind, and bind builds the binding only if that
 * divider is present.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

/**
 * A view binding for the resource common_ktx_dialog_class_compare_item_1_n_child.xml.
 */
public final class CommonKtxDialogClassCompareItem1NChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  private CommonKtxDialogClassCompareItem1NChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull View line) {
    this.rootView = rootView;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem1NChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem1NChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever the flag. A parent only lends layout params, and the attach step
    // follows.
    View root = inflater.inflate(R.layout.common_ktx_dialog_class_compare_item_1_n_child, parent, false);
    // With this flag true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem1NChildBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A null result skips the return and reaches the throw with line as the missing ID.
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CommonKtxDialogClassCompareItem1NChildBinding((ConstraintLayout) rootView, line);
    }
    // The only message this method can produce ends in line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

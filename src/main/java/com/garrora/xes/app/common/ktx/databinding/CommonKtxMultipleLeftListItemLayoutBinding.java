/*
 * Binds one row of the left-hand list and exposes its background view and two text views. The
 * inflate overloads lead into bind, which finds the three children under the root and builds the
 * binding only if all of them exist. The root must be a ConstraintLayout.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxMultipleLeftListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  private CommonKtxMultipleLeftListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull TextView info, @NonNull TextView name) {
    this.rootView = rootView;
    this.bg = bg;
    this.info = info;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxMultipleLeftListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxMultipleLeftListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only supplies layout params and the
    // inflated row is what gets bound.
    View root = inflater.inflate(R.layout.common_ktx_multiple_left_list_item_layout, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxMultipleLeftListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // Lookups run in field order, bg then info then name, and the first one missing is the one
    // named in the exception.
    missingId: {
      missingId = "bg";
      View bg = rootView.findViewById(R.id.bg);
      if (bg == null) {
        break missingId;
      }

      missingId = "info";
      TextView info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the row root is not a ConstraintLayout.
      return new CommonKtxMultipleLeftListItemLayoutBinding((ConstraintLayout) rootView, bg, info,
          name);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

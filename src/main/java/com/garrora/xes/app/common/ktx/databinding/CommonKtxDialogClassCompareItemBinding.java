/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so that parent
 * becomes the binding's root and every lookup searches it. Unlike the other bindings here, it has
 * no parent-less inflate and no attach flag, because inflating always attaches. bind then resolves
 * seven children, including a StarBar and a nested ConstraintLayout, and stops at the first
 * missing ID. getRoot therefore returns the caller's container rather than a view created by this
 * layout.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.StarBar;

/**
 * A view binding for the resource common_ktx_dialog_class_compare_item.xml.
 */
public final class CommonKtxDialogClassCompareItemBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container was bound, not a view from this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final TextView diff;

  @NonNull
  public final ConstraintLayout diffCl;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final StarBar starBar;

  private CommonKtxDialogClassCompareItemBinding(@NonNull View rootView, @NonNull View bottom,
      @NonNull TextView diff, @NonNull ConstraintLayout diffCl, @NonNull TextView info,
      @NonNull TextView label, @NonNull TextView name, @NonNull StarBar starBar) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.diff = diff;
    this.diffCl = diffCl;
    this.info = info;
    this.label = label;
    this.name = name;
    this.starBar = starBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassCompareItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the inflated views need a container. A null parent fails
    // here, before anything is created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.common_ktx_dialog_class_compare_item, parent);
    // Binds the parent, not the value inflate returned. Lookups therefore cover all of parent, and
    // a view with one of these IDs that sits earlier in parent's tree is found first.
    return bind(parent);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Resolved in the order bottom, diff, diffCl, info, label, name, starBar. If label and
      // starBar are both missing, only label is reported.
      View bottom = rootView.findViewById(R.id.bottom);
      if (bottom == null) {
        missingId = "bottom";
        break missingId;
      }

      TextView diff = rootView.findViewById(R.id.diff);
      if (diff == null) {
        missingId = "diff";
        break missingId;
      }

      ConstraintLayout diffCl = rootView.findViewById(R.id.diffCl);
      if (diffCl == null) {
        missingId = "diffCl";
        break missingId;
      }

      TextView info = rootView.findViewById(R.id.info);
      if (info == null) {
        missingId = "info";
        break missingId;
      }

      TextView label = rootView.findViewById(R.id.label);
      if (label == null) {
        missingId = "label";
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        missingId = "name";
        break missingId;
      }

      StarBar starBar = rootView.findViewById(R.id.starBar);
      if (starBar == null) {
        missingId = "starBar";
        break missingId;
      }

      // There is no cast, so the root is stored as given and any View type is accepted.
      return new CommonKtxDialogClassCompareItemBinding(rootView, bottom, diff, diffCl, info, label,
          name, starBar);
    }
    // Reached only through a break, and names the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

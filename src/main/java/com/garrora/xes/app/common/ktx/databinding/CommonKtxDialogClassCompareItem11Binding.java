/*
 * Binds a layout whose ConstraintLayout root has no children looked up by ID, so the binding
 * carries only the root view. inflate hands the new view to bind, which just checks for null and
 * casts.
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
 * A view binding for the resource common_ktx_dialog_class_compare_item_1_1.xml.
 */
public final class CommonKtxDialogClassCompareItem11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private CommonKtxDialogClassCompareItem11Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent only shapes layout params, and the attach below is
    // separate.
    View root = inflater.inflate(R.layout.common_ktx_dialog_class_compare_item_1_1, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogClassCompareItem11Binding bind(@NonNull View rootView) {
    // This is the only check bind makes. Any non-null view passes it, and the cast below then
    // decides whether the view fits.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless rootView is a ConstraintLayout.
    return new CommonKtxDialogClassCompareItem11Binding((ConstraintLayout) rootView);
  }
}

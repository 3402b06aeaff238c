/*
 * Binds a layout that exposes no child views, so the binding holds only the root, typed as a plain
 * View. inflate creates the root and optionally adds it to the parent, and bind only checks that
 * the root is non-null.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxMultipleRightChildLineLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonKtxMultipleRightChildLineLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxMultipleRightChildLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes have no container to be read into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxMultipleRightChildLineLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_ktx_multiple_right_child_line_layout, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxMultipleRightChildLineLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check is what stops a null root; without it
    // getRoot would later return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonKtxMultipleRightChildLineLayoutBinding(rootView);
  }
}

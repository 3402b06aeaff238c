/*
 * Binds a layout with no referenced children and holds only its root as a plain View. inflate
 * inflates it unattached, adds it to the parent when asked, and passes it to bind, which rejects
 * only a null root.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxMultipleRightChildLineTop8LayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CommonKtxMultipleRightChildLineTop8LayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxMultipleRightChildLineTop8LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxMultipleRightChildLineTop8LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_ktx_multiple_right_child_line_top_8_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxMultipleRightChildLineTop8LayoutBinding bind(@NonNull View rootView) {
    // The annotation alone does not block null at run time; this throw keeps getRoot from ever
    // returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonKtxMultipleRightChildLineTop8LayoutBinding(rootView);
  }
}

/*
 * Binds the footer row of the right-hand list and holds its one title view inside a FrameLayout
 * root. Either inflate overload inflates the row without attaching it, optionally adds it to the
 * parent, and passes it to bind, which requires footerTitle to exist before the binding is built.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxMultipleRightChildFooterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView footerTitle;

  /**
   * Only bind calls this, after footerTitle has been found, so both fields are non-null.
   */
  private CommonKtxMultipleRightChildFooterItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView footerTitle) {
    this.rootView = rootView;
    this.footerTitle = footerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxMultipleRightChildFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxMultipleRightChildFooterItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated row; the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.common_ktx_multiple_right_child_footer_item_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxMultipleRightChildFooterItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // With one lookup, the only possible message is "Missing required view with ID: footerTitle".
    missingId: {
      missingId = "footerTitle";
      TextView footerTitle = rootView.findViewById(R.id.footerTitle);
      if (footerTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new CommonKtxMultipleRightChildFooterItemLayoutBinding((FrameLayout) rootView,
          footerTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

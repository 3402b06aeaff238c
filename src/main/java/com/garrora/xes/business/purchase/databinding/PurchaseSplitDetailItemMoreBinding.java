/*
 * Wraps the purchase_split_detail_item_more layout and exposes only its FrameLayout root, with no
 * child views bound. bind accepts any non-null FrameLayout.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class PurchaseSplitDetailItemMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PurchaseSplitDetailItemMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseSplitDetailItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseSplitDetailItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true, it is added to parent, which
    // must then be non-null.
    View root = inflater.inflate(R.layout.purchase_split_detail_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseSplitDetailItemMoreBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of failing
    // later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new PurchaseSplitDetailItemMoreBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the item_origin_coupon_tip layout, whose root is a single TextView with no child views to
 * look up, so bind only checks and casts the root.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemOriginCouponTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemOriginCouponTipBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOriginCouponTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOriginCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_origin_coupon_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginCouponTipBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is just "rootView". A non-null
    // root that is not a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemOriginCouponTipBinding((TextView) rootView);
  }
}

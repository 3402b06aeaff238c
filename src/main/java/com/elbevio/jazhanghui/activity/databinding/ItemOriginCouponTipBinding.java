/*
 * Wraps the item_origin_coupon_tip layout, whose entire content is a single TextView root with no
 * child ids to look up. bind only checks for null and casts, so getRoot is the one reference the
 * binding offers.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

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
    View root = inflater.inflate(R.layout.item_origin_coupon_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOriginCouponTipBinding bind(@NonNull View rootView) {
    // Guards against a null argument despite the @NonNull annotation, naming the parameter in the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the view is not a TextView.
    return new ItemOriginCouponTipBinding((TextView) rootView);
  }
}

/*
 * Turns the item_order_use_coupon layout into an object holding its RelativeLayout root and four
 * child views. Its fields, ids and lookup order are the same as in
 * ItemOrderUseCoupon20MaginBinding; only the inflated layout differs. inflate builds the tree and
 * hands its root to bind, which returns a complete binding or throws naming the first view it
 * cannot find.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemOrderUseCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView targetCanUseCoupon;

  @NonNull
  public final View targetLine;

  @NonNull
  public final TextView targetUseCouponOther;

  @NonNull
  public final RelativeLayout useCouponLayout;

  private ItemOrderUseCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView targetCanUseCoupon, @NonNull View targetLine,
      @NonNull TextView targetUseCouponOther, @NonNull RelativeLayout useCouponLayout) {
    this.rootView = rootView;
    this.targetCanUseCoupon = targetCanUseCoupon;
    this.targetLine = targetLine;
    this.targetUseCouponOther = targetUseCouponOther;
    this.useCouponLayout = useCouponLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so inflate returns this layout's root rather than parent,
    // while a non-null parent still supplies its layout params. Attaching is done by addView
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_order_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderUseCouponBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Lookups run in field order and stop at the first null. For example, a missing
    // use_coupon_layout leaves missingId at useCouponLayout after the first three succeed.
    missingId: {
      missingId = "targetCanUseCoupon";
      TextView targetCanUseCoupon = (TextView) rootView.findViewById(R.id.targetCanUseCoupon);
      if (targetCanUseCoupon == null) {
        break missingId;
      }

      missingId = "targetLine";
      View targetLine = rootView.findViewById(R.id.target_line);
      if (targetLine == null) {
        break missingId;
      }

      missingId = "targetUseCouponOther";
      TextView targetUseCouponOther = (TextView) rootView.findViewById(R.id.targetUseCouponOther);
      if (targetUseCouponOther == null) {
        break missingId;
      }

      missingId = "useCouponLayout";
      RelativeLayout useCouponLayout = (RelativeLayout) rootView.findViewById(R.id.use_coupon_layout);
      if (useCouponLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a root of another type throws
      // ClassCastException once all four children are found.
      return new ItemOrderUseCouponBinding((RelativeLayout) rootView, targetCanUseCoupon, targetLine,
          targetUseCouponOther, useCouponLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

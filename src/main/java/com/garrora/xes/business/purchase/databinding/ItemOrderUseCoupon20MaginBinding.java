/*
 * Turns the item_order_use_coupon_20_magin layout into an object holding its RelativeLayout root
 * and four child views. inflate builds the tree and hands the root to bind, which finds each child
 * by id and casts it. bind then passes all of them to the private constructor, or throws naming
 * the first child it cannot find. targetLine is typed as a plain View, so any view type under
 * target_line is accepted.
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

public final class ItemOrderUseCoupon20MaginBinding implements ViewBinding {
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

  private ItemOrderUseCoupon20MaginBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOrderUseCoupon20MaginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderUseCoupon20MaginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout's root, not parent, then attaches it by
    // hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_use_coupon_20_magin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderUseCoupon20MaginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Example: if targetCanUseCoupon is found but target_line is not, the break leaves missingId
    // at targetLine. The last two lookups never run, and the exception message ends in targetLine.
    missingId: {
      missingId = "targetCanUseCoupon";
      TextView targetCanUseCoupon = (TextView) rootView.findViewById(R.id.targetCanUseCoupon);
      if (targetCanUseCoupon == null) {
        break missingId;
      }

      missingId = "targetLine";
      // No cast here, so this lookup can fail only by returning null, while the typed lookups can
      // also throw ClassCastException.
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

      // The root is cast to RelativeLayout only after the child lookups, so a wrong root type
      // surfaces as ClassCastException only once all four children exist.
      return new ItemOrderUseCoupon20MaginBinding((RelativeLayout) rootView, targetCanUseCoupon,
          targetLine, targetUseCouponOther, useCouponLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

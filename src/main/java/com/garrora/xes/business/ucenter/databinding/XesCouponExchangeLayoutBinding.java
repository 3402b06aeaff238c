/*
 * Binds the xes_coupon_exchange_layout layout, a LinearLayout root with a Button and an
 * XesEditText, following the same inflate-then-bind flow. bind builds an instance only when both
 * children resolve. Otherwise it throws a NullPointerException that carries the missing field's
 * name.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.xeslogin.widget.XesEditText;

public final class XesCouponExchangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button xesCouponButton;

  /**
   * Its name keeps the spelling of the resource id xes_coupon_eidt, and the lookup in bind refers
   * to that exact id.
   */
  @NonNull
  public final XesEditText xesCouponEidt;

  private XesCouponExchangeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button xesCouponButton, @NonNull XesEditText xesCouponEidt) {
    this.rootView = rootView;
    this.xesCouponButton = xesCouponButton;
    this.xesCouponEidt = xesCouponEidt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesCouponExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesCouponExchangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the root is added to parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.xes_coupon_exchange_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesCouponExchangeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    missingId: {
      Button xesCouponButton = rootView.findViewById(R.id.xes_coupon_button);
      if (xesCouponButton == null) {
        missingId = "xesCouponButton";
        break missingId;
      }
      // If this lookup fails, the message reads "Missing required view with ID: xesCouponEidt",
      // using the field name rather than the resource name.
      XesEditText xesCouponEidt = rootView.findViewById(R.id.xes_coupon_eidt);
      if (xesCouponEidt == null) {
        missingId = "xesCouponEidt";
        break missingId;
      }
      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new XesCouponExchangeLayoutBinding((LinearLayout) rootView, xesCouponButton,
          xesCouponEidt);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

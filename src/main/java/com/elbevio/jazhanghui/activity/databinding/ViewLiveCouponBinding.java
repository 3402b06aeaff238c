/*
 * Wraps an inflated view_live_coupon layout, whose root is a ConstraintLayout, together with its
 * tv_count_price TextView so callers get the text view without a lookup of their own. Either
 * inflate overload builds the view tree and hands it to bind, or bind can be called on a tree that
 * already exists; bind either returns a filled binding or throws.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ViewLiveCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountPrice;

  private ViewLiveCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountPrice) {
    this.rootView = rootView;
    this.tvCountPrice = tvCountPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up layout params from parent;
    // attaching is done separately by addView, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_live_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveCouponBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "tvCountPrice";
      TextView tvCountPrice = rootView.findViewById(R.id.tv_count_price);
      if (tvCountPrice == null) {
        break missingId;
      }

      // The cast needs the layout root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view message.
      return new ViewLiveCouponBinding((ConstraintLayout) rootView, tvCountPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

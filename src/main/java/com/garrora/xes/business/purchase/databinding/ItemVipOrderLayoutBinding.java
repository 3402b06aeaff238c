/*
 * Binds the item_vip_order_layout layout, whose root is a ConstraintLayout, to a holder with one
 * ImageView and six TextViews. inflate creates the tree from the layout resource and passes its
 * root to bind. bind resolves the seven children by ID in a fixed order and either builds the
 * holder or throws for the first one absent. getRoot returns the ConstraintLayout, and the
 * children are public final fields.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemVipOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only non-text child. bind requires it just as it requires the TextViews, and checks it
   * first.
   */
  @NonNull
  public final ImageView ivVipCardBg;

  @NonNull
  public final TextView tvVipOrderDesc;

  @NonNull
  public final TextView tvVipOrderName;

  @NonNull
  public final TextView tvVipOrderPrice;

  @NonNull
  public final TextView tvVipOrderPriceDesc;

  @NonNull
  public final TextView tvVipOrderPriceLabel;

  @NonNull
  public final TextView tvVipOrderTime;

  /**
   * Private, so every instance is built by bind after all seven lookups have returned non-null
   * views.
   */
  private ItemVipOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivVipCardBg, @NonNull TextView tvVipOrderDesc,
      @NonNull TextView tvVipOrderName, @NonNull TextView tvVipOrderPrice,
      @NonNull TextView tvVipOrderPriceDesc, @NonNull TextView tvVipOrderPriceLabel,
      @NonNull TextView tvVipOrderTime) {
    this.rootView = rootView;
    this.ivVipCardBg = ivVipCardBg;
    this.tvVipOrderDesc = tvVipOrderDesc;
    this.tvVipOrderName = tvVipOrderName;
    this.tvVipOrderPrice = tvVipOrderPrice;
    this.tvVipOrderPriceDesc = tvVipOrderPriceDesc;
    this.tvVipOrderPriceLabel = tvVipOrderPriceLabel;
    this.tvVipOrderTime = tvVipOrderTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that bind always gets the inflated root. A
    // true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_vip_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOrderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    // If several IDs are missing, only the first in this order is reported. For example, missing
    // tv_vip_order_price and tv_vip_order_time gives a message ending in tvVipOrderPrice.
    missingId: {
      id = R.id.iv_vip_card_bg;
      missingName = "ivVipCardBg";
      ImageView ivVipCardBg = rootView.findViewById(id);
      if (ivVipCardBg == null) {
        break missingId;
      }

      id = R.id.tv_vip_order_desc;
      missingName = "tvVipOrderDesc";
      TextView tvVipOrderDesc = rootView.findViewById(id);
      if (tvVipOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_order_name;
      missingName = "tvVipOrderName";
      TextView tvVipOrderName = rootView.findViewById(id);
      if (tvVipOrderName == null) {
        break missingId;
      }

      id = R.id.tv_vip_order_price;
      missingName = "tvVipOrderPrice";
      TextView tvVipOrderPrice = rootView.findViewById(id);
      if (tvVipOrderPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_order_price_desc;
      missingName = "tvVipOrderPriceDesc";
      TextView tvVipOrderPriceDesc = rootView.findViewById(id);
      if (tvVipOrderPriceDesc == null) {
        break missingId;
      }

      id = R.id.tv_vip_order_price_label;
      missingName = "tvVipOrderPriceLabel";
      TextView tvVipOrderPriceLabel = rootView.findViewById(id);
      if (tvVipOrderPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_vip_order_time;
      missingName = "tvVipOrderTime";
      TextView tvVipOrderTime = rootView.findViewById(id);
      if (tvVipOrderTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, and another type throws
      // ClassCastException.
      return new ItemVipOrderLayoutBinding((ConstraintLayout) rootView, ivVipCardBg, tvVipOrderDesc,
          tvVipOrderName, tvVipOrderPrice, tvVipOrderPriceDesc, tvVipOrderPriceLabel,
          tvVipOrderTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

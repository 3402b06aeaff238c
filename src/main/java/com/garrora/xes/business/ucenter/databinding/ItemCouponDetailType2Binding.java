/*
 * Gives typed access to the views of the item_coupon_detail_type2 layout. Either inflate overload
 * loads the layout and passes its root to bind. bind finds the price, tips and title text views by
 * id and fails on the first one absent. A successful bind wraps the ConstraintLayout root and the
 * three views in an instance whose final fields never change, so callers read the views straight
 * from its public fields.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemCouponDetailType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCouponType2Price;

  @NonNull
  public final AppCompatTextView itemCouponType2Tips;

  @NonNull
  public final AppCompatTextView itemCouponType2Title;

  private ItemCouponDetailType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCouponType2Price, @NonNull AppCompatTextView itemCouponType2Tips,
      @NonNull AppCompatTextView itemCouponType2Title) {
    this.rootView = rootView;
    this.itemCouponType2Price = itemCouponType2Price;
    this.itemCouponType2Tips = itemCouponType2Tips;
    this.itemCouponType2Title = itemCouponType2Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed to the inflater only so layout params can be built from it, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null. Because addView
    // runs before bind, a layout missing a view is still added to parent before the exception is
    // thrown.
    View root = inflater.inflate(R.layout.item_coupon_detail_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailType2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Every failed lookup breaks out of this block to the throw below; the return inside it is the
    // only way out with a binding.
    missingId: {
      id = R.id.item_coupon_type2_price;
      missingName = "itemCouponType2Price";
      AppCompatTextView itemCouponType2Price = rootView.findViewById(id);
      if (itemCouponType2Price == null) {
        break missingId;
      }

      id = R.id.item_coupon_type2_tips;
      missingName = "itemCouponType2Tips";
      AppCompatTextView itemCouponType2Tips = rootView.findViewById(id);
      if (itemCouponType2Tips == null) {
        break missingId;
      }

      id = R.id.item_coupon_type2_title;
      missingName = "itemCouponType2Title";
      AppCompatTextView itemCouponType2Title = rootView.findViewById(id);
      if (itemCouponType2Title == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when all three children were found.
      return new ItemCouponDetailType2Binding((ConstraintLayout) rootView, itemCouponType2Price,
          itemCouponType2Tips, itemCouponType2Title);
    }
    // For example, if the price view is found but the tips view is not, missingName holds
    // "itemCouponType2Tips" and the message ends with that field name rather than a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the item_coupon_detail_type1 layout to typed final fields. The layout is a
 * ConstraintLayout root with three AppCompatTextViews, an ImageView and a RecyclerView. The
 * inflate overloads inflate it and call bind. bind resolves the five children by ID in a fixed
 * order and returns a binding whose fields are all non-null, or throws naming the first child it
 * could not find. The private constructor only stores the already-checked views, so bind and the
 * inflate methods are the only ways to obtain an instance.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemCouponDetailType1Binding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; all other fields are descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemCouponType1Price;

  @NonNull
  public final AppCompatTextView itemCouponType1Tips;

  @NonNull
  public final AppCompatTextView itemCouponType1Title;

  @NonNull
  public final ImageView itemCouponType1Triangle;

  /**
   * Only the view reference is bound here; no adapter or layout manager is set on it in this
   * class.
   */
  @NonNull
  public final RecyclerView rcCouponDetail;

  private ItemCouponDetailType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemCouponType1Price,
      @NonNull AppCompatTextView itemCouponType1Tips,
      @NonNull AppCompatTextView itemCouponType1Title,
      @NonNull ImageView itemCouponType1Triangle, @NonNull RecyclerView rcCouponDetail) {
    this.rootView = rootView;
    this.itemCouponType1Price = itemCouponType1Price;
    this.itemCouponType1Tips = itemCouponType1Tips;
    this.itemCouponType1Title = itemCouponType1Title;
    this.itemCouponType1Triangle = itemCouponType1Triangle;
    this.rcCouponDetail = rcCouponDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponDetailType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponDetailType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params only, and attachToRoot stays false so bind
    // receives the item root.
    View root = inflater.inflate(R.layout.item_coupon_detail_type1, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponDetailType1Binding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "itemCouponType1Price";
      // The three AppCompatTextView assignments cast the generic findViewById result. A view of
      // another class under one of these IDs throws ClassCastException rather than reaching the
      // missing-view path.
      AppCompatTextView itemCouponType1Price = rootView.findViewById(R.id.item_coupon_type1_price);
      if (itemCouponType1Price == null) {
        break missingId;
      }

      missingId = "itemCouponType1Tips";
      AppCompatTextView itemCouponType1Tips = rootView.findViewById(R.id.item_coupon_type1_tips);
      if (itemCouponType1Tips == null) {
        break missingId;
      }

      missingId = "itemCouponType1Title";
      AppCompatTextView itemCouponType1Title = rootView.findViewById(R.id.item_coupon_type1_title);
      if (itemCouponType1Title == null) {
        break missingId;
      }

      missingId = "itemCouponType1Triangle";
      ImageView itemCouponType1Triangle = rootView.findViewById(R.id.item_coupon_type1_triangle);
      if (itemCouponType1Triangle == null) {
        break missingId;
      }

      // Last lookup; it is reached only when the four views before it were all found.
      missingId = "rcCouponDetail";
      RecyclerView rcCouponDetail = rootView.findViewById(R.id.rc_coupon_detail);
      if (rcCouponDetail == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new ItemCouponDetailType1Binding((ConstraintLayout) rootView, itemCouponType1Price,
          itemCouponType1Tips, itemCouponType1Title, itemCouponType1Triangle, rcCouponDetail);
    }
    // For example, if item_coupon_type1_tips is absent, the block breaks after the price lookup.
    // The message then names itemCouponType1Tips, whatever the state of the later views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the xes_coupon_layout layout, a MultipleStatusLayout root holding a RadioGroup, three
 * RadioButtons and a ViewPager, to typed fields. The binding registers no listeners, so any link
 * between checked tabs and pager pages must be made by the code using it. inflate creates the tree
 * and defers to bind, which checks all five ids before building the instance.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class XesCouponLayoutBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot without any further lookup.
   */
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final RadioGroup rgTabCoupon;

  /**
   * The tab buttons are bound separately from rgTabCoupon. findViewById searches the whole
   * subtree, so this works however deeply they are nested.
   */
  @NonNull
  public final RadioButton tabNotUse;

  @NonNull
  public final RadioButton tabPast;

  @NonNull
  public final RadioButton tabUsed;

  @NonNull
  public final ViewPager xesCouponViewpager;

  private XesCouponLayoutBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull RadioGroup rgTabCoupon, @NonNull RadioButton tabNotUse, @NonNull RadioButton tabPast,
      @NonNull RadioButton tabUsed, @NonNull ViewPager xesCouponViewpager) {
    this.rootView = rootView;
    this.rgTabCoupon = rgTabCoupon;
    this.tabNotUse = tabNotUse;
    this.tabPast = tabPast;
    this.tabUsed = tabUsed;
    this.xesCouponViewpager = xesCouponViewpager;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is bound. If attachToParent is true, it is then
    // added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.xes_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesCouponLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    missingId: {
      // The lookups stop at the first miss. With tabPast and the pager both absent, rgTabCoupon
      // and tabNotUse resolve, and the message names tabPast.
      RadioGroup rgTabCoupon = rootView.findViewById(R.id.rg_tab_coupon);
      if (rgTabCoupon == null) {
        missingId = "rgTabCoupon";
        break missingId;
      }
      RadioButton tabNotUse = rootView.findViewById(R.id.tab_not_use);
      if (tabNotUse == null) {
        missingId = "tabNotUse";
        break missingId;
      }
      RadioButton tabPast = rootView.findViewById(R.id.tab_past);
      if (tabPast == null) {
        missingId = "tabPast";
        break missingId;
      }
      RadioButton tabUsed = rootView.findViewById(R.id.tab_used);
      if (tabUsed == null) {
        missingId = "tabUsed";
        break missingId;
      }
      ViewPager xesCouponViewpager = rootView.findViewById(R.id.xes_coupon_viewpager);
      if (xesCouponViewpager == null) {
        missingId = "xesCouponViewpager";
        break missingId;
      }
      // The cast needs a MultipleStatusLayout root and runs only after all five children are
      // found, so a missing child is reported first.
      return new XesCouponLayoutBinding((MultipleStatusLayout) rootView, rgTabCoupon, tabNotUse,
          tabPast, tabUsed, xesCouponViewpager);
    }
    // missingId always holds a field name here, because the only way out of the labelled block
    // without returning is a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the item_pay_history layout into one object holding its LinearLayout root and seventeen
 * child views. inflate builds the tree and hands the root to bind, which finds each child by
 * resource id and casts it to its declared type. bind then passes all of them to the private
 * constructor. It returns only a binding with every view present and otherwise throws at the first
 * absent view. Two of the children are the project's own ClassInfoStages and VipOrderCardView
 * types, so the layout must use those classes under their ids.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;

public final class ItemPayHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite the btn prefix. Button extends TextView, so the cast in bind accepts
   * either a TextView or a Button under btn_copy_no, and the same holds for btnRefundDetial.
   */
  @NonNull
  public final TextView btnCopyNo;

  @NonNull
  public final TextView btnRefundDetial;

  @NonNull
  public final ClassInfoStages classinfostages;

  @NonNull
  public final RelativeLayout layoutBottomArrow;

  /**
   * Held as a plain View, so bind applies no cast and any view type under line_refund_detial is
   * accepted.
   */
  @NonNull
  public final View lineRefundDetial;

  @NonNull
  public final LinearLayout llOrderInfoKeci;

  @NonNull
  public final LinearLayout llOrderInfoPaytype;

  @NonNull
  public final LinearLayout llOrderPayCoupon;

  @NonNull
  public final LinearLayout llOrderPayMoney;

  @NonNull
  public final TextView tvOrderData;

  @NonNull
  public final TextView tvOrderInfoKeci;

  @NonNull
  public final TextView tvOrderInfoNo;

  @NonNull
  public final TextView tvOrderInfoPaytype;

  @NonNull
  public final TextView tvOrderPayCoupon;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final VipOrderCardView vipCardInfoView;

  /**
   * Stores arguments unchecked. bind must pass them in exactly this order, because there are nine
   * TextView and five LinearLayout parameters and a swap among them would still compile.
   */
  private ItemPayHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCopyNo,
      @NonNull TextView btnRefundDetial, @NonNull ClassInfoStages classinfostages,
      @NonNull RelativeLayout layoutBottomArrow, @NonNull View lineRefundDetial,
      @NonNull LinearLayout llOrderInfoKeci, @NonNull LinearLayout llOrderInfoPaytype,
      @NonNull LinearLayout llOrderPayCoupon, @NonNull LinearLayout llOrderPayMoney,
      @NonNull TextView tvOrderData, @NonNull TextView tvOrderInfoKeci,
      @NonNull TextView tvOrderInfoNo, @NonNull TextView tvOrderInfoPaytype,
      @NonNull TextView tvOrderPayCoupon, @NonNull TextView tvOrderPayMoney,
      @NonNull TextView tvOrderType, @NonNull VipOrderCardView vipCardInfoView) {
    this.rootView = rootView;
    this.btnCopyNo = btnCopyNo;
    this.btnRefundDetial = btnRefundDetial;
    this.classinfostages = classinfostages;
    this.layoutBottomArrow = layoutBottomArrow;
    this.lineRefundDetial = lineRefundDetial;
    this.llOrderInfoKeci = llOrderInfoKeci;
    this.llOrderInfoPaytype = llOrderInfoPaytype;
    this.llOrderPayCoupon = llOrderPayCoupon;
    this.llOrderPayMoney = llOrderPayMoney;
    this.tvOrderData = tvOrderData;
    this.tvOrderInfoKeci = tvOrderInfoKeci;
    this.tvOrderInfoNo = tvOrderInfoNo;
    this.tvOrderInfoPaytype = tvOrderInfoPaytype;
    this.tvOrderPayCoupon = tvOrderPayCoupon;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderType = tvOrderType;
    this.vipCardInfoView = vipCardInfoView;
  }

  /**
   * Returns the root cast in bind, typed as LinearLayout instead of the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the item will go into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent, which bind
    // casts to LinearLayout; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_pay_history, parent, false);
    // With attachToParent true, parent must be non-null, or addView is invoked on null. The root
    // is attached before bind runs, so it stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all seventeen ids; each typed lookup throws
   * ClassCastException if the view under its id has an incompatible type.
   */
  @NonNull
  public static ItemPayHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    // Example: if every view up to ll_order_info_keci is found but ll_order_info_paytype is
    // absent, the break runs with missingId at llOrderInfoPaytype. The later lookups are skipped,
    // and the exception message ends in llOrderInfoPaytype.
    missingId: {
      missingId = "btnCopyNo";
      TextView btnCopyNo = (TextView) rootView.findViewById(R.id.btn_copy_no);
      if (btnCopyNo == null) {
        break missingId;
      }

      missingId = "btnRefundDetial";
      TextView btnRefundDetial = (TextView) rootView.findViewById(R.id.btn_refund_detial);
      if (btnRefundDetial == null) {
        break missingId;
      }

      missingId = "classinfostages";
      // The id classinfostages matches the field name exactly, unlike the snake_case ids around
      // it.
      ClassInfoStages classinfostages = (ClassInfoStages) rootView.findViewById(R.id.classinfostages);
      if (classinfostages == null) {
        break missingId;
      }

      missingId = "layoutBottomArrow";
      RelativeLayout layoutBottomArrow = (RelativeLayout) rootView.findViewById(R.id.layout_bottom_arrow);
      if (layoutBottomArrow == null) {
        break missingId;
      }

      missingId = "lineRefundDetial";
      View lineRefundDetial = rootView.findViewById(R.id.line_refund_detial);
      if (lineRefundDetial == null) {
        break missingId;
      }

      missingId = "llOrderInfoKeci";
      LinearLayout llOrderInfoKeci = (LinearLayout) rootView.findViewById(R.id.ll_order_info_keci);
      if (llOrderInfoKeci == null) {
        break missingId;
      }

      missingId = "llOrderInfoPaytype";
      LinearLayout llOrderInfoPaytype = (LinearLayout) rootView.findViewById(R.id.ll_order_info_paytype);
      if (llOrderInfoPaytype == null) {
        break missingId;
      }

      missingId = "llOrderPayCoupon";
      LinearLayout llOrderPayCoupon = (LinearLayout) rootView.findViewById(R.id.ll_order_pay_coupon);
      if (llOrderPayCoupon == null) {
        break missingId;
      }

      missingId = "llOrderPayMoney";
      LinearLayout llOrderPayMoney = (LinearLayout) rootView.findViewById(R.id.ll_order_pay_money);
      if (llOrderPayMoney == null) {
        break missingId;
      }

      missingId = "tvOrderData";
      TextView tvOrderData = (TextView) rootView.findViewById(R.id.tv_order_data);
      if (tvOrderData == null) {
        break missingId;
      }

      missingId = "tvOrderInfoKeci";
      TextView tvOrderInfoKeci = (TextView) rootView.findViewById(R.id.tv_order_info_keci);
      if (tvOrderInfoKeci == null) {
        break missingId;
      }

      missingId = "tvOrderInfoNo";
      TextView tvOrderInfoNo = (TextView) rootView.findViewById(R.id.tv_order_info_no);
      if (tvOrderInfoNo == null) {
        break missingId;
      }

      missingId = "tvOrderInfoPaytype";
      TextView tvOrderInfoPaytype = (TextView) rootView.findViewById(R.id.tv_order_info_paytype);
      if (tvOrderInfoPaytype == null) {
        break missingId;
      }

      missingId = "tvOrderPayCoupon";
      TextView tvOrderPayCoupon = (TextView) rootView.findViewById(R.id.tv_order_pay_coupon);
      if (tvOrderPayCoupon == null) {
        break missingId;
      }

      missingId = "tvOrderPayMoney";
      TextView tvOrderPayMoney = (TextView) rootView.findViewById(R.id.tv_order_pay_money);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      missingId = "tvOrderType";
      TextView tvOrderType = (TextView) rootView.findViewById(R.id.tv_order_type);
      if (tvOrderType == null) {
        break missingId;
      }

      missingId = "vipCardInfoView";
      VipOrderCardView vipCardInfoView = (VipOrderCardView) rootView.findViewById(R.id.vipCardInfoView);
      if (vipCardInfoView == null) {
        break missingId;
      }

      // The root cast comes after all children are found, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      return new ItemPayHistoryBinding((LinearLayout) rootView, btnCopyNo, btnRefundDetial,
          classinfostages, layoutBottomArrow, lineRefundDetial, llOrderInfoKeci, llOrderInfoPaytype,
          llOrderPayCoupon, llOrderPayMoney, tvOrderData, tvOrderInfoKeci, tvOrderInfoNo,
          tvOrderInfoPaytype, tvOrderPayCoupon, tvOrderPayMoney, tvOrderType, vipCardInfoView);
    }
    // Reached only by a break; the message carries the field name in missingId, not the resource
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

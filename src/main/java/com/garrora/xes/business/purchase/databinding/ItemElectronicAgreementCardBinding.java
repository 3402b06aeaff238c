/*
 * Holds typed references to the seven child views of the item_electronic_agreement_card layout,
 * whose top view is a ConstraintLayout. inflate creates the tree and calls bind, which looks up
 * five TextViews, one plain View and one nested ConstraintLayout by id in a fixed order and throws
 * on the first absent one. The private constructor stores the results in final fields, so each
 * holder is tied to one tree.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemElectronicAgreementCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkOrder;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderButton;

  @NonNull
  public final TextView orderMoney;

  @NonNull
  public final TextView orderMoneySize;

  /**
   * findViewById also checks rootView itself, so this field is whichever view in the tree, root
   * included, is found first with id order_page.
   */
  @NonNull
  public final ConstraintLayout orderPage;

  private ItemElectronicAgreementCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkOrder, @NonNull View line1, @NonNull TextView order,
      @NonNull TextView orderButton, @NonNull TextView orderMoney, @NonNull TextView orderMoneySize,
      @NonNull ConstraintLayout orderPage) {
    this.rootView = rootView;
    this.checkOrder = checkOrder;
    this.line1 = line1;
    this.order = order;
    this.orderButton = orderButton;
    this.orderMoney = orderMoney;
    this.orderMoneySize = orderMoneySize;
    this.orderPage = orderPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronicAgreementCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronicAgreementCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent. parent
    // still supplies layout params, and a true attachToParent adds the root afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_electronic_agreement_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronicAgreementCardBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one not found is reported by field name.
    int id;
    String missingName;
    missingId: {
      missingName = "checkOrder";
      id = R.id.check_order;
      TextView checkOrder = rootView.findViewById(id);
      if (checkOrder == null) {
        break missingId;
      }

      // line1 is looked up as a plain View, so any widget class is accepted for it; only its
      // absence stops binding.
      missingName = "line1";
      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      missingName = "order";
      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      missingName = "orderButton";
      id = R.id.order_button;
      TextView orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      // Example: a tree missing only order_money breaks at this step, so orderMoneySize and
      // orderPage are never searched and the message names orderMoney.
      missingName = "orderMoney";
      id = R.id.order_money;
      TextView orderMoney = rootView.findViewById(id);
      if (orderMoney == null) {
        break missingId;
      }

      missingName = "orderMoneySize";
      id = R.id.order_money_size;
      TextView orderMoneySize = rootView.findViewById(id);
      if (orderMoneySize == null) {
        break missingId;
      }

      missingName = "orderPage";
      id = R.id.order_page;
      ConstraintLayout orderPage = rootView.findViewById(id);
      if (orderPage == null) {
        break missingId;
      }

      return new ItemElectronicAgreementCardBinding((ConstraintLayout) rootView, checkOrder, line1,
          order, orderButton, orderMoney, orderMoneySize, orderPage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

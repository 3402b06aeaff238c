/*
 * Binds the item_user_center_customer layout. inflate builds the tree and bind finds the single
 * RecyclerView beneath the LinearLayout root, returning both in one holder. The binding sets no
 * adapter or layout manager, so the list shows no rows until a caller supplies them.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemUserCenterCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUserCenterCustomerItem;

  private ItemUserCenterCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUserCenterCustomerItem) {
    this.rootView = rootView;
    this.rvUserCenterCustomerItem = rvUserCenterCustomerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCenterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCenterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by hand afterwards, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_center_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCenterCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "rvUserCenterCustomerItem";
      // If this id is absent, the labelled block is left and the thrown message reads "Missing
      // required view with ID: rvUserCenterCustomerItem".
      RecyclerView rvUserCenterCustomerItem = rootView.findViewById(R.id.rv_user_center_customer_item);
      if (rvUserCenterCustomerItem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemUserCenterCustomerBinding((LinearLayout) rootView, rvUserCenterCustomerItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

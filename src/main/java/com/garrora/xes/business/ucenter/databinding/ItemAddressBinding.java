/*
 * Binds the item_address layout, a LinearLayout root with two ImageViews and four TextViews, to
 * typed final fields. Both inflate overloads funnel into bind, which checks the six children in
 * declaration order. bind either builds the binding through the private constructor or throws a
 * NullPointerException naming the first missing one. The fields are set once in the constructor
 * and never change, so callers can read them without null checks.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressCanSee;

  @NonNull
  public final ImageView ivCheckDefault;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressEdit;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvAddressPhone;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView addressCanSee,
      @NonNull ImageView ivCheckDefault, @NonNull TextView tvAddressDetail,
      @NonNull TextView tvAddressEdit, @NonNull TextView tvAddressName,
      @NonNull TextView tvAddressPhone) {
    this.rootView = rootView;
    this.addressCanSee = addressCanSee;
    this.ivCheckDefault = ivCheckDefault;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressEdit = tvAddressEdit;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent itself. The parent only shapes the layout params, and
    // attaching is decided by the flag below, so bind always gets the item's own root.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException on the addView
    // call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Holds the binding field name of the first required view that is missing.
    String missingId;
    missingId: {
      // The order of lookups fixes which name is reported when several children are missing. Only
      // the first absent one in this sequence is named, because the break leaves the block at
      // once.
      missingId = "addressCanSee";
      ImageView addressCanSee = rootView.findViewById(R.id.address_can_see);
      if (addressCanSee == null) {
        break missingId;
      }

      missingId = "ivCheckDefault";
      ImageView ivCheckDefault = rootView.findViewById(R.id.iv_check_default);
      if (ivCheckDefault == null) {
        break missingId;
      }

      missingId = "tvAddressDetail";
      TextView tvAddressDetail = rootView.findViewById(R.id.tv_address_detail);
      if (tvAddressDetail == null) {
        break missingId;
      }

      missingId = "tvAddressEdit";
      TextView tvAddressEdit = rootView.findViewById(R.id.tv_address_edit);
      if (tvAddressEdit == null) {
        break missingId;
      }

      missingId = "tvAddressName";
      TextView tvAddressName = rootView.findViewById(R.id.tv_address_name);
      if (tvAddressName == null) {
        break missingId;
      }

      missingId = "tvAddressPhone";
      TextView tvAddressPhone = rootView.findViewById(R.id.tv_address_phone);
      if (tvAddressPhone == null) {
        break missingId;
      }

      // Runs only when all six lookups returned non-null views. The cast to LinearLayout requires
      // the root to be of that type.
      return new ItemAddressBinding((LinearLayout) rootView, addressCanSee, ivCheckDefault,
          tvAddressDetail, tvAddressEdit, tvAddressName, tvAddressPhone);
    }
    // For example, a layout lacking both tv_address_name and tv_address_phone reports only
    // tvAddressName, the earlier of the two lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

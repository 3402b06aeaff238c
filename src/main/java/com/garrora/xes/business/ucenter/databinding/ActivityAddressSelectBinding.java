/*
 * Binds the activity_address_select layout, whose root is a MultipleStatusLayout, to five typed
 * fields. One of them, llAddressEmpty, is not a view but the binding of an included layout, made
 * by running ActivityOrderEmptyBinding.bind on the found view. bind checks IDs in field order and
 * throws a NullPointerException naming the first missing one; inflate only builds the tree and
 * delegates to bind.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class ActivityAddressSelectBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final LinearLayout addAddressLayout;

  @NonNull
  public final LinearLayout llAddress;

  /**
   * A nested binding for the included layout; its own views are reached through this object.
   */
  @NonNull
  public final ActivityOrderEmptyBinding llAddressEmpty;

  @NonNull
  public final RecyclerView rvAddressSelect;

  @NonNull
  public final TextView tvAddAddress;

  private ActivityAddressSelectBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull LinearLayout addAddressLayout, @NonNull LinearLayout llAddress,
      @NonNull ActivityOrderEmptyBinding llAddressEmpty, @NonNull RecyclerView rvAddressSelect,
      @NonNull TextView tvAddAddress) {
    this.rootView = rootView;
    this.addAddressLayout = addAddressLayout;
    this.llAddress = llAddress;
    this.llAddressEmpty = llAddressEmpty;
    this.rvAddressSelect = rvAddressSelect;
    this.tvAddAddress = tvAddAddress;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and only when asked.
    View root = inflater.inflate(R.layout.activity_address_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    String missingId;
    missingIdBlock: {
      missingId = "addAddressLayout";
      LinearLayout addAddressLayout = rootView.findViewById(R.id.add_address_layout);
      if (addAddressLayout == null) {
        break missingIdBlock;
      }

      missingId = "llAddress";
      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        break missingIdBlock;
      }

      missingId = "llAddressEmpty";
      // Looked up as a plain View because only its presence is checked here; the nested binding
      // supplies the typed children.
      View llAddressEmpty = rootView.findViewById(R.id.ll_address_empty);
      if (llAddressEmpty == null) {
        break missingIdBlock;
      }
      // Built as soon as the view is found and before the later lookups, so it runs even if a
      // later ID turns out to be missing and the outer bind then throws.
      ActivityOrderEmptyBinding binding_llAddressEmpty = ActivityOrderEmptyBinding.bind(llAddressEmpty);

      missingId = "rvAddressSelect";
      RecyclerView rvAddressSelect = rootView.findViewById(R.id.rv_address_select);
      if (rvAddressSelect == null) {
        break missingIdBlock;
      }

      missingId = "tvAddAddress";
      TextView tvAddAddress = rootView.findViewById(R.id.tv_add_address);
      if (tvAddAddress == null) {
        break missingIdBlock;
      }

      // The root is cast to MultipleStatusLayout without a check; a layout with a different root
      // type fails here with ClassCastException.
      return new ActivityAddressSelectBinding((MultipleStatusLayout) rootView, addAddressLayout,
          llAddress, binding_llAddressEmpty, rvAddressSelect, tvAddAddress);
    }
    // For example, a missing R.id.rv_address_select gives "Missing required view with ID:
    // rvAddressSelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

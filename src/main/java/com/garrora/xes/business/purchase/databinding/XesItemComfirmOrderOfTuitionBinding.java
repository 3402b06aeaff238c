/*
 * Wraps the xes_item_comfirm_order_of_tuition layout, whose RelativeLayout root holds a name text
 * and a price text, and gives callers direct references to both. bind performs the lookups in
 * declaration order and fails on the first absent view. Both inflate overloads go through bind, so
 * every path applies the same checks.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class XesItemComfirmOrderOfTuitionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvTuitionName;

  @NonNull
  public final TextView tvTuitionPrice;

  private XesItemComfirmOrderOfTuitionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvTuitionName, @NonNull TextView tvTuitionPrice) {
    this.rootView = rootView;
    this.tvTuitionName = tvTuitionName;
    this.tvTuitionPrice = tvTuitionPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesItemComfirmOrderOfTuitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesItemComfirmOrderOfTuitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xes_item_comfirm_order_of_tuition, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesItemComfirmOrderOfTuitionBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    String missingName;
    missingId: {
      missingName = "tvTuitionName";
      TextView tvTuitionName = rootView.findViewById(R.id.tv_tuition_name);
      if (tvTuitionName == null) {
        break missingId;
      }

      missingName = "tvTuitionPrice";
      TextView tvTuitionPrice = rootView.findViewById(R.id.tv_tuition_price);
      if (tvTuitionPrice == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast requires a RelativeLayout root.
      return new XesItemComfirmOrderOfTuitionBinding((RelativeLayout) rootView, tvTuitionName,
          tvTuitionPrice);
    }
    // For a layout that has tv_tuition_name but no tv_tuition_price, missingName was last set to
    // tvTuitionPrice, so that is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

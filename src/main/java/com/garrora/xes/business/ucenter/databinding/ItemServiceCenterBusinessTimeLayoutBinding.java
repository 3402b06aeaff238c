/*
 * Gives typed access to the item_service_center_business_time_layout layout, a ConstraintLayout
 * root with a month text and a time description text. The inflate overloads inflate detached and
 * hand the root to bind, which resolves both TextViews by ID and builds the binding only when both
 * are present.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemServiceCenterBusinessTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTimeDesc;

  private ItemServiceCenterBusinessTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonth, @NonNull TextView tvTimeDesc) {
    this.rootView = rootView;
    this.tvMonth = tvMonth;
    this.tvTimeDesc = tvTimeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterBusinessTimeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterBusinessTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_center_business_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterBusinessTimeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if tv_month is found but tv_time_desc is not, the break leaves missingId as
    // tvTimeDesc and the throw reads "Missing required view with ID: tvTimeDesc".
    missingId: {
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        missingId = "tvMonth";
        break missingId;
      }
      TextView tvTimeDesc = rootView.findViewById(R.id.tv_time_desc);
      if (tvTimeDesc == null) {
        missingId = "tvTimeDesc";
        break missingId;
      }
      // Reached only after both lookups return non-null views.
      return new ItemServiceCenterBusinessTimeLayoutBinding((ConstraintLayout) rootView, tvMonth,
          tvTimeDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

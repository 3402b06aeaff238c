/*
 * Binds the purchase-success layout, rooted at a NestedScrollView, to three required child views.
 * inflate loads activity_purchase_succ and delegates to bind, which checks each view in turn and
 * builds the binding only when all three are found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.PtDetailStatusView;

public final class ActivityPurchaseSuccBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnSelectClass;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final PtDetailStatusView statusview;

  private ActivityPurchaseSuccBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnSelectClass, @NonNull TextView btnShare,
      @NonNull PtDetailStatusView statusview) {
    this.rootView = rootView;
    this.btnSelectClass = btnSelectClass;
    this.btnShare = btnShare;
    this.statusview = statusview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseSuccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseSuccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachment is done by addView, so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.activity_purchase_succ, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseSuccBinding bind(@NonNull View rootView) {
    // On failure, the exception names the field of the first missing view.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null. With btn_share missing, the exception
    // reads "Missing required view with ID: btnShare" and statusview is never searched.
    missingId: {
      id = R.id.btn_select_class;
      missingId = "btnSelectClass";
      TextView btnSelectClass = rootView.findViewById(id);
      if (btnSelectClass == null) {
        break missingId;
      }

      id = R.id.btn_share;
      missingId = "btnShare";
      TextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.statusview;
      missingId = "statusview";
      // The generic findViewById result is cast to PtDetailStatusView on assignment, so a view of
      // another class under this ID throws ClassCastException instead of being reported as
      // missing.
      PtDetailStatusView statusview = rootView.findViewById(id);
      if (statusview == null) {
        break missingId;
      }

      // The root cast requires the view passed to bind to be a NestedScrollView.
      return new ActivityPurchaseSuccBinding((NestedScrollView) rootView, btnSelectClass, btnShare,
          statusview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

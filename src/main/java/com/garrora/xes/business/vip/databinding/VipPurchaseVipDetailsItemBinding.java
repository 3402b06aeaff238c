/*
 * Binds a minimal layout, a ConstraintLayout root with a single ImageView, and exposes that image
 * view as ivImage. inflate delegates to bind, which throws a NullPointerException naming ivImage
 * if the view is not found.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

/** ViewBinding implementation for vip_purchase_vip_details_item.xml */
public final class VipPurchaseVipDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this class resolves; any other views in the layout stay reachable only through
   * getRoot.
   */
  @NonNull
  public final ImageView ivImage;

  private VipPurchaseVipDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPurchaseVipDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseVipDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params and attaches separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.vip_purchase_vip_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPurchaseVipDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivImage";
      ImageView ivImage = rootView.findViewById(R.id.ivImage);
      if (ivImage == null) {
        break missingId;
      }

      // Built only after ivImage was found; a root that is not a ConstraintLayout fails the cast
      // here.
      return new VipPurchaseVipDetailsItemBinding((ConstraintLayout) rootView, ivImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vip_purchase_vip_advisor layout: an image view and a FrameLayout found by the id
 * rootView. The view passed to bind is kept in rootView_, and getRoot returns that view. The
 * public rootView field holds whatever the lookup of R.id.rootView returns, so the two fields are
 * filled separately. inflate creates the tree and calls bind, which throws if either id is absent.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipPurchaseVipAdvisorBinding implements ViewBinding {
  /**
   * This is the view bind was called with, cast to FrameLayout. getRoot returns it, not the public
   * rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivAdvisor;

  /**
   * Filled from the lookup of R.id.rootView. findViewById also matches the view it is called on,
   * so this may be the same object as rootView_ when the layout's root carries that id.
   */
  @NonNull
  public final FrameLayout rootView;

  private VipPurchaseVipAdvisorBinding(@NonNull FrameLayout rootView_,
      @NonNull ImageView ivAdvisor, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.ivAdvisor = ivAdvisor;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static VipPurchaseVipAdvisorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseVipAdvisorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root that bind needs. Attaching is done by hand and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.vip_purchase_vip_advisor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPurchaseVipAdvisorBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // The resource id is iv_advisor, but the name reported on a miss is ivAdvisor.
      ImageView ivAdvisor = rootView.findViewById(R.id.iv_advisor);
      if (ivAdvisor == null) {
        id = "ivAdvisor";
        break missingId;
      }
      // The local is named rootFrame to keep it apart from the parameter rootView, which is the
      // search root.
      FrameLayout rootFrame = rootView.findViewById(R.id.rootView);
      if (rootFrame == null) {
        id = "rootView";
        break missingId;
      }
      return new VipPurchaseVipAdvisorBinding((FrameLayout) rootView, ivAdvisor,
          rootFrame);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

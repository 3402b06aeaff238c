/*
 * Binds the ucenter_item_banner_my_discounts layout, whose ConstraintLayout root holds one
 * RoundImageView. Both inflate overloads finish in bind. bind needs that image view to be present
 * and otherwise throws, so a binding is never built without it.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.RoundImageView;
import com.garrora.xes.business.ucenter.R;

public final class UcenterItemBannerMyDiscountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView myDiscountsImage;

  private UcenterItemBannerMyDiscountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView myDiscountsImage) {
    this.rootView = rootView;
    this.myDiscountsImage = myDiscountsImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemBannerMyDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemBannerMyDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from returning parent, so bind gets the banner root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.ucenter_item_banner_my_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemBannerMyDiscountsBinding bind(@NonNull View rootView) {
    // There is one lookup, so a failure always reports "myDiscountsImage", the field name. The
    // resource id actually searched is my_discounts_Image.
    String missingId;
    missingId: {
      missingId = "myDiscountsImage";
      RoundImageView myDiscountsImage = rootView.findViewById(R.id.my_discounts_Image);
      if (myDiscountsImage == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new UcenterItemBannerMyDiscountsBinding((ConstraintLayout) rootView, myDiscountsImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

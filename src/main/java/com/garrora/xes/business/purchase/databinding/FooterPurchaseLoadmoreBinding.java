/*
 * Binds the load-more footer layout, a RelativeLayout root holding one bottom text view. inflate
 * inflates detached, optionally adds the root to the parent, and then binds it. bind throws if the
 * text view is absent.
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

public final class FooterPurchaseLoadmoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBottomView;

  private FooterPurchaseLoadmoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBottomView) {
    this.rootView = rootView;
    this.tvBottomView = tvBottomView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterPurchaseLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching; the caller decides where the footer goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterPurchaseLoadmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the footer root itself, which is what bind and the cast
    // below expect.
    View root = inflater.inflate(R.layout.footer_purchase_loadmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterPurchaseLoadmoreBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Only one lookup, so any failure here produces "Missing required view with ID:
      // tvBottomView".
      id = R.id.tv_bottom_view;
      missingId = "tvBottomView";
      TextView tvBottomView = rootView.findViewById(id);
      if (tvBottomView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // after the lookup succeeds.
      return new FooterPurchaseLoadmoreBinding((RelativeLayout) rootView, tvBottomView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

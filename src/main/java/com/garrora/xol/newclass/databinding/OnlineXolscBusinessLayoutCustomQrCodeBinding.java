/*
 * Binds the ConstraintLayout root of the custom QR code layout to final fields for its iv_qr_code
 * ImageView and ll_container LinearLayout. inflate makes the tree and hands it to bind, which
 * checks iv_qr_code, then ll_container, and throws on the first one that is absent.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessLayoutCustomQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContainer;

  private OnlineXolscBusinessLayoutCustomQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCustomQrCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCustomQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself is always told not to attach, so the returned root is the inflated view
    // and not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_custom_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCustomQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = (ImageView) rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new OnlineXolscBusinessLayoutCustomQrCodeBinding((ConstraintLayout) rootView, ivQrCode,
          llContainer);
    }
    // If iv_qr_code is missing, ll_container is never looked up and the message names iv_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the ConstraintLayout root of the csready custom QR code layout, along with two
 * ImageViews and a LinearLayout, as final fields. inflate produces the tree and passes it to bind.
 * bind finds iv_more_caret, iv_qr_code and ll_container in that order and builds the instance only
 * when all three exist.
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

public final class OnlineXolscBusinessLayoutCsreadyCustomQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreCaret;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llContainer;

  private OnlineXolscBusinessLayoutCsreadyCustomQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreCaret, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.ivMoreCaret = ivMoreCaret;
    this.ivQrCode = ivQrCode;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCsreadyCustomQrCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCsreadyCustomQrCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams without attaching. The addView below runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_csready_custom_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutCsreadyCustomQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failed lookup. For example, a tree lacking only ll_container
    // reports that ID after the first two lookups succeed.
    missingId: {
      id = R.id.iv_more_caret;
      ImageView ivMoreCaret = (ImageView) rootView.findViewById(id);
      if (ivMoreCaret == null) {
        break missingId;
      }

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

      // The cast assumes the root of the tree is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new OnlineXolscBusinessLayoutCsreadyCustomQrCodeBinding((ConstraintLayout) rootView,
          ivMoreCaret, ivQrCode, llContainer);
    }
    // Reached only after a break. The message uses the resource name rather than the raw int, so
    // it shows which ID was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a half-window dialog layout with a FrameLayout root. It holds an empty-state view, a back
 * icon and an XesSecurityWebView under the same ids that the full-window binding uses. inflate
 * inflates the resource and passes the root to bind. bind resolves the three children in order,
 * throws for the first one absent, and otherwise returns them in a holder.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.web.XesSecurityWebView;

public final class CommonKtxDialogNpsHalfWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XesSecurityWebView webView;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private CommonKtxDialogNpsHalfWindowBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivBack,
      @NonNull XesSecurityWebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogNpsHalfWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogNpsHalfWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. attachToRoot false keeps the return value the
    // inflated root for bind.
    View root = inflater.inflate(R.layout.common_ktx_dialog_nps_half_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogNpsHalfWindowBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The lookups stop at the first null. If emptyView and webView are both missing, only
    // "emptyView" is reported.
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = (ImageView) rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "webView";
      XesSecurityWebView webView = (XesSecurityWebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // Unlike the full-window binding, this cast needs a FrameLayout root, so the two roots
      // cannot be bound interchangeably.
      return new CommonKtxDialogNpsHalfWindowBinding((FrameLayout) rootView, emptyView, ivBack,
          webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

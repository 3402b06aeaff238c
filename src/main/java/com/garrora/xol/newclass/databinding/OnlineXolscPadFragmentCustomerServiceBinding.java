/*
 * Wraps the inflated customer service layout, giving typed fields for a caret image, a
 * LinearLayout container and a WebView from the imported SDK package rather than android.webkit.
 * inflate builds the tree and passes its root to bind, which finds the three children in order and
 * throws naming the first one missing.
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
import com.tencent.smtt.sdk.WebView;

public final class OnlineXolscPadFragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMoreCaret;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final WebView webView;

  private OnlineXolscPadFragmentCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMoreCaret, @NonNull LinearLayout llContainer,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivMoreCaret = ivMoreCaret;
    this.llContainer = llContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPadFragmentCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadFragmentCustomerServiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent; the parent only
    // supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_pad_fragment_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadFragmentCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_more_caret;
      ImageView ivMoreCaret = rootView.findViewById(id);
      if (ivMoreCaret == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      // Looked up last, so if the caret and container are present but web_view is absent, the
      // message names web_view.
      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or the cast throws ClassCastException.
      return new OnlineXolscPadFragmentCustomerServiceBinding((ConstraintLayout) rootView,
          ivMoreCaret, llContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

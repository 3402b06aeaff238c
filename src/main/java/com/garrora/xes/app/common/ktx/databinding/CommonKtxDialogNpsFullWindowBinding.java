/*
 * Binds a full-window dialog layout with a ConstraintLayout root. It holds a toolbar LinearLayout,
 * a back icon, a toolbar divider view, an empty-state view and an XesSecurityWebView. inflate
 * inflates the resource and passes the root to bind. bind looks up the five children by id in
 * order, throws a NullPointerException naming the first absent one, and otherwise returns them as
 * final public fields.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.web.XesSecurityWebView;

public final class CommonKtxDialogNpsFullWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout toolBar;

  @NonNull
  public final View toolbarLine;

  @NonNull
  public final XesSecurityWebView webView;

  /**
   * Private, so a built instance always holds all five non-null children.
   */
  private CommonKtxDialogNpsFullWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivBack, @NonNull LinearLayout toolBar,
      @NonNull View toolbarLine, @NonNull XesSecurityWebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.toolBar = toolBar;
    this.toolbarLine = toolbarLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogNpsFullWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogNpsFullWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated view, not the parent, is what bind receives. The
    // attachToParent flag alone controls addView.
    View root = inflater.inflate(R.layout.common_ktx_dialog_nps_full_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogNpsFullWindowBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // missingId is reassigned before each lookup. A break reports the view just searched for, for
    // example "toolbarLine" when R.id.toolbar_line is absent.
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

      missingId = "toolBar";
      LinearLayout toolBar = (LinearLayout) rootView.findViewById(R.id.toolBar);
      if (toolBar == null) {
        break missingId;
      }

      missingId = "toolbarLine";
      View toolbarLine = rootView.findViewById(R.id.toolbar_line);
      if (toolbarLine == null) {
        break missingId;
      }

      missingId = "webView";
      // The web view is found by R.id.webView and cast to XesSecurityWebView. A view of another
      // class under that id throws ClassCastException.
      XesSecurityWebView webView = (XesSecurityWebView) rootView.findViewById(R.id.webView);
      if (webView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CommonKtxDialogNpsFullWindowBinding((ConstraintLayout) rootView, emptyView, ivBack,
          toolBar, toolbarLine, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

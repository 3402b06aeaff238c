/*
 * Binds the commonbusiness_dialog_comment layout, rooted in a LinearLayout, to seven child views
 * including an XesSecurityWebView. inflate creates the tree and passes the root to bind, which
 * looks up each child by id in order and constructs the binding only if every one is present.
 * Binding stops at the first missing view with a NullPointerException naming that field, so later
 * views are never searched.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.web.XesSecurityWebView;
import com.elbevio.business.R;

public final class CommonbusinessDialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final ProgressBar probar;

  @NonNull
  public final TextView tvLoadingText;

  @NonNull
  public final View vSpace;

  /**
   * Typed as XesSecurityWebView, so the view under R.id.webview_dialog must be that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XesSecurityWebView webviewDialog;

  /**
   * Reached only from bind, after all seven lookups returned views.
   */
  private CommonbusinessDialogCommentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RelativeLayout layoutMain,
      @NonNull ConstraintLayout loadingLayout, @NonNull ProgressBar probar,
      @NonNull TextView tvLoadingText, @NonNull View vSpace,
      @NonNull XesSecurityWebView webviewDialog) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutMain = layoutMain;
    this.loadingLayout = loadingLayout;
    this.probar = probar;
    this.tvLoadingText = tvLoadingText;
    this.vSpace = vSpace;
    this.webviewDialog = webviewDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonbusinessDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonbusinessDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; the addView below attaches it when asked, before
    // bind runs.
    View root = inflater.inflate(R.layout.commonbusiness_dialog_comment, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonbusinessDialogCommentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name
    String missingId;
    // A break from any lookup skips the return and goes to the throw, carrying the field name of
    // the first absent view.
    missingId: {
      missingId = "imgClose";
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      missingId = "layoutMain";
      RelativeLayout layoutMain = rootView.findViewById(R.id.layout_main);
      if (layoutMain == null) {
        break missingId;
      }

      missingId = "loadingLayout";
      // Ids here mix styles, but missingId always holds the field name: a missing
      // R.id.loadingLayout reports "loadingLayout", a missing R.id.tv_loading_text reports
      // "tvLoadingText".
      ConstraintLayout loadingLayout = rootView.findViewById(R.id.loadingLayout);
      if (loadingLayout == null) {
        break missingId;
      }

      missingId = "probar";
      ProgressBar probar = rootView.findViewById(R.id.probar);
      if (probar == null) {
        break missingId;
      }

      missingId = "tvLoadingText";
      TextView tvLoadingText = rootView.findViewById(R.id.tv_loading_text);
      if (tvLoadingText == null) {
        break missingId;
      }

      missingId = "vSpace";
      View vSpace = rootView.findViewById(R.id.vSpace);
      if (vSpace == null) {
        break missingId;
      }

      missingId = "webviewDialog";
      XesSecurityWebView webviewDialog = rootView.findViewById(R.id.webview_dialog);
      if (webviewDialog == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new CommonbusinessDialogCommentBinding((LinearLayout) rootView, imgClose, layoutMain,
          loadingLayout, probar, tvLoadingText, vSpace, webviewDialog);
    }
    // Only a break reaches this; the message ends with the recorded field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

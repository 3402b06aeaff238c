/*
 * Gives typed access to the views of the course_dialog_video_ad_show layout: a XesSecurityWebView,
 * a close image, a title text and a MaxAndMinLinearLayout container. inflate builds the tree from
 * the resource and hands the root to bind. bind resolves the four children by id, in order, before
 * it wraps the root.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.garrora.xes.business.course.R;

public final class CourseDialogVideoAdShowBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as MaxAndMinLinearLayout, so bind can succeed only when the
   * layout's root is of that class.
   */
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final XesSecurityWebView adWebView;

  @NonNull
  public final ImageView adWebViewClose;

  @NonNull
  public final TextView adWebViewTitle;

  @NonNull
  public final MaxAndMinLinearLayout maxLL;

  private CourseDialogVideoAdShowBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull XesSecurityWebView adWebView, @NonNull ImageView adWebViewClose,
      @NonNull TextView adWebViewTitle, @NonNull MaxAndMinLinearLayout maxLL) {
    this.rootView = rootView;
    this.adWebView = adWebView;
    this.adWebViewClose = adWebViewClose;
    this.adWebViewTitle = adWebViewTitle;
    this.maxLL = maxLL;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogVideoAdShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogVideoAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params during inflation. Attaching happens through
    // addView below, and only when asked.
    View root = inflater.inflate(R.layout.course_dialog_video_ad_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogVideoAdShowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    missingId: {
      // Error messages use field names, not resource names. If the ad_WebView id is absent, the
      // exception ends with "adWebView"; likewise ad_webView_close is reported as
      // "adWebViewClose".
      id = R.id.ad_WebView;
      missingId = "adWebView";
      // The result of findViewById is cast to XesSecurityWebView on assignment. A different view
      // class under this id throws ClassCastException here rather than reaching the missing-view
      // error.
      XesSecurityWebView adWebView = rootView.findViewById(id);
      if (adWebView == null) {
        break missingId;
      }

      id = R.id.ad_webView_close;
      missingId = "adWebViewClose";
      ImageView adWebViewClose = rootView.findViewById(id);
      if (adWebViewClose == null) {
        break missingId;
      }

      id = R.id.ad_webView_title;
      missingId = "adWebViewTitle";
      TextView adWebViewTitle = rootView.findViewById(id);
      if (adWebViewTitle == null) {
        break missingId;
      }

      id = R.id.maxLL;
      missingId = "maxLL";
      MaxAndMinLinearLayout maxLL = rootView.findViewById(id);
      if (maxLL == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed. The root cast can still fail if the root is
      // not a MaxAndMinLinearLayout.
      return new CourseDialogVideoAdShowBinding((MaxAndMinLinearLayout) rootView, adWebView,
          adWebViewClose, adWebViewTitle, maxLL);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

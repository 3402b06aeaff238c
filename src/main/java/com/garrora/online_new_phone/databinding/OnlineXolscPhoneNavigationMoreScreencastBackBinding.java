/*
 * Binds the child widgets of one inflated screen layout into a single object of final fields, so
 * callers reach each widget without doing their own lookups. Callers either use inflate, which
 * inflates the layout resource and passes its root to bind, or call bind on a root they already
 * hold. bind looks up twenty-five required child ids in a fixed order and runs the private
 * constructor only when every lookup succeeds. If any id is absent, no binding is built and a
 * NullPointerException names the first missing id. The root itself must be a ConstraintLayout,
 * because bind casts it without a check.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.tencent.smtt.sdk.WebView;

/**
 * One final field per required child view plus the root, each assigned once in the constructor, so
 * a binding never changes after bind returns.
 */
public final class OnlineXolscPhoneNavigationMoreScreencastBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout bodyTitleLayout;

  /**
   * Typed as the WebView from the imported com.tencent.smtt.sdk package, not
   * android.webkit.WebView; the cast in bind throws ClassCastException if the layout declares
   * another class under this id.
   */
  @NonNull
  public final WebView explainWebView;

  @NonNull
  public final FrameLayout guideLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Held as a plain View, so bind accepts any widget type under this id without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llLoadError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout reBrowserLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlExplain;

  @NonNull
  public final TextView tvErrorBtn;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvWifiCur;

  @NonNull
  public final TextView tvWifiName;

  @NonNull
  public final TextView tvWifiTip;

  @NonNull
  public final TextView txtBreakConnect;

  @NonNull
  public final TextView txtExplain;

  @NonNull
  public final TextView txtFind;

  @NonNull
  public final TextView txtReBrowser;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final View viewTouchClose;

  /**
   * Private so that only bind can build an instance, and bind calls it only after every lookup has
   * returned non-null, which is what keeps the NonNull annotations true.
   */
  private OnlineXolscPhoneNavigationMoreScreencastBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout bodyTitleLayout,
      @NonNull WebView explainWebView, @NonNull FrameLayout guideLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivError, @NonNull ImageView ivRefresh, @NonNull View line,
      @NonNull LinearLayout llLoadError, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout reBrowserLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlExplain, @NonNull TextView tvErrorBtn, @NonNull TextView tvErrorText,
      @NonNull TextView tvWifiCur, @NonNull TextView tvWifiName, @NonNull TextView tvWifiTip,
      @NonNull TextView txtBreakConnect, @NonNull TextView txtExplain, @NonNull TextView txtFind,
      @NonNull TextView txtReBrowser, @NonNull TextView txtTitle,
      @NonNull ConstraintLayout viewContent, @NonNull View viewTouchClose) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.bodyTitleLayout = bodyTitleLayout;
    this.explainWebView = explainWebView;
    this.guideLayout = guideLayout;
    this.ivBack = ivBack;
    this.ivError = ivError;
    this.ivRefresh = ivRefresh;
    this.line = line;
    this.llLoadError = llLoadError;
    this.progressBar = progressBar;
    this.reBrowserLayout = reBrowserLayout;
    this.recyclerView = recyclerView;
    this.rlExplain = rlExplain;
    this.tvErrorBtn = tvErrorBtn;
    this.tvErrorText = tvErrorText;
    this.tvWifiCur = tvWifiCur;
    this.tvWifiName = tvWifiName;
    this.tvWifiTip = tvWifiTip;
    this.txtBreakConnect = txtBreakConnect;
    this.txtExplain = txtExplain;
    this.txtFind = txtFind;
    this.txtReBrowser = txtReBrowser;
    this.txtTitle = txtTitle;
    this.viewContent = viewContent;
    this.viewTouchClose = viewTouchClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; after inflate it is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreScreencastBackBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is never attached and the caller must add it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreScreencastBackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind searches from that root; attaching is left to addView below.
    View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_more_screencast_back, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent is Nullable, so a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreScreencastBackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw after it, with id
    // still holding the id that failed; the success path returns from inside the block, so the
    // code after it runs only for a missing view.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so only one id is ever reported:
      // if both ivBack and line are missing, the message names ivBack.
      id = R.id.bodyLayout;
      ConstraintLayout bodyLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.bodyTitleLayout;
      ConstraintLayout bodyTitleLayout = (ConstraintLayout) rootView.findViewById(id);
      if (bodyTitleLayout == null) {
        break missingId;
      }

      id = R.id.explainWebView;
      WebView explainWebView = (WebView) rootView.findViewById(id);
      if (explainWebView == null) {
        break missingId;
      }

      id = R.id.guideLayout;
      FrameLayout guideLayout = (FrameLayout) rootView.findViewById(id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = (ImageView) rootView.findViewById(id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.line;
      // findViewById already returns View, so this lookup has no cast and cannot fail on type.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_load_error;
      LinearLayout llLoadError = (LinearLayout) rootView.findViewById(id);
      if (llLoadError == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reBrowserLayout;
      ConstraintLayout reBrowserLayout = (ConstraintLayout) rootView.findViewById(id);
      if (reBrowserLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_explain;
      LinearLayout rlExplain = (LinearLayout) rootView.findViewById(id);
      if (rlExplain == null) {
        break missingId;
      }

      id = R.id.tv_error_btn;
      TextView tvErrorBtn = (TextView) rootView.findViewById(id);
      if (tvErrorBtn == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = (TextView) rootView.findViewById(id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_wifi_cur;
      TextView tvWifiCur = (TextView) rootView.findViewById(id);
      if (tvWifiCur == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name;
      TextView tvWifiName = (TextView) rootView.findViewById(id);
      if (tvWifiName == null) {
        break missingId;
      }

      id = R.id.tv_wifi_tip;
      TextView tvWifiTip = (TextView) rootView.findViewById(id);
      if (tvWifiTip == null) {
        break missingId;
      }

      id = R.id.txt_break_connect;
      TextView txtBreakConnect = (TextView) rootView.findViewById(id);
      if (txtBreakConnect == null) {
        break missingId;
      }

      id = R.id.txt_explain;
      TextView txtExplain = (TextView) rootView.findViewById(id);
      if (txtExplain == null) {
        break missingId;
      }

      id = R.id.txt_find;
      TextView txtFind = (TextView) rootView.findViewById(id);
      if (txtFind == null) {
        break missingId;
      }

      id = R.id.txt_re_browser;
      TextView txtReBrowser = (TextView) rootView.findViewById(id);
      if (txtReBrowser == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = (ConstraintLayout) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_touch_close;
      View viewTouchClose = rootView.findViewById(id);
      if (viewTouchClose == null) {
        break missingId;
      }

      // The unchecked cast means a root that is not a ConstraintLayout throws ClassCastException
      // here, after all twenty-five lookups have succeeded.
      return new OnlineXolscPhoneNavigationMoreScreencastBackBinding((ConstraintLayout) rootView,
          bodyLayout, bodyTitleLayout, explainWebView, guideLayout, ivBack, ivError, ivRefresh,
          line, llLoadError, progressBar, reBrowserLayout, recyclerView, rlExplain, tvErrorBtn,
          tvErrorText, tvWifiCur, tvWifiName, tvWifiTip, txtBreakConnect, txtExplain, txtFind,
          txtReBrowser, txtTitle, viewContent, viewTouchClose);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException instead if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout that lacks a required view
    // fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

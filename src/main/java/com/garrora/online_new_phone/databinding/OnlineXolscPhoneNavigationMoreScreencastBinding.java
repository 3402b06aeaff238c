/*
 * Binds the child widgets of a second screen layout into a single object of final fields, in the
 * same way as the back-screen binding but with twenty-three required children instead of
 * twenty-five, lacking viewContent and viewTouchClose. inflate inflates the layout resource
 * without attaching it, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each id in a fixed order and stops at the first one not found, throwing a NullPointerException
 * that names it; only a full pass reaches the private constructor. The root must be a
 * ConstraintLayout, since bind casts it without a check.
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
 * Every field is final and set once in the constructor; the instance only holds references and
 * adds no behaviour beyond getRoot.
 */
public final class OnlineXolscPhoneNavigationMoreScreencastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout bodyTitleLayout;

  /**
   * Uses the WebView from the imported com.tencent.smtt.sdk package; a layout that declares
   * another class under explainWebView makes the cast in bind throw ClassCastException.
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
   * A plain View, so any widget type under this id passes bind.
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

  /**
   * Only bind calls this, and only after all twenty-three lookups are non-null.
   */
  private OnlineXolscPhoneNavigationMoreScreencastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bodyLayout, @NonNull ConstraintLayout bodyTitleLayout,
      @NonNull WebView explainWebView, @NonNull FrameLayout guideLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivError, @NonNull ImageView ivRefresh, @NonNull View line,
      @NonNull LinearLayout llLoadError, @NonNull ProgressBar progressBar,
      @NonNull ConstraintLayout reBrowserLayout, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlExplain, @NonNull TextView tvErrorBtn, @NonNull TextView tvErrorText,
      @NonNull TextView tvWifiCur, @NonNull TextView tvWifiName, @NonNull TextView tvWifiTip,
      @NonNull TextView txtBreakConnect, @NonNull TextView txtExplain, @NonNull TextView txtFind,
      @NonNull TextView txtReBrowser, @NonNull TextView txtTitle) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the view bind was called with, the layout root when the binding came from
    // inflate.
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreScreencastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is supplied, so the returned root is detached and the caller must place it in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreScreencastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the layout root that bind searches;
    // attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_more_screencast, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationMoreScreencastBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block carries the failed id to the throw below, while a complete pass
    // returns from inside it.
    missingId: {
      // Order matters only for the error: the first absent id in this sequence is the one
      // reported, even if later ids are also absent.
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
      // No cast is needed because findViewById returns View.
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

      // Casting rootView is unchecked; a root of another type fails here with ClassCastException,
      // after all lookups have passed.
      return new OnlineXolscPhoneNavigationMoreScreencastBinding((ConstraintLayout) rootView,
          bodyLayout, bodyTitleLayout, explainWebView, guideLayout, ivBack, ivError, ivRefresh,
          line, llLoadError, progressBar, reBrowserLayout, recyclerView, rlExplain, tvErrorBtn,
          tvErrorText, tvWifiCur, tvWifiName, tvWifiTip, txtBreakConnect, txtExplain, txtFind,
          txtReBrowser, txtTitle);
    }
    // Converts the failed numeric id to its package:type/name form; an id with no resource name
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout missing any required view fails on its first bind without callers
    // catching anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

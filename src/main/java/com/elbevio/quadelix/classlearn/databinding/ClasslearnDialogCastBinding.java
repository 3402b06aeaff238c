/*
 * Binds the classlearn_dialog_cast layout, a RelativeLayout root with sixteen views found beneath
 * it. These are three ImageViews, two Buttons, six LinearLayouts, a RecyclerView, a
 * NestedScrollView and three TextViews. Callers create the binding with one of the inflate
 * overloads or wrap an existing root with bind. bind walks the sixteen ids in a fixed order, stops
 * at the first one it cannot find and throws with that field's name; only when every view is
 * present does it build the holder. The fields are final, so a binding refers to one inflated tree
 * for its whole life.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

/**
 * 投屏的对话框
 */
public final class ClasslearnDialogCastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnDisconnect;

  /**
   * Typed as LinearLayout although it is named like the Button fields, so only View and ViewGroup
   * methods are available on it without a cast.
   */
  @NonNull
  public final LinearLayout btnHelp;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llDisconnect;

  @NonNull
  public final LinearLayout llNetTip;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llWifiInfo;

  /**
   * Typed as ImageView, not as a progress widget, so only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView progressLoading;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiInfo;

  /**
   * Parameter order matches the field order and the order in which bind resolves the ids, which is
   * alphabetical by field name. Adding a view means extending all three consistently.
   */
  private ClasslearnDialogCastBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnDisconnect, @NonNull LinearLayout btnHelp, @NonNull ImageView btnRefresh,
      @NonNull Button btnRetry, @NonNull LinearLayout llDisconnect,
      @NonNull LinearLayout llNetTip, @NonNull LinearLayout llStatus,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout llWifiInfo,
      @NonNull ImageView progressLoading, @NonNull RecyclerView rvDevices,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvWifiInfo) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDisconnect = btnDisconnect;
    this.btnHelp = btnHelp;
    this.btnRefresh = btnRefresh;
    this.btnRetry = btnRetry;
    this.llDisconnect = llDisconnect;
    this.llNetTip = llNetTip;
    this.llStatus = llStatus;
    this.llTitle = llTitle;
    this.llWifiInfo = llWifiInfo;
    this.progressLoading = progressLoading;
    this.rvDevices = rvDevices;
    this.scrollView = scrollView;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWifiInfo = tvWifiInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnDialogCastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnDialogCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. The addView below attaches it,
    // keeping root as the layout's own top view for the RelativeLayout cast in bind.
    View root = inflater.inflate(R.layout.classlearn_dialog_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnDialogCastBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_back;
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      missingId = "btnDisconnect";
      Button btnDisconnect = rootView.findViewById(id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btn_help;
      missingId = "btnHelp";
      LinearLayout btnHelp = rootView.findViewById(id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      missingId = "btnRefresh";
      ImageView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      missingId = "btnRetry";
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ll_disconnect;
      missingId = "llDisconnect";
      LinearLayout llDisconnect = rootView.findViewById(id);
      if (llDisconnect == null) {
        break missingId;
      }

      // The resource id is ll_netTip, in mixed case, while the field is llNetTip. The failure
      // message uses the field name, so searching the layout for it needs the id spelling instead.
      id = R.id.ll_netTip;
      missingId = "llNetTip";
      LinearLayout llNetTip = rootView.findViewById(id);
      if (llNetTip == null) {
        break missingId;
      }

      id = R.id.ll_status;
      missingId = "llStatus";
      LinearLayout llStatus = rootView.findViewById(id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_title;
      missingId = "llTitle";
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_wifi_info;
      missingId = "llWifiInfo";
      LinearLayout llWifiInfo = rootView.findViewById(id);
      if (llWifiInfo == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      missingId = "progressLoading";
      ImageView progressLoading = rootView.findViewById(id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      missingId = "rvDevices";
      // The RecyclerView is only located here. No adapter or layout manager is set, so the caller
      // must configure it before it shows any items.
      RecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_status;
      missingId = "tvStatus";
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_info;
      missingId = "tvWifiInfo";
      TextView tvWifiInfo = rootView.findViewById(id);
      if (tvWifiInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. For example, a layout missing
      // progress_loading passes the first ten checks and throws "Missing required view with ID:
      // progressLoading" at the eleventh.
      return new ClasslearnDialogCastBinding((RelativeLayout) rootView, btnBack, btnDisconnect,
          btnHelp, btnRefresh, btnRetry, llDisconnect, llNetTip, llStatus, llTitle, llWifiInfo,
          progressLoading, rvDevices, scrollView, tvStatus, tvTitle, tvWifiInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

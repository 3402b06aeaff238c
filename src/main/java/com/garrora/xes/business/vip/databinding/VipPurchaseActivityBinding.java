/*
 * Gives typed access to the eleven child views of the vip_purchase_activity layout, plus its
 * ConstraintLayout root. The inflate overloads create the view tree from the resource, optionally
 * attach it to a parent, and call bind. bind looks each id up beneath the root in a fixed order,
 * stopping at the first one that is missing. When all eleven are found, it passes them to the
 * private constructor. The result is a set of final, non-null references that a screen can use for
 * as long as the view tree lives.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xes.app.common.ktx.mvvm.coupon.XesRefreshHeader;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.vip.R;

public final class VipPurchaseActivityBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot. bind requires it to be a
   * ConstraintLayout and throws ClassCastException otherwise.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XesRefreshHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvPurchaseButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance exists only after bind has found every view. The argument order must
   * match the call in bind.
   */
  private VipPurchaseActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonLayout, @NonNull LinearLayout contentView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull RecyclerView recyclerView, @NonNull XesRefreshHeader refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvPurchaseButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvPurchaseButton = tvPurchaseButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root. With true, it
    // would return parent, and bind would then search the wrong tree. A supplied parent still
    // shapes the root's layout params before the optional addView.
    View root = inflater.inflate(R.layout.vip_purchase_activity, parent, false);
    // If this is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPurchaseActivityBinding bind(@NonNull View rootView) {
    String id;
    // Each findViewById result is assigned to a typed local, so a view with the right id but
    // another class throws ClassCastException here. The block otherwise stops at the first null.
    // For example, if R.id.refreshHeader is absent, id becomes "refreshHeader", and refreshLayout,
    // titleBar, tvPurchaseButton and tvTitle are never looked up.
    missingId: {
      FrameLayout buttonLayout = rootView.findViewById(R.id.buttonLayout);
      if (buttonLayout == null) {
        id = "buttonLayout";
        break missingId;
      }
      LinearLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        id = "contentView";
        break missingId;
      }
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        id = "emptyView";
        break missingId;
      }
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        id = "ivBack";
        break missingId;
      }
      ImageView ivBackground = rootView.findViewById(R.id.ivBackground);
      if (ivBackground == null) {
        id = "ivBackground";
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }
      XesRefreshHeader refreshHeader = rootView.findViewById(R.id.refreshHeader);
      if (refreshHeader == null) {
        id = "refreshHeader";
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = "refreshLayout";
        break missingId;
      }
      RelativeLayout titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        id = "titleBar";
        break missingId;
      }
      TextView tvPurchaseButton = rootView.findViewById(R.id.tvPurchaseButton);
      if (tvPurchaseButton == null) {
        id = "tvPurchaseButton";
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        id = "tvTitle";
        break missingId;
      }
      // Reached only when all eleven lookups succeeded. The root is cast here, after the child
      // checks, so a missing child is reported before a wrong root type.
      return new VipPurchaseActivityBinding((ConstraintLayout) rootView, buttonLayout, contentView,
          emptyView, ivBack, ivBackground, recyclerView, refreshHeader, refreshLayout, titleBar,
          tvPurchaseButton, tvTitle);
    }
    // The message carries a single name, that of the first view found missing in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

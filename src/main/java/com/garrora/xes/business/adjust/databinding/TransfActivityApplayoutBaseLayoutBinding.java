/*
 * Binds the transf_activity_applayout_base_layout resource, whose root is a CoordinatorLayout. The
 * binding exposes eight required children: an app bar, a collapsing toolbar layout, a toolbar, a
 * close icon, a coordinator, a relative layout, a nested scroll view and an empty view. Both
 * inflate overloads end in bind, which resolves the children in a fixed order and throws on the
 * first one missing. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;

public final class TransfActivityApplayoutBaseLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final ImageView baseCloseIv;

  /**
   * Looked up by ID like the other fields, and findViewById also matches rootView itself, so this
   * may be the root or a nested view.
   */
  @NonNull
  public final CoordinatorLayout baseCoordinator;

  @NonNull
  public final RelativeLayout baseExpendLayout;

  @NonNull
  public final NestedScrollView baseNestedScrollView;

  @NonNull
  public final Toolbar baseToolBar;

  @NonNull
  public final CollapsingToolbarLayout baseToolbarLayout;

  @NonNull
  public final EmptyView emptyView;

  private TransfActivityApplayoutBaseLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout baseAppBarLayout, @NonNull ImageView baseCloseIv,
      @NonNull CoordinatorLayout baseCoordinator, @NonNull RelativeLayout baseExpendLayout,
      @NonNull NestedScrollView baseNestedScrollView, @NonNull Toolbar baseToolBar,
      @NonNull CollapsingToolbarLayout baseToolbarLayout, @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseCloseIv = baseCloseIv;
    this.baseCoordinator = baseCoordinator;
    this.baseExpendLayout = baseExpendLayout;
    this.baseNestedScrollView = baseNestedScrollView;
    this.baseToolBar = baseToolBar;
    this.baseToolbarLayout = baseToolbarLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfActivityApplayoutBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfActivityApplayoutBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater in every case, and attachment happens only in addView.
    // Passing attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.transf_activity_applayout_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfActivityApplayoutBaseLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Each step names the view before looking it up, so a break leaves missingId holding the
      // first absent view in this order. For example, if both baseCloseIv and emptyView are
      // missing, only baseCloseIv is reported.
      missingId = "baseAppBarLayout";
      AppBarLayout baseAppBarLayout = (AppBarLayout) rootView.findViewById(R.id.baseAppBarLayout);
      if (baseAppBarLayout == null) {
        break missingId;
      }

      missingId = "baseCloseIv";
      ImageView baseCloseIv = (ImageView) rootView.findViewById(R.id.baseCloseIv);
      if (baseCloseIv == null) {
        break missingId;
      }

      missingId = "baseCoordinator";
      // The cast throws ClassCastException rather than the missing-view error if a view with this
      // ID exists but is another type.
      CoordinatorLayout baseCoordinator = (CoordinatorLayout) rootView.findViewById(R.id.baseCoordinator);
      if (baseCoordinator == null) {
        break missingId;
      }

      missingId = "baseExpendLayout";
      RelativeLayout baseExpendLayout = (RelativeLayout) rootView.findViewById(R.id.baseExpendLayout);
      if (baseExpendLayout == null) {
        break missingId;
      }

      missingId = "baseNestedScrollView";
      NestedScrollView baseNestedScrollView = (NestedScrollView) rootView.findViewById(R.id.baseNestedScrollView);
      if (baseNestedScrollView == null) {
        break missingId;
      }

      missingId = "baseToolBar";
      Toolbar baseToolBar = (Toolbar) rootView.findViewById(R.id.baseToolBar);
      if (baseToolBar == null) {
        break missingId;
      }

      missingId = "baseToolbarLayout";
      CollapsingToolbarLayout baseToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(R.id.baseToolbarLayout);
      if (baseToolbarLayout == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all eight lookups succeed. A root of
      // another type therefore gives ClassCastException, not the missing-view message.
      return new TransfActivityApplayoutBaseLayoutBinding((CoordinatorLayout) rootView,
          baseAppBarLayout, baseCloseIv, baseCoordinator, baseExpendLayout, baseNestedScrollView,
          baseToolBar, baseToolbarLayout, emptyView);
    }
    // Reached only through a break. A missing view surfaces as NullPointerException with a message
    // such as Missing required view with ID: baseToolBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

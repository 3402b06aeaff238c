/*
 * Gives typed access to the views of the common_ktx_activity_applayout_base_layout layout, whose
 * root is a CoordinatorLayout. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves seven children by ID, ending with an EmptyView, and either returns a fully
 * filled binding or throws. Every public field is final and set only in the private constructor,
 * so a binding never changes after bind returns it.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.EmptyView;

public final class CommonKtxActivityApplayoutBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  /**
   * findViewById also matches the root itself, so if the root has the baseCoordinator ID, this
   * field and getRoot return the same CoordinatorLayout.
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

  /**
   * The last view checked by bind, so it is looked up only after the six app bar, toolbar and
   * scroll views have been found.
   */
  @NonNull
  public final EmptyView emptyView;

  /**
   * Reached only from bind, after each argument has been checked for null.
   */
  private CommonKtxActivityApplayoutBaseLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout baseAppBarLayout, @NonNull CoordinatorLayout baseCoordinator,
      @NonNull RelativeLayout baseExpendLayout, @NonNull NestedScrollView baseNestedScrollView,
      @NonNull Toolbar baseToolBar, @NonNull CollapsingToolbarLayout baseToolbarLayout,
      @NonNull EmptyView emptyView) {
    this.rootView = rootView;
    this.baseAppBarLayout = baseAppBarLayout;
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
  public static CommonKtxActivityApplayoutBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so no container layout
    // params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxActivityApplayoutBaseLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned View is always the layout root, even when the
    // caller asks for attachment.
    View root = inflater.inflate(R.layout.common_ktx_activity_applayout_base_layout, parent, false);
    // A null parent with attachToParent true fails here on addView, before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxActivityApplayoutBaseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // Lookups run in the same order as the constructor parameters; with no baseAppBarLayout, the
      // first check fails and the message names baseAppBarLayout.
      missingId = "baseAppBarLayout";
      AppBarLayout baseAppBarLayout = rootView.findViewById(R.id.baseAppBarLayout);
      if (baseAppBarLayout == null) {
        break missingId;
      }

      missingId = "baseCoordinator";
      CoordinatorLayout baseCoordinator = rootView.findViewById(R.id.baseCoordinator);
      if (baseCoordinator == null) {
        break missingId;
      }

      missingId = "baseExpendLayout";
      RelativeLayout baseExpendLayout = rootView.findViewById(R.id.baseExpendLayout);
      if (baseExpendLayout == null) {
        break missingId;
      }

      missingId = "baseNestedScrollView";
      NestedScrollView baseNestedScrollView = rootView.findViewById(R.id.baseNestedScrollView);
      if (baseNestedScrollView == null) {
        break missingId;
      }

      missingId = "baseToolBar";
      Toolbar baseToolBar = rootView.findViewById(R.id.baseToolBar);
      if (baseToolBar == null) {
        break missingId;
      }

      missingId = "baseToolbarLayout";
      CollapsingToolbarLayout baseToolbarLayout = rootView.findViewById(R.id.baseToolbarLayout);
      if (baseToolbarLayout == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new CommonKtxActivityApplayoutBaseLayoutBinding((CoordinatorLayout) rootView,
          baseAppBarLayout, baseCoordinator, baseExpendLayout, baseNestedScrollView, baseToolBar,
          baseToolbarLayout, emptyView);
    }
    // The message joins the fixed prefix with the field name, so a missing emptyView gives Missing
    // required view with ID: emptyView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the common_ktx_activity_applayout_base_layout_2 layout,
 * whose root is a CoordinatorLayout. Both inflate overloads end in bind, and a root inflated
 * elsewhere can also go straight to bind. bind looks up eight child views by resource ID in a
 * fixed order and calls the constructor only when every lookup returns non-null, so each public
 * field is set once an instance exists. The object keeps no other state, and getRoot returns the
 * same view that was given to bind.
 */
package com.garrora.xes.app.common.ktx.databinding;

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
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;

public final class CommonKtxActivityApplayoutBaseLayout2Binding implements ViewBinding {
  /**
   * The view given to bind, stored after the cast to CoordinatorLayout there and exposed only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final XRecyclerView appLayoutRecyclerview;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  @NonNull
  public final ImageView baseCloseIv;

  /**
   * It has the same type as the root, and findViewById also tests the view it is called on, so if
   * the root itself carries the baseCoordinator ID this field and rootView are one object.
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
   * Private, so bind is the only way to get an instance; the arguments are stored without checks
   * because bind has already rejected every null.
   */
  private CommonKtxActivityApplayoutBaseLayout2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull XRecyclerView appLayoutRecyclerview, @NonNull AppBarLayout baseAppBarLayout,
      @NonNull ImageView baseCloseIv, @NonNull CoordinatorLayout baseCoordinator,
      @NonNull RelativeLayout baseExpendLayout, @NonNull NestedScrollView baseNestedScrollView,
      @NonNull Toolbar baseToolBar, @NonNull CollapsingToolbarLayout baseToolbarLayout) {
    this.rootView = rootView;
    this.appLayoutRecyclerview = appLayoutRecyclerview;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseCloseIv = baseCloseIv;
    this.baseCoordinator = baseCoordinator;
    this.baseExpendLayout = baseExpendLayout;
    this.baseNestedScrollView = baseNestedScrollView;
    this.baseToolBar = baseToolBar;
    this.baseToolbarLayout = baseToolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxActivityApplayoutBaseLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxActivityApplayoutBaseLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot is false so
    // the inflater returns the layout root rather than the parent; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.common_ktx_activity_applayout_base_layout_2, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so if a child lookup fails the exception comes
    // after the attach.
    return bind(root);
  }

  @NonNull
  public static CommonKtxActivityApplayoutBaseLayout2Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      // missingId holds the Java field name, not the resource name: when
      // R.id.app_layout_recyclerview is absent the message ends with appLayoutRecyclerview.
      missingId = "appLayoutRecyclerview";
      XRecyclerView appLayoutRecyclerview = rootView.findViewById(R.id.app_layout_recyclerview);
      if (appLayoutRecyclerview == null) {
        break missingId;
      }

      missingId = "baseAppBarLayout";
      AppBarLayout baseAppBarLayout = rootView.findViewById(R.id.baseAppBarLayout);
      if (baseAppBarLayout == null) {
        break missingId;
      }

      missingId = "baseCloseIv";
      ImageView baseCloseIv = rootView.findViewById(R.id.baseCloseIv);
      if (baseCloseIv == null) {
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

      // The cast needs a CoordinatorLayout root; any other root type throws ClassCastException
      // even when all eight children were found.
      return new CommonKtxActivityApplayoutBaseLayout2Binding((CoordinatorLayout) rootView,
          appLayoutRecyclerview, baseAppBarLayout, baseCloseIv, baseCoordinator, baseExpendLayout,
          baseNestedScrollView, baseToolBar, baseToolbarLayout);
    }
    // Only a break reaches this line, so missingId names the first failed lookup in check order;
    // if the recycler view is found but baseAppBarLayout is not, the message is Missing required
    // view with ID: baseAppBarLayout, and the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

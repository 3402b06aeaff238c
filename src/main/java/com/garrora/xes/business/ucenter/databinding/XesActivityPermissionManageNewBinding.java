/*
 * Binds the xes_activity_permission_manage_new layout: a LinearLayout root, a RecyclerView, and a
 * toolbar view wrapped in a nested ViewUcenterToolbarBinding. bind finds rv_permission first, then
 * toolbar, and last the toolbar's own children.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class XesActivityPermissionManageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPermission;

  /**
   * Nested binding; its root is the view found under the toolbar id.
   */
  @NonNull
  public final ViewUcenterToolbarBinding toolbar;

  private XesActivityPermissionManageNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPermission, @NonNull ViewUcenterToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvPermission = rvPermission;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesActivityPermissionManageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesActivityPermissionManageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.xes_activity_permission_manage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesActivityPermissionManageNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // Checked first, so a missing rv_permission is reported even when the toolbar is also
      // absent.
      id = R.id.rv_permission;
      missingId = "rvPermission";
      RecyclerView rvPermission = rootView.findViewById(id);
      if (rvPermission == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingId = "toolbar";
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Throws ClassCastException if the toolbar view is not a ConstraintLayout, and a
      // NullPointerException naming the inner field, e.g. "vStatusBar", if one of its children is
      // missing.
      ViewUcenterToolbarBinding binding_toolbar = ViewUcenterToolbarBinding.bind(toolbar);

      return new XesActivityPermissionManageNewBinding((LinearLayout) rootView, rvPermission,
          binding_toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the xes_activity_my_setting_new layout: a LinearLayout root, a RecyclerView, and a toolbar
 * view wrapped in a nested ViewUcenterToolbarBinding. bind checks layout_toolbar and binds its
 * children before looking for rv_setting.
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

public final class XesActivityMySettingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding whose root is the view found under layout_toolbar.
   */
  @NonNull
  public final ViewUcenterToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvSetting;

  private XesActivityMySettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewUcenterToolbarBinding layoutToolbar, @NonNull RecyclerView rvSetting) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.rvSetting = rvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesActivityMySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesActivityMySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because attachToRoot is false; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.xes_activity_my_setting_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesActivityMySettingNewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_toolbar;
      missingId = "layoutToolbar";
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before the rv_setting lookup, so if both a toolbar child and rv_setting are missing,
      // the error names the toolbar child, e.g. "tvTitle".
      ViewUcenterToolbarBinding binding_layoutToolbar = ViewUcenterToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_setting;
      missingId = "rvSetting";
      RecyclerView rvSetting = rootView.findViewById(id);
      if (rvSetting == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new XesActivityMySettingNewBinding((LinearLayout) rootView, binding_layoutToolbar,
          rvSetting);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_setting_divider layout, whose root is a bare View with no child views to look up.
 * The inflate overloads inflate detached, optionally add the root to the parent, and hand it to
 * bind, which only rejects a null root.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemSettingDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemSettingDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingDividerBinding bind(@NonNull View rootView) {
    // With no IDs to check, this null test is the only failure case; a non-null view of any type
    // is accepted since no cast is made.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSettingDividerBinding(rootView);
  }
}

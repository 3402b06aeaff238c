/*
 * Inflates a menu-item layout whose root is a RelativeLayout and exposes only that root. No child
 * is looked up. bind checks only that the view is non-null and casts it.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfClassesMenuItemCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root is the only state, so there are no child fields to validate.
   */
  private TransfClassesMenuItemCustomerLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassesMenuItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassesMenuItemCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.transf_classes_menu_item_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfClassesMenuItemCustomerLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is only a hint, so this explicit check turns a null argument into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be a RelativeLayout, or this cast throws a ClassCastException.
    return new TransfClassesMenuItemCustomerLayoutBinding((RelativeLayout) rootView);
  }
}

/*
 * Wraps the customer menu item layout, which has a RelativeLayout root and no child views
 * referenced by id. The inflate overloads create the root detached, add it to the parent only on
 * request, and pass it to bind, which only null-checks and casts it.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AjcourseMenuItemCustomerLayoutBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  private AjcourseMenuItemCustomerLayoutBinding(@NotNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AjcourseMenuItemCustomerLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // Produces a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AjcourseMenuItemCustomerLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens in the addView
    // below.
    View root = inflater.inflate(R.layout.ajcourse_menu_item_customer_layout, parent, false);
    // attachToParent set to true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AjcourseMenuItemCustomerLayoutBinding bind(@NotNull View rootView) {
    // bind has no ids to look up, so the only failure checked is a null root, reported with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException.
    return new AjcourseMenuItemCustomerLayoutBinding((RelativeLayout) rootView);
  }
}

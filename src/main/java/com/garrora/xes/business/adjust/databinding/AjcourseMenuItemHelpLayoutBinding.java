/*
 * Wraps the help menu item layout, whose RelativeLayout root is the only view exposed. inflate
 * builds the root without attaching it, adds it to the parent when asked, and delegates to bind.
 * bind rejects null and casts the root, since there are no inner views to look up.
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

public final class AjcourseMenuItemHelpLayoutBinding implements ViewBinding {
  @NotNull
  private final RelativeLayout rootView;

  private AjcourseMenuItemHelpLayoutBinding(@NotNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NotNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AjcourseMenuItemHelpLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AjcourseMenuItemHelpLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attach is false so addView below controls
    // whether the root joins the parent.
    View root = inflater.inflate(R.layout.ajcourse_menu_item_help_layout, parent, false);
    // Requires a non-null parent when true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AjcourseMenuItemHelpLayoutBinding bind(@NotNull View rootView) {
    // A null root fails here with the message "rootView" instead of later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException at this cast.
    return new AjcourseMenuItemHelpLayoutBinding((RelativeLayout) rootView);
  }
}

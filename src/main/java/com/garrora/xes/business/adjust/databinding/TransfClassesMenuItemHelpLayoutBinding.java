/*
 * Inflates another menu-item layout with a RelativeLayout root and no bound children. inflate
 * passes the inflated view to bind, which null-checks it and wraps it.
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

public final class TransfClassesMenuItemHelpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The binding holds only the root, so getRoot is its one accessor.
   */
  private TransfClassesMenuItemHelpLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassesMenuItemHelpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassesMenuItemHelpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflating; a true attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.transf_classes_menu_item_help_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfClassesMenuItemHelpLayoutBinding bind(@NonNull View rootView) {
    // A null view is rejected here with the message "rootView", even though the parameter is
    // annotated @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RelativeLayout for the cast.
    return new TransfClassesMenuItemHelpLayoutBinding((RelativeLayout) rootView);
  }
}

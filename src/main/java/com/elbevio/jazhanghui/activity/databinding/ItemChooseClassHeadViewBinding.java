/*
 * Binds the class chooser header layout, whose RelativeLayout root has a single required
 * RadioButton. Inflation and binding follow the same path as the other item bindings: inflate,
 * then bind, which throws if the button is not found.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemChooseClassHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child that bind checks for.
   */
  @NonNull
  public final RadioButton tab1;

  private ItemChooseClassHeadViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton tab1) {
    this.rootView = rootView;
    this.tab1 = tab1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseClassHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseClassHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, addView attaches the root and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.item_choose_class_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseClassHeadViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view
    String missingName;
    missingId: {
      missingName = "tab1";
      RadioButton tab1 = rootView.findViewById(R.id.tab_1);
      if (tab1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the view passed to bind is a RelativeLayout.
      return new ItemChooseClassHeadViewBinding((RelativeLayout) rootView, tab1);
    }
    // Only one view is checked, so the message can only end in "tab1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Binds the item_choose_class_head_view layout, a RelativeLayout root holding one RadioButton, to
 * typed final fields. The inflate overloads inflate the layout and pass it to bind. bind returns a
 * binding only if the tab_1 RadioButton is present and otherwise throws.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemChooseClassHeadViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
    // Inflation never attaches by itself; the parent only guides layout params, and the flag below
    // decides attachment.
    View root = inflater.inflate(R.layout.item_choose_class_head_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseClassHeadViewBinding bind(@NonNull View rootView) {
    // Declared without a value. Java accepts it because it is assigned before the only break that
    // leads to the throw.
    String missingId;
    missingId: {
      missingId = "tab1";
      // The field is named tab1 while the ID is tab_1, so a failure message shows tab1.
      RadioButton tab1 = rootView.findViewById(R.id.tab_1);
      if (tab1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ItemChooseClassHeadViewBinding((RelativeLayout) rootView, tab1);
    }
    // Reached only when tab_1 is absent, giving "Missing required view with ID: tab1".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

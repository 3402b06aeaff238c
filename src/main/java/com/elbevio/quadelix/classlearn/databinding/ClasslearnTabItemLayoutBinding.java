/*
 * Binds the tab item layout, a ConstraintLayout root with an indicator view and a label text. Both
 * inflate overloads hand the inflated root to bind. bind finds the two children by id, throws
 * naming the first missing one, and otherwise builds the binding.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View tabItemIndicator;

  @NonNull
  public final TextView tabItemText;

  private ClasslearnTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabItemIndicator, @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemIndicator = tabItemIndicator;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added below only when asked, and a null parent with a true flag throws at that
    // step.
    View root = inflater.inflate(R.layout.classlearn_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnTabItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // Lookups stop at the first failure, so a missing tabItemIndicator is reported even if
    // tabItemText is missing too.
    missingId: {
      missingId = "tabItemIndicator";
      View tabItemIndicator = rootView.findViewById(R.id.tab_item_indicator);
      if (tabItemIndicator == null) {
        break missingId;
      }

      missingId = "tabItemText";
      TextView tabItemText = rootView.findViewById(R.id.tab_item_text);
      if (tabItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ClasslearnTabItemLayoutBinding((ConstraintLayout) rootView, tabItemIndicator,
          tabItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

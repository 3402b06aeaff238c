/*
 * Binds a layout whose views are inflated straight into a parent supplied by the caller, so that
 * parent itself serves as the root. The only inflate overload requires the parent. bind then looks
 * up the label among all of the parent's descendants.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnTabItemLayoutBixinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tabItemText;

  private ClasslearnTabItemLayoutBixinBinding(@NonNull View rootView,
      @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnTabItemLayoutBixinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the annotation alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so nothing needs adding
    // afterward.
    inflater.inflate(R.layout.classlearn_tab_item_layout_bixin, parent);
    // If parent already holds another view with the id tab_item_text, this search may return that
    // view instead of the one just added.
    return bind(parent);
  }

  @NonNull
  public static ClasslearnTabItemLayoutBixinBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    missingId: {
      missingId = "tabItemText";
      TextView tabItemText = rootView.findViewById(R.id.tab_item_text);
      if (tabItemText == null) {
        break missingId;
      }

      return new ClasslearnTabItemLayoutBixinBinding(rootView, tabItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout that is inflated straight into a caller-supplied parent, so the parent itself
 * serves as the binding's root. inflate adds the layout's views to that parent, and bind then
 * finds the TabLayout in it by ID, throwing a NullPointerException when it is absent.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnBixinTabLayoutBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because for this binding the root is the parent the layout
   * was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout enhanceTabView;

  private ClasslearnBixinTabLayoutBinding(@NonNull View rootView,
      @NonNull TabLayout enhanceTabView) {
    this.rootView = rootView;
    this.enhanceTabView = enhanceTabView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one inflate exists here, with no option to skip attaching, since the layout can only be
   * used inside a parent.
   */
  @NonNull
  public static ClasslearnBixinTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked by hand, despite the annotation, because a null parent would leave
    // nothing for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is ignored because bind is
    // given the parent directly.
    inflater.inflate(R.layout.classlearn_bixin_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClasslearnBixinTabLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    missingId: {
      missingId = "enhanceTabView";
      TabLayout enhanceTabView = rootView.findViewById(R.id.enhance_tab_view);
      if (enhanceTabView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so any View type is accepted as root.
      return new ClasslearnBixinTabLayoutBinding(rootView, enhanceTabView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

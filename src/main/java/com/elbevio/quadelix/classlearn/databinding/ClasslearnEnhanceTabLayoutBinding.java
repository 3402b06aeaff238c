/*
 * Binds a tab layout that is inflated straight into a container the caller supplies, and keeps a
 * reference to its TabLayout. Unlike the other bindings, the root it stores is that container
 * rather than a view from the layout resource.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.quadelix.classlearn.R;

/**
 * There is no parent-less inflate here, so a container is always needed.
 */
public final class ClasslearnEnhanceTabLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TabLayout enhanceTabView;

  private ClasslearnEnhanceTabLayoutBinding(@NonNull View rootView,
      @NonNull TabLayout enhanceTabView) {
    this.rootView = rootView;
    this.enhanceTabView = enhanceTabView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnEnhanceTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message "parent", before the
    // inflater is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent, so bind then searches the
    // parent. getRoot therefore returns the container itself.
    inflater.inflate(R.layout.classlearn_enhance_tab_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClasslearnEnhanceTabLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "enhanceTabView";
      // If enhance_tab_view is absent, the block is left with missingId set to "enhanceTabView"
      // and bind throws.
      TabLayout enhanceTabView = rootView.findViewById(R.id.enhance_tab_view);
      if (enhanceTabView == null) {
        break missingId;
      }

      // No cast is applied, so bind accepts any view type that contains enhance_tab_view.
      return new ClasslearnEnhanceTabLayoutBinding(rootView, enhanceTabView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

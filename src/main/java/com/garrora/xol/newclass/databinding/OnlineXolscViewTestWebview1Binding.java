/*
 * Wraps the ConstraintLayout root of the online_xolsc_view_test_webview1 layout and exposes no
 * child views, so the binding only gives typed access to that root through getRoot.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscViewTestWebview1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OnlineXolscViewTestWebview1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewTestWebview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewTestWebview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the created root, not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_test_webview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewTestWebview1Binding bind(@NonNull View rootView) {
    // With no IDs to look up, this null check and the cast below are the only checks on the view
    // passed in.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      return new OnlineXolscViewTestWebview1Binding((ConstraintLayout) rootView);
  }
}

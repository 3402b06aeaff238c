/*
 * Wraps the layout online_xolsc_phone_small_class_encourage_layer and exposes only its FrameLayout
 * root; no child views are looked up or held.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSmallClassEncourageLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only bind calls this, so the single field is always the cast root.
   */
  private OnlineXolscPhoneSmallClassEncourageLayerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassEncourageLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassEncourageLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attachToParent true with a null parent reaches
    // addView on null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_encourage_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassEncourageLayerBinding bind(@NonNull View rootView) {
    // A run-time guard against a null root, which @NonNull alone does not prevent; a root that is
    // not a FrameLayout fails instead with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnlineXolscPhoneSmallClassEncourageLayerBinding((FrameLayout) rootView);
  }
}

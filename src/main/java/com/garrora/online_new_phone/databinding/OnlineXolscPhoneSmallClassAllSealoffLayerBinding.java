/*
 * Wraps the layout online_xolsc_phone_small_class_all_sealoff_layer and exposes its root
 * FrameLayout under two names. No child lookups are made, so bind fails only on a null root or on
 * a root that is not a FrameLayout.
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

public final class OnlineXolscPhoneSmallClassAllSealoffLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final FrameLayout flContainerAllSeal;

  private OnlineXolscPhoneSmallClassAllSealoffLayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainerAllSeal) {
    this.rootView = rootView;
    this.flContainerAllSeal = flContainerAllSeal;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassAllSealoffLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassAllSealoffLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_all_sealoff_layer, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassAllSealoffLayerBinding bind(@NonNull View rootView) {
    // A run-time guard, since @NonNull alone does not stop a null from arriving; the exception
    // message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout flContainerAllSeal = (FrameLayout) rootView;

    return new OnlineXolscPhoneSmallClassAllSealoffLayerBinding((FrameLayout) rootView,
        flContainerAllSeal);
  }
}

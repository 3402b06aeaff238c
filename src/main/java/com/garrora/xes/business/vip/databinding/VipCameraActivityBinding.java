/*
 * Wraps the root FrameLayout of the vip_camera_activity layout so callers can inflate that layout
 * and reach its root through the ViewBinding interface. Both inflate overloads end in bind, which
 * only checks for null and casts; no child views are looked up.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipCameraActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VipCameraActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the inflater uses parent only for layout params;
    // attaching happens separately through addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.vip_camera_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCameraActivityBinding bind(@NonNull View rootView) {
    // Casting null to FrameLayout would succeed, so this check is what stops a null root from
    // reaching the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VipCameraActivityBinding((FrameLayout) rootView);
  }
}

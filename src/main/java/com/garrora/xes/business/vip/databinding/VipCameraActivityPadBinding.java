/*
 * Wraps the root FrameLayout of the vip_camera_activity_pad layout and exposes it through getRoot.
 * Both inflate overloads inflate the layout detached and pass the result to bind, which checks for
 * null and casts without looking up any children.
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

public final class VipCameraActivityPadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private VipCameraActivityPadBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCameraActivityPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCameraActivityPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; it is added to only when attachToParent is true, and
    // then it must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.vip_camera_activity_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCameraActivityPadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
    return new VipCameraActivityPadBinding((FrameLayout) rootView);
  }
}

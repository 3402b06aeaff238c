/*
 * Wraps the root of the touch circle item layout, which exposes no child views, so the binding
 * carries only the root. Inflation follows the detached, then optionally added, path, and bind
 * simply wraps the view it is given.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodPlayViewTouchCircleItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private VodPlayViewTouchCircleItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayViewTouchCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayViewTouchCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_play_view_touch_circle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no IDs to resolve, bind does no lookup and accepts a root view of any class; only a null
   * argument is rejected, with the message rootView.
   */
  @NonNull
  public static VodPlayViewTouchCircleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new VodPlayViewTouchCircleItemBinding(rootView);
  }
}

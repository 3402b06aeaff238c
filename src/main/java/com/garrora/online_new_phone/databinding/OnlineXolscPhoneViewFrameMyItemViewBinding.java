/*
 * Binds a layout that has no ID-referenced child views: inflate expands the layout into the
 * required parent and wraps that parent as the root, while bind only checks for null and wraps the
 * view it is given.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewFrameMyItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OnlineXolscPhoneViewFrameMyItemViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewFrameMyItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, which is why parent, not a newly created view,
    // becomes the root.
    inflater.inflate(R.layout.online_xolsc_phone_view_frame_my_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewFrameMyItemViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnlineXolscPhoneViewFrameMyItemViewBinding(rootView);
  }
}

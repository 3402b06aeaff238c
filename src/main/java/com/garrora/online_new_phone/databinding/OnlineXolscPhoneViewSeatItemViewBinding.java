/*
 * Wraps a layout that exposes no child views: it is inflated into a caller's parent, and only a
 * root reference is kept. inflate adds the layout's views to parent and binds the parent, so
 * getRoot returns the caller's container.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSeatItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OnlineXolscPhoneViewSeatItemViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_phone_view_seat_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemViewBinding bind(@NonNull View rootView) {
    // With no views to look up, the only check bind makes is that a root was given.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnlineXolscPhoneViewSeatItemViewBinding(rootView);
  }
}

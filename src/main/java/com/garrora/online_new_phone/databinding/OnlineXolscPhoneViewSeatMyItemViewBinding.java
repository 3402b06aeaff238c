/*
 * Wraps a layout with no child views that is inflated into a caller's parent and keeps that parent
 * as the binding's root. bind only checks that a root was given, so it accepts any view.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSeatMyItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OnlineXolscPhoneViewSeatMyItemViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatMyItemViewBinding inflate(
          @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the return value, which is parent itself, is not
    // needed because parent is bound next.
    inflater.inflate(R.layout.online_xolsc_phone_view_seat_my_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatMyItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnlineXolscPhoneViewSeatMyItemViewBinding(rootView);
  }
}

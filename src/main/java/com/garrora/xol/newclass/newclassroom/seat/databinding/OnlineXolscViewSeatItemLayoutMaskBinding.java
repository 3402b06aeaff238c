/*
 * Wraps a mask layout that has no child views needing references, so the binding holds only its
 * root. inflate adds the layout into the given parent and binds the parent itself. The seat item
 * status binding also uses bind, to wrap a view it has already found.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;

public final class OnlineXolscViewSeatItemLayoutMaskBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OnlineXolscViewSeatItemLayoutMaskBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewSeatItemLayoutMaskBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_view_seat_item_layout_mask, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscViewSeatItemLayoutMaskBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no children to look up. A non-null view
    // of any type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OnlineXolscViewSeatItemLayoutMaskBinding(rootView);
  }
}

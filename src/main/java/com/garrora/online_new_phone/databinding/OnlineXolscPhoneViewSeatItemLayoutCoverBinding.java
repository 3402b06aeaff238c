/*
 * Binds a layout that is inflated directly into a caller's parent, with one image view as its
 * required child. Because the views join that parent, the parent serves as the binding's root and
 * getRoot returns it.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSeatItemLayoutCoverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cameraCloseCover;

  private OnlineXolscPhoneViewSeatItemLayoutCoverBinding(@NonNull View rootView,
      @NonNull ImageView cameraCloseCover) {
    this.rootView = rootView;
    this.cameraCloseCover = cameraCloseCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutCoverBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // A parent is needed because the inflater attaches the new views to it and bind then
      // searches it.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_phone_view_seat_item_layout_cover, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutCoverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.camera_close_cover;
      // The search starts at the parent, so if the parent already held another view with
      // camera_close_cover, findViewById may return that earlier one rather than the view just
      // inflated.
      ImageView cameraCloseCover = rootView.findViewById(id);
      if (cameraCloseCover == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewSeatItemLayoutCoverBinding(rootView, cameraCloseCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

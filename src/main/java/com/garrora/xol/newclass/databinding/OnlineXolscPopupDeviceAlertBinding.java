/*
 * Binds a FrameLayout root to its close ImageView and its RecyclerView. The flow is the same as
 * the other holders: inflate detached, optionally add the root to a parent, then let bind check
 * each id in order. The list's adapter and the close click are not set here, so the caller sets
 * them after binding.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscPopupDeviceAlertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView listContainer;

  private OnlineXolscPopupDeviceAlertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView listContainer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPopupDeviceAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPopupDeviceAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_popup_device_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPopupDeviceAlertBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // The img_close lookup runs before list_container, so if both are missing only img_close is
    // named in the error.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.list_container;
      RecyclerView listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind gets a view that is not a
      // FrameLayout, even if both children were found.
      return new OnlineXolscPopupDeviceAlertBinding((FrameLayout) rootView, imgClose,
          listContainer);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

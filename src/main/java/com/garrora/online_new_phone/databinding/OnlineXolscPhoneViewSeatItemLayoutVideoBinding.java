/*
 * Binds a layout holding a single FrameLayout that is inflated straight into a caller-supplied
 * parent. inflate adds the layout's views to parent and binds the parent itself, so getRoot
 * returns that parent. bind succeeds only if a view with the tv_video ID exists under the given
 * root.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSeatItemLayoutVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout tvVideo;

  private OnlineXolscPhoneViewSeatItemLayoutVideoBinding(@NonNull View rootView,
      @NonNull FrameLayout tvVideo) {
    this.rootView = rootView;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutVideoBinding inflate(
          @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it and it becomes the
    // binding's root, so a null parent is rejected here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_phone_view_seat_item_layout_video, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_video;
      FrameLayout tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewSeatItemLayoutVideoBinding(rootView, tvVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the video layer of a seat list item and exposes its single FrameLayout child. inflate adds
 * the layout's views directly into the given parent and then binds against that parent, so the
 * binding's root is the caller's own container and not a separate inflated view.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;

public final class OnlineXolscSeatListItemLayerVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout seatItemVideo;

  private OnlineXolscSeatListItemLayerVideoBinding(@NonNull View rootView,
      @NonNull FrameLayout seatItemVideo) {
    this.rootView = rootView;
    this.seatItemVideo = seatItemVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the view that bind searches, so a null parent is
    // rejected up front with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_seat_list_item_layer_video, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerVideoBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // seat_item_video
    id = R.id.seat_item_video;
    FrameLayout seatItemVideo = rootView.findViewById(id);
    if (seatItemVideo == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OnlineXolscSeatListItemLayerVideoBinding(rootView, seatItemVideo);
  }
}

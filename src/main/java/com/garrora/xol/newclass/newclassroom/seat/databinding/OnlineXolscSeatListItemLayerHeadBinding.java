/*
 * Binds three views of the online_xolsc_seat_list_item_layer_head layout: an ImageView, a TextView
 * and an RCImageView. inflate requires a parent, inflates the layout into it and then binds
 * against that parent, so getRoot returns the parent. bind looks the views up by id and throws,
 * naming the first one it cannot find.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;

public final class OnlineXolscSeatListItemLayerHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHeadName;

  @NonNull
  public final TextView seatItemHeadName;

  @NonNull
  public final RCImageView seatItemIvAvatar;

  /**
   * Reached only from bind with three non-null views; rootView is stored as a plain View, so no
   * cast is made and any container type is accepted.
   */
  private OnlineXolscSeatListItemLayerHeadBinding(@NonNull View rootView,
      @NonNull ImageView ivHeadName, @NonNull TextView seatItemHeadName,
      @NonNull RCImageView seatItemIvAvatar) {
    this.rootView = rootView;
    this.ivHeadName = ivHeadName;
    this.seatItemHeadName = seatItemHeadName;
    this.seatItemIvAvatar = seatItemIvAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a message naming it, before the inflater is asked to
    // attach into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a non-null root is given, the inflated views are attached to parent right away.
    inflater.inflate(R.layout.online_xolsc_seat_list_item_layer_head, parent);
    // bind receives parent, not an inflated root, so every lookup searches parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so when seat_item_head_name is missing, for example, id
    // still holds that id after the break.
    missingId: {
      id = R.id.iv_head_name;
      ImageView ivHeadName = rootView.findViewById(id);
      if (ivHeadName == null) {
        break missingId;
      }

      id = R.id.seat_item_head_name;
      TextView seatItemHeadName = rootView.findViewById(id);
      if (seatItemHeadName == null) {
        break missingId;
      }

      id = R.id.seat_item_iv_avatar;
      RCImageView seatItemIvAvatar = rootView.findViewById(id);
      if (seatItemIvAvatar == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a View.
      return new OnlineXolscSeatListItemLayerHeadBinding(rootView, ivHeadName, seatItemHeadName,
          seatItemIvAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

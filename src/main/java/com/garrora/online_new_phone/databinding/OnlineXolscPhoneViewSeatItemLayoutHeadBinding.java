/*
 * Gives typed access to an ImageView and a TextView from a layout that is inflated straight into a
 * caller's container. inflate adds the layout's views to the given parent and then passes that
 * parent to bind, so the binding's root is the parent and not a new view. bind looks both views up
 * by ID and stops with the resource name of the first one it cannot find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSeatItemLayoutHeadBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHeadName;

  @NonNull
  public final TextView tvHeadName;

  private OnlineXolscPhoneViewSeatItemLayoutHeadBinding(@NonNull View rootView,
      @NonNull ImageView ivHeadName, @NonNull TextView tvHeadName) {
    this.rootView = rootView;
    this.ivHeadName = ivHeadName;
    this.tvHeadName = tvHeadName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutHeadBinding inflate(
          @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_phone_view_seat_item_layout_head, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutHeadBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the block is left with id still holding that view's ID, so the
    // message below names the missing view.
    missingId: {
      id = R.id.iv_head_name;
      ImageView ivHeadName = rootView.findViewById(id);
      if (ivHeadName == null) {
        break missingId;
      }

      id = R.id.tv_head_name;
      TextView tvHeadName = rootView.findViewById(id);
      if (tvHeadName == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewSeatItemLayoutHeadBinding(rootView, ivHeadName, tvHeadName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

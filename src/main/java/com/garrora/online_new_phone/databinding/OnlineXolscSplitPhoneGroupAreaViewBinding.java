/*
 * Wraps layout online_xolsc_split_phone_group_area_view, whose LinearLayoutCompat root holds two
 * ImageViews and a TextView. inflate builds the tree and hands it to bind. bind finds the three
 * views by id in a fixed order and throws on the first one absent, so every returned binding has
 * all three set.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscSplitPhoneGroupAreaViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView seatItemGroupFlag;

  @NonNull
  public final ImageView seatItemGroupIcon;

  @NonNull
  public final TextView seatItemGroupName;

  private OnlineXolscSplitPhoneGroupAreaViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView seatItemGroupFlag, @NonNull ImageView seatItemGroupIcon,
      @NonNull TextView seatItemGroupName) {
    this.rootView = rootView;
    this.seatItemGroupFlag = seatItemGroupFlag;
    this.seatItemGroupIcon = seatItemGroupIcon;
    this.seatItemGroupName = seatItemGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneGroupAreaViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneGroupAreaViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root the inflated view, while a non-null
    // parent still supplies layout params. addView then attaches it, so attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_group_area_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneGroupAreaViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // In this labeled block, any break skips the return and falls through to the throw below, with
    // id still holding the failed lookup's id.
    missingId: {
      id = R.id.seat_item_group_flag;
      ImageView seatItemGroupFlag = rootView.findViewById(id);
      if (seatItemGroupFlag == null) {
        break missingId;
      }

      id = R.id.seat_item_group_icon;
      ImageView seatItemGroupIcon = rootView.findViewById(id);
      if (seatItemGroupIcon == null) {
        break missingId;
      }

      id = R.id.seat_item_group_name;
      TextView seatItemGroupName = rootView.findViewById(id);
      if (seatItemGroupName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      return new OnlineXolscSplitPhoneGroupAreaViewBinding((LinearLayoutCompat) rootView,
          seatItemGroupFlag, seatItemGroupIcon, seatItemGroupName);
    }
    // For a missing icon, id is R.id.seat_item_group_icon, so the message ends with that name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

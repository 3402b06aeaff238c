/*
 * Wraps a layout whose root is itself a SeatItemView, so binding needs no child lookups. bind
 * casts the given view and stores it twice, once as the private root and once as the public
 * seatItemView field, and inflate creates the layout and passes its root to bind.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;

public final class OnlineXolscSeatListItemBinding implements ViewBinding {
  @NonNull
  private final SeatItemView rootView;

  @NonNull
  public final SeatItemView seatItemView;

  private OnlineXolscSeatListItemBinding(@NonNull SeatItemView rootView,
      @NonNull SeatItemView seatItemView) {
    this.rootView = rootView;
    this.seatItemView = seatItemView;
  }

  @Override
  @NonNull
  public SeatItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSeatListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_seat_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSeatListItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with null fields from
    // being built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a SeatItemView; afterwards getRoot and
    // seatItemView return this same object.
    SeatItemView seatItemView = (SeatItemView) rootView;

    return new OnlineXolscSeatListItemBinding((SeatItemView) rootView, seatItemView);
  }
}

/*
 * Wraps the seat layer layout, whose root is itself a SeatsContainer, and gives callers typed
 * access to it. Both inflate overloads build the view tree and pass it to bind. bind casts the
 * root and stores it twice, as the private root and as the public seatsContainerView, so both
 * refer to the same object.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.seat.view.SeatsContainer;

public final class OnlineXolscPhoneSmallClassUserSeatLayerBinding implements ViewBinding {
  @NonNull
  private final SeatsContainer rootView;

  @NonNull
  public final SeatsContainer seatsContainerView;

  private OnlineXolscPhoneSmallClassUserSeatLayerBinding(@NonNull SeatsContainer rootView,
      @NonNull SeatsContainer seatsContainerView) {
    this.rootView = rootView;
    this.seatsContainerView = seatsContainerView;
  }

  @Override
  @NonNull
  public SeatsContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassUserSeatLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassUserSeatLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent forced to false, so the inflater only builds layout
    // params for that parent. Attaching happens below, and only when asked; a true flag then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_user_seat_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassUserSeatLayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made because the root is the container. A root that is not a
    // SeatsContainer throws ClassCastException at this cast.
    SeatsContainer seatsContainerView = (SeatsContainer) rootView;

    return new OnlineXolscPhoneSmallClassUserSeatLayerBinding((SeatsContainer) rootView, seatsContainerView);
  }
}

/*
 * Binds the single Lottie animation view of the online_xolsc_seat_list_item_layer_anim layout.
 * inflate adds the layout's contents into a required parent and then binds against that parent, so
 * getRoot returns the parent rather than a view created by this layout. bind can also be called
 * directly on any tree that contains the animation view.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;

public final class OnlineXolscSeatListItemLayerAnimBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TALLottieAnimationView seatItemLottieAnimation;

  private OnlineXolscSeatListItemLayerAnimBinding(@NonNull View rootView,
      @NonNull TALLottieAnimationView seatItemLottieAnimation) {
    this.rootView = rootView;
    this.seatItemLottieAnimation = seatItemLottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is inflated straight into it; a null parent fails
    // here with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they already sit in the
    // hierarchy when bind runs on parent.
    inflater.inflate(R.layout.online_xolsc_seat_list_item_layer_anim, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerAnimBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // findViewById searches the whole tree under rootView, so seat_item_lottie_animation is found
    // whether rootView is this layout's root or the parent it was inflated into.
    missingId: {
      id = R.id.seat_item_lottie_animation;
      TALLottieAnimationView seatItemLottieAnimation = rootView.findViewById(id);
      if (seatItemLottieAnimation == null) {
        break missingId;
      }

      return new OnlineXolscSeatListItemLayerAnimBinding(rootView, seatItemLottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

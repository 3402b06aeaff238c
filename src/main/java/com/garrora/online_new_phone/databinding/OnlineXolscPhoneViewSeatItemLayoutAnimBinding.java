/*
 * Binds a layout that is inflated straight into an existing parent and has a single animation view
 * as its required child. The root of this binding is the parent that received the inflated views,
 * so getRoot returns that parent and not a view of its own.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

public final class OnlineXolscPhoneViewSeatItemLayoutAnimBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TALLottieAnimationView lottieAnimation;

  private OnlineXolscPhoneViewSeatItemLayoutAnimBinding(@NonNull View rootView,
      @NonNull TALLottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutAnimBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      // The parent is required because inflating with a non-null root attaches the views to it,
      // and bind then searches that parent.
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_phone_view_seat_item_layout_anim, parent);
    // Binding the parent means the lookup covers all of its children, including any it held before
    // this inflate.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneViewSeatItemLayoutAnimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie_animation;
      TALLottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewSeatItemLayoutAnimBinding(rootView, lottieAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the hand-up layout, whose views are inflated straight into a parent the caller supplies
 * rather than under a root of their own. That parent therefore becomes the binding's root, and
 * bind looks up the count-down button, hand image, tips button and hand-up container inside it.
 * Lookup stops at the first id it cannot find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.widge.CountDownTimerButton;

public final class OnlineXolscPhoneSmallClassHandUpBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind, usually the parent given to inflate; no cast is made, so any
   * view type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CountDownTimerButton layerGraffitiIvHandUpCountDown;

  @NonNull
  public final ImageView layerGraffitiIvHandUpHand;

  @NonNull
  public final CountDownTimerButton layerGraffitiTvHandUpTips;

  @NonNull
  public final FrameLayout layoutHandUp;

  private OnlineXolscPhoneSmallClassHandUpBinding(@NonNull View rootView,
      @NonNull CountDownTimerButton layerGraffitiIvHandUpCountDown,
      @NonNull ImageView layerGraffitiIvHandUpHand,
      @NonNull CountDownTimerButton layerGraffitiTvHandUpTips,
      @NonNull FrameLayout layoutHandUp) {
    this.rootView = rootView;
    this.layerGraffitiIvHandUpCountDown = layerGraffitiIvHandUpCountDown;
    this.layerGraffitiIvHandUpHand = layerGraffitiIvHandUpHand;
    this.layerGraffitiTvHandUpTips = layerGraffitiTvHandUpTips;
    this.layoutHandUp = layoutHandUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassHandUpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no unattached variant, because the layout's views need a parent to be added to; a
    // null parent is rejected up front with the argument's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent at once, so repeated calls on the same
    // parent add another copy of them.
    inflater.inflate(R.layout.online_xolsc_phone_small_class_hand_up, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassHandUpBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layer_graffiti_iv_hand_up_count_down;
      CountDownTimerButton layerGraffitiIvHandUpCountDown = rootView.findViewById(id);
      if (layerGraffitiIvHandUpCountDown == null) {
        break missingId;
      }

      id = R.id.layer_graffiti_iv_hand_up_hand;
      ImageView layerGraffitiIvHandUpHand = rootView.findViewById(id);
      if (layerGraffitiIvHandUpHand == null) {
        break missingId;
      }

      id = R.id.layer_graffiti_tv_hand_up_tips;
      CountDownTimerButton layerGraffitiTvHandUpTips = rootView.findViewById(id);
      if (layerGraffitiTvHandUpTips == null) {
        break missingId;
      }

      id = R.id.layout_hand_up;
      FrameLayout layoutHandUp = rootView.findViewById(id);
      if (layoutHandUp == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassHandUpBinding(rootView, layerGraffitiIvHandUpCountDown,
          layerGraffitiIvHandUpHand, layerGraffitiTvHandUpTips, layoutHandUp);
    }
    // The message carries the resource name of whichever id failed first, checked in the order
    // count-down, hand, tips, container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

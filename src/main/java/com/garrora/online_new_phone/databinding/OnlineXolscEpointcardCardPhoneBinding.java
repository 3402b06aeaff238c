/*
 * Binds a layout inflated directly into a caller-supplied container, holding a back and a front
 * ImageView. inflate demands a parent, attaches the layout under it and binds the parent, so
 * getRoot returns that container; bind throws if either image is missing.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscEpointcardCardPhoneBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView onlineCardViewBack;

  @NonNull
  public final ImageView onlineCardViewFront;

  private OnlineXolscEpointcardCardPhoneBinding(@NonNull View rootView,
      @NonNull ImageView onlineCardViewBack, @NonNull ImageView onlineCardViewFront) {
    this.rootView = rootView;
    this.onlineCardViewBack = onlineCardViewBack;
    this.onlineCardViewFront = onlineCardViewFront;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscEpointcardCardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations do not stop a null at runtime, so this check raises the error before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as root attaches the inflated views to it; the inflated result itself is not
    // kept.
    inflater.inflate(R.layout.online_xolsc_epointcard_card_phone, parent);
    // Binding the parent lets the lookups find both images among its descendants.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscEpointcardCardPhoneBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.online_card_view_back;
      ImageView onlineCardViewBack = rootView.findViewById(id);
      if (onlineCardViewBack == null) {
        break missingId;
      }

      id = R.id.online_card_view_front;
      ImageView onlineCardViewFront = rootView.findViewById(id);
      if (onlineCardViewFront == null) {
        break missingId;
      }

      // Both images must exist; the root needs no cast since it is kept as a plain View.
      return new OnlineXolscEpointcardCardPhoneBinding(rootView, onlineCardViewBack,
          onlineCardViewFront);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

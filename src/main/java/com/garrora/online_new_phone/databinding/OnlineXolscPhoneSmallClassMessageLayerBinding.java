/*
 * Holds only the message layer's FrameLayout root, with no child views exposed; inflate builds the
 * layout and bind checks and casts the root.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSmallClassMessageLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private OnlineXolscPhoneSmallClassMessageLayerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassMessageLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout attributes declared on the root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassMessageLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent supply LayoutParams while attaching stays under the
    // caller's control; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_message_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassMessageLayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
    return new OnlineXolscPhoneSmallClassMessageLayerBinding((FrameLayout) rootView);
  }
}

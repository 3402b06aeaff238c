/*
 * Binds a layout whose root is itself a single TextView, so no child lookup is needed and the root
 * and the one public field are the same object.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewHardwareItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same TextView as rootView, so changes through either reference act on one view.
   */
  @NonNull
  public final TextView tvCsreadyTaskHarewareHint;

  private OnlineXolscPhoneViewHardwareItemBinding(@NonNull TextView rootView,
      @NonNull TextView tvCsreadyTaskHarewareHint) {
    this.rootView = rootView;
    this.tvCsreadyTaskHarewareHint = tvCsreadyTaskHarewareHint;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewHardwareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewHardwareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_hardware_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewHardwareItemBinding bind(@NonNull View rootView) {
    // An explicit check replaces the ID lookups, since there are no children to search; a null
    // root gives an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root directly, so a root that is not a TextView throws ClassCastException here.
    TextView tvCsreadyTaskHarewareHint = (TextView) rootView;

    return new OnlineXolscPhoneViewHardwareItemBinding((TextView) rootView,
        tvCsreadyTaskHarewareHint);
  }
}

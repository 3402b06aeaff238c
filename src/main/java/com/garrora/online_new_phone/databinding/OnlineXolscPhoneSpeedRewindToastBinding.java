/*
 * Gives typed access to a layout of one linear container, one image and two text views. As in the
 * other bindings here, inflate needs a non-null parent, adds the layout into it, and binds the
 * parent, so getRoot returns that parent. The bind method looks up the four ids in order and
 * builds the binding only if all are present. Otherwise it throws a NullPointerException naming
 * the first id that is missing.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneSpeedRewindToastBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout clPadSpeedRewindToastRoot;

  @NonNull
  public final ImageView ivPhoneSpeedRewindToastSpeedRewind;

  @NonNull
  public final TextView tvPhoneSpeedRewindToastSpeedRewind;

  @NonNull
  public final TextView tvPhoneSpeedRewindToastTime;

  private OnlineXolscPhoneSpeedRewindToastBinding(@NonNull View rootView,
      @NonNull LinearLayout clPadSpeedRewindToastRoot,
      @NonNull ImageView ivPhoneSpeedRewindToastSpeedRewind,
      @NonNull TextView tvPhoneSpeedRewindToastSpeedRewind,
      @NonNull TextView tvPhoneSpeedRewindToastTime) {
    this.rootView = rootView;
    this.clPadSpeedRewindToastRoot = clPadSpeedRewindToastRoot;
    this.ivPhoneSpeedRewindToastSpeedRewind = ivPhoneSpeedRewindToastSpeedRewind;
    this.tvPhoneSpeedRewindToastSpeedRewind = tvPhoneSpeedRewindToastSpeedRewind;
    this.tvPhoneSpeedRewindToastTime = tvPhoneSpeedRewindToastTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSpeedRewindToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guards at runtime, since the annotation alone does not stop a null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is discarded because, with a non-null parent, the views are already
    // attached there and bind searches from the parent.
    inflater.inflate(R.layout.online_xolsc_phone_speed_rewind_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscPhoneSpeedRewindToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in this order, so the reported id is the earliest missing one. A layout
    // lacking only the time text reports tv_phone_speed_rewind_toast_time.
    missingId: {
      id = R.id.cl_pad_speed_rewind_toast_root;
      LinearLayout clPadSpeedRewindToastRoot = rootView.findViewById(id);
      if (clPadSpeedRewindToastRoot == null) {
        break missingId;
      }

      id = R.id.iv_phone_speed_rewind_toast_speed_rewind;
      ImageView ivPhoneSpeedRewindToastSpeedRewind = rootView.findViewById(id);
      if (ivPhoneSpeedRewindToastSpeedRewind == null) {
        break missingId;
      }

      id = R.id.tv_phone_speed_rewind_toast_speed_rewind;
      TextView tvPhoneSpeedRewindToastSpeedRewind = rootView.findViewById(id);
      if (tvPhoneSpeedRewindToastSpeedRewind == null) {
        break missingId;
      }

      id = R.id.tv_phone_speed_rewind_toast_time;
      TextView tvPhoneSpeedRewindToastTime = rootView.findViewById(id);
      if (tvPhoneSpeedRewindToastTime == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSpeedRewindToastBinding(rootView, clPadSpeedRewindToastRoot,
          ivPhoneSpeedRewindToastSpeedRewind, tvPhoneSpeedRewindToastSpeedRewind,
          tvPhoneSpeedRewindToastTime);
    }
    // This converts the int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

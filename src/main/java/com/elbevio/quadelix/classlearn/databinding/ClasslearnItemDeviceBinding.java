/*
 * Binds the device row layout, a LinearLayout holding a connection-status label and a device-name
 * label, to typed fields. inflate creates the row detached, optionally adds it to the parent, and
 * hands it to bind, which resolves both labels before building the binding.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

@SuppressWarnings("all")
public final class ClasslearnItemDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConnected;

  @NonNull
  public final TextView tvDeviceName;

  private ClasslearnItemDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConnected, @NonNull TextView tvDeviceName) {
    this.rootView = rootView;
    this.tvConnected = tvConnected;
    this.tvDeviceName = tvDeviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_item_device, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemDeviceBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    missingId: {
      id = "tvConnected";
      // The id string is the field name, not the resource name tv_connected, so a missing-view
      // message reports tvConnected.
      TextView tvConnected = rootView.findViewById(R.id.tv_connected);
      if (tvConnected == null) {
        break missingId;
      }

      id = "tvDeviceName";
      TextView tvDeviceName = rootView.findViewById(R.id.tv_device_name);
      if (tvDeviceName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even when both labels exist.
      return new ClasslearnItemDeviceBinding((LinearLayout) rootView, tvConnected, tvDeviceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

/*
 * Binds the small vip_purchase_space layout, keeping its root and one child view found by the id
 * spaceView. Unlike the other bindings in this file, the root is kept as a plain View, so bind
 * needs no cast and accepts a root of any type.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipPurchaseSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View spaceView;

  private VipPurchaseSpaceBinding(@NonNull View rootView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VipPurchaseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPurchaseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, so bind searches that root. Attachment
    // follows only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.vip_purchase_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPurchaseSpaceBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      // findViewById also matches the view it is called on. If the root itself carries this id,
      // spaceView and rootView are the same object.
      View spaceView = rootView.findViewById(R.id.spaceView);
      if (spaceView == null) {
        id = "spaceView";
        break missingId;
      }
      return new VipPurchaseSpaceBinding(rootView, spaceView);
    }
    // Thrown only when no view in the tree has R.id.spaceView.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

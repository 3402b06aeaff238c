/*
 * Binds the ConstraintLayout root of the encourage layer layout and its single TextView, tttt, to
 * final fields. inflate builds the tree and defers to bind, which returns an instance only if tttt
 * is found.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessLayerEncourageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tttt;

  private OnlineXolscBusinessLayerEncourageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tttt) {
    this.rootView = rootView;
    this.tttt = tttt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayerEncourageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayerEncourageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView below,
    // so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.online_xolsc_business_layer_encourage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayerEncourageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tttt;
      TextView tttt = (TextView) rootView.findViewById(id);
      if (tttt == null) {
        break missingId;
      }

      // Reached only when tttt was found. The root is cast to ConstraintLayout, which fails with
      // ClassCastException for another root type.
      return new OnlineXolscBusinessLayerEncourageBinding((ConstraintLayout) rootView, tttt);
    }
    // With a single lookup, a failure here always names R.id.tttt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

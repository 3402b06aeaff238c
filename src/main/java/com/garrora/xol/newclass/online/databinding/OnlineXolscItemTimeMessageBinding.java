/*
 * Inflates or wraps a layout whose root is a ConstraintLayout, and exposes one TextView,
 * tvTimeMessage. Both inflate overloads route the inflated root through bind. bind finds the text
 * view, throws if it is missing, and otherwise returns a holder with both fields set.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemTimeMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimeMessage;

  private OnlineXolscItemTimeMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTimeMessage) {
    this.rootView = rootView;
    this.tvTimeMessage = tvTimeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemTimeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without XML layout params, so the caller must give params when
    // adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemTimeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; the optional add follows. A true
    // attachToParent with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.online_xolsc_item_time_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemTimeMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the single required child, found anywhere under the root. If it is absent, this id
      // is what the exception names.
      id = R.id.tv_time_message;
      TextView tvTimeMessage = rootView.findViewById(id);
      if (tvTimeMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new OnlineXolscItemTimeMessageBinding((ConstraintLayout) rootView, tvTimeMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the phone richscan activity layout with typed references to its root FrameLayout, a
 * container FrameLayout and a tip TextView. Both inflate overloads end in bind, which checks that
 * both children exist before the constructor runs, so a built instance never holds a null field.
 */
package com.garrora.xes.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.scan.R;

/**
 * A view binding class for the layout file {@code xes_mine_activity_richscan.xml}.
 */
public final class XesMineActivityRichscanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under fl_my_container. The pad binding declares the same field for the same ID, so
   * code written against either binding reads it the same way.
   */
  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final TextView tvTip;

  private XesMineActivityRichscanBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMyContainer, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.flMyContainer = flMyContainer;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesMineActivityRichscanBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params. A caller adding getRoot to a
    // container later must supply its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMineActivityRichscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xes_mine_activity_richscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMineActivityRichscanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // Only two lookups happen here. If fl_my_container is missing, tv_tip is not searched and the
    // message names "flMyContainer".
    missingId: {
      missingId = "flMyContainer";
      FrameLayout flMyContainer = rootView.findViewById(R.id.fl_my_container);
      if (flMyContainer == null) {
        break missingId;
      }

      missingId = "tvTip";
      TextView tvTip = rootView.findViewById(R.id.tv_tip);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws after both lookups have succeeded.
      return new XesMineActivityRichscanBinding((FrameLayout) rootView, flMyContainer, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Provides typed access to the pad richscan layout, a root FrameLayout holding a container
 * FrameLayout and a tip TextView. It has the same fields and IDs as the phone richscan binding but
 * inflates R.layout.xes_mine_pad_activity_richscan. Both inflate overloads funnel into bind, which
 * refuses to build an instance unless both children are present.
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
 * A view binding class for the layout file {@code xes_mine_pad_activity_richscan.xml}.
 */
public final class XesMinePadActivityRichscanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMyContainer;

  /**
   * Typed as TextView, so a layout view under tv_tip that is not a TextView fails at the
   * assignment in bind.
   */
  @NonNull
  public final TextView tvTip;

  private XesMinePadActivityRichscanBinding(@NonNull FrameLayout rootView,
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
  public static XesMinePadActivityRichscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMinePadActivityRichscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Returning the layout root, not the parent, keeps
    // getRoot pointing at this layout's own FrameLayout.
    View root = inflater.inflate(R.layout.xes_mine_pad_activity_richscan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMinePadActivityRichscanBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // Each lookup first stores its field name in missingId, so the throw below reports whichever
    // of the two views broke out of the block.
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

      // A non-FrameLayout root throws ClassCastException here.
      return new XesMinePadActivityRichscanBinding((FrameLayout) rootView, flMyContainer, tvTip);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the scan result layout, whose root is a ConstraintLayout rather than the FrameLayout or
 * RelativeLayout used elsewhere in the package. inflate expands
 * R.layout.xes_mine_activity_scan_result and passes its root to bind, which requires four
 * children: a TextView and an ImageView under the btn IDs, and an ImageView and a TextView under
 * the tips IDs. Each public field is typed exactly as its lookup, so a layout view of an
 * incompatible type fails at that assignment rather than later.
 */
package com.garrora.xes.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.scan.R;

/**
 * A view binding class for the layout file {@code xes_mine_activity_scan_result.xml}.
 */
public final class XesMineActivityScanResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a TextView, not a Button, because that is the type bind assigns from R.id.btnScanGo.
   */
  @NonNull
  public final TextView btnScanGo;

  @NonNull
  public final ImageView btnScanResultClose;

  @NonNull
  public final ImageView ivScanTips;

  @NonNull
  public final TextView tvScanTips;

  private XesMineActivityScanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnScanGo, @NonNull ImageView btnScanResultClose,
      @NonNull ImageView ivScanTips, @NonNull TextView tvScanTips) {
    this.rootView = rootView;
    this.btnScanGo = btnScanGo;
    this.btnScanResultClose = btnScanResultClose;
    this.ivScanTips = ivScanTips;
    this.tvScanTips = tvScanTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesMineActivityScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMineActivityScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below so that the inflated root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.xes_mine_activity_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMineActivityScanResultBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // Four lookups in field order. Example: if ivScanTips and tvScanTips are both absent, the
    // break happens at ivScanTips and only that name appears in the message.
    missingId: {
      missingId = "btnScanGo";
      // The IDs in this layout are camelCase and equal to the field names, so the name in the
      // exception matches the resource ID exactly.
      TextView btnScanGo = rootView.findViewById(R.id.btnScanGo);
      if (btnScanGo == null) {
        break missingId;
      }

      missingId = "btnScanResultClose";
      ImageView btnScanResultClose = rootView.findViewById(R.id.btnScanResultClose);
      if (btnScanResultClose == null) {
        break missingId;
      }

      missingId = "ivScanTips";
      ImageView ivScanTips = rootView.findViewById(R.id.ivScanTips);
      if (ivScanTips == null) {
        break missingId;
      }

      missingId = "tvScanTips";
      TextView tvScanTips = rootView.findViewById(R.id.tvScanTips);
      if (tvScanTips == null) {
        break missingId;
      }

      // The cast here is to ConstraintLayout. Passing a tree whose root is any other type throws
      // ClassCastException.
      return new XesMineActivityScanResultBinding((ConstraintLayout) rootView, btnScanGo,
          btnScanResultClose, ivScanTips, tvScanTips);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

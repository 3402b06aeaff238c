/*
 * Gives typed access to the camera layout. inflate builds the view tree from R.layout.camera and
 * passes its root to bind, which finds the three required children by ID and wraps them, together
 * with the root, in an immutable instance. bind can also be called directly on a tree inflated
 * elsewhere, as long as its root is a FrameLayout. Every public field is final and is set only
 * after its lookup succeeded, so callers can read the fields without null checks.
 */
package com.garrora.xes.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.scan.R;

/**
 * A view binding class for the layout file {@code camera.xml}.
 */
public final class CameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flZxingContainer;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final RelativeLayout rlScanTitle;

  private CameraBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flZxingContainer,
      @NonNull ImageView ivLeftBack, @NonNull RelativeLayout rlScanTitle) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
    this.ivLeftBack = ivLeftBack;
    this.rlScanTitle = rlScanTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so that its layout params are applied to the root. Attaching is
    // done separately below, so the inflater returns the layout's own root rather than the parent,
    // and bind expects exactly that root.
    View root = inflater.inflate(R.layout.camera, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // missingId is reassigned before every lookup, so a break leaves it holding the name of the
    // view that just failed. Reaching the return means all three views were found.
    missingId: {
      missingId = "flZxingContainer";
      FrameLayout flZxingContainer = rootView.findViewById(R.id.fl_zxing_container);
      if (flZxingContainer == null) {
        break missingId;
      }

      missingId = "ivLeftBack";
      ImageView ivLeftBack = rootView.findViewById(R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "rlScanTitle";
      RelativeLayout rlScanTitle = rootView.findViewById(R.id.rl_scan_title);
      if (rlScanTitle == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout. Any other root type throws
      // ClassCastException here, even after all children were found.
      return new CameraBinding((FrameLayout) rootView, flZxingContainer, ivLeftBack, rlScanTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

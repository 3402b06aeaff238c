/*
 * Binds the capture fragment layout. inflate expands R.layout.fragment_capture and hands its root
 * to bind, which resolves a back ImageView, a SurfaceView and a ViewfinderView by ID before
 * building the instance. Lookups run in a fixed order and stop at the first absent view, so the
 * exception names only that view even when later ones are also missing. The instance only holds
 * references to the views, and bind keeps no state, so the same tree can be bound more than once.
 */
package com.garrora.xes.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.scan.R;
import com.garrora.xes.app.scan.lib_zxing.view.ViewfinderView;

/**
 * A view binding class for the layout file {@code fragment_capture.xml}.
 */
public final class FragmentCaptureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private FragmentCaptureBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivLeftBack,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.ivLeftBack = ivLeftBack;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's root itself, which is the view
    // that bind and getRoot work with.
    View root = inflater.inflate(R.layout.fragment_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // Example: if preview_view is absent, missingId is "previewView" at the break, the message
    // ends with that name, and viewfinder_view is never looked up.
    missingId: {
      missingId = "ivLeftBack";
      ImageView ivLeftBack = rootView.findViewById(R.id.iv_left_back);
      if (ivLeftBack == null) {
        break missingId;
      }

      missingId = "previewView";
      SurfaceView previewView = rootView.findViewById(R.id.preview_view);
      if (previewView == null) {
        break missingId;
      }

      missingId = "viewfinderView";
      ViewfinderView viewfinderView = rootView.findViewById(R.id.viewfinder_view);
      if (viewfinderView == null) {
        break missingId;
      }

      // Succeeds only when the layout's root is a FrameLayout, which this cast enforces.
      return new FragmentCaptureBinding((FrameLayout) rootView, ivLeftBack, previewView,
          viewfinderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

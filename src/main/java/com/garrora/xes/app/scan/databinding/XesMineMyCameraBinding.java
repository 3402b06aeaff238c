/*
 * Binds the camera preview layout, which has the same preview_view and viewfinder_view IDs as the
 * capture fragment layout but no back button. inflate expands R.layout.xes_mine_my_camera and
 * forwards its root to bind. bind checks the SurfaceView first and then the ViewfinderView, and it
 * returns an instance only when both exist under a FrameLayout root.
 */
package com.garrora.xes.app.scan.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.scan.R;
import com.garrora.xes.app.scan.lib_zxing.view.ViewfinderView;

/**
 * A view binding class for the layout file {@code xes_mine_my_camera.xml}.
 */
public final class XesMineMyCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Non-null for the instance's lifetime, because the constructor is reached only after this view
   * was found.
   */
  @NonNull
  public final SurfaceView previewView;

  @NonNull
  public final ViewfinderView viewfinderView;

  private XesMineMyCameraBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView previewView, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesMineMyCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree comes back detached, without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesMineMyCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is added to only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.xes_mine_my_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesMineMyCameraBinding bind(@NonNull View rootView) {
    // Looks up each required child view; throws naming the first one that is missing.
    String missingId;
    // If preview_view is missing, the break happens before viewfinder_view is searched, so the
    // message reads "Missing required view with ID: previewView".
    missingId: {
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

      // The root cast is checked last, so a wrong root type is reported only after both children
      // were found.
      return new XesMineMyCameraBinding((FrameLayout) rootView, previewView, viewfinderView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the second photowall background layout. inflate builds the tree and passes its root to
 * bind, which finds a single RecyclerView by id and pairs it with the ConstraintLayout root. The
 * id and field match those in OnlineXolscSyncScreenPhotowallBinding, and only the inflated layout
 * resource differs.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscSyncScreenPhotowallBg2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSyncscreenPhotowall;

  private OnlineXolscSyncScreenPhotowallBg2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSyncscreenPhotowall) {
    this.rootView = rootView;
    this.rvSyncscreenPhotowall = rvSyncscreenPhotowall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSyncScreenPhotowallBg2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSyncScreenPhotowallBg2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams, because the inflater is told not to attach. A true
    // attachToParent adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_sync_screen_photowall_bg2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSyncScreenPhotowallBg2Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // With a single lookup, any failure names rv_syncscreen_photowall, for example
      // package:id/rv_syncscreen_photowall in the message.
      id = R.id.rv_syncscreen_photowall;
      RecyclerView rvSyncscreenPhotowall = rootView.findViewById(id);
      if (rvSyncscreenPhotowall == null) {
        break missingId;
      }

      // The root is cast only after the RecyclerView is found. A root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new OnlineXolscSyncScreenPhotowallBg2Binding((ConstraintLayout) rootView, rvSyncscreenPhotowall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

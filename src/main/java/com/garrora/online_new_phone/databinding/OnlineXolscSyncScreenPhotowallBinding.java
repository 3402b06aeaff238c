/*
 * Binds the photowall layout. inflate builds the tree and passes its root to bind, which finds a
 * single RecyclerView by id and wraps it with the ConstraintLayout root. It uses the same id and
 * field as OnlineXolscSyncScreenPhotowallBg2Binding, and only the layout resource inflated
 * differs.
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

public final class OnlineXolscSyncScreenPhotowallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSyncscreenPhotowall;

  private OnlineXolscSyncScreenPhotowallBinding(@NonNull ConstraintLayout rootView,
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
  public static OnlineXolscSyncScreenPhotowallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSyncScreenPhotowallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides LayoutParams. A true
    // attachToParent adds the view below and requires a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_sync_screen_photowall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSyncScreenPhotowallBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.rv_syncscreen_photowall;
      // findViewById searches the root's whole subtree. A view with this id that is not a
      // RecyclerView throws ClassCastException on assignment.
      RecyclerView rvSyncscreenPhotowall = rootView.findViewById(id);
      if (rvSyncscreenPhotowall == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once the RecyclerView is found. A wrong root type
      // surfaces as ClassCastException.
      return new OnlineXolscSyncScreenPhotowallBinding((ConstraintLayout) rootView, rvSyncscreenPhotowall);
    }
    // id can only be rv_syncscreen_photowall here, so the message always ends in
    // :id/rv_syncscreen_photowall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vod_horizontal_view_loading layout, whose root must be a LinearLayout, and exposes its
 * single ProgressBar as loadingPg. Both inflate overloads inflate the layout and delegate to bind.
 * bind returns an instance only when loading_pg is found; otherwise it throws with that ID's
 * resource name.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodHorizontalViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar loadingPg;

  private VodHorizontalViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar loadingPg) {
    this.rootView = rootView;
    this.loadingPg = loadingPg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodHorizontalViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodHorizontalViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.vod_horizontal_view_loading, parent, false);
    // Requesting attachment requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodHorizontalViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_pg;
      ProgressBar loadingPg = rootView.findViewById(id);
      if (loadingPg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new VodHorizontalViewLoadingBinding((LinearLayout) rootView, loadingPg);
    }
    // Only one lookup exists, so id here is always R.id.loading_pg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

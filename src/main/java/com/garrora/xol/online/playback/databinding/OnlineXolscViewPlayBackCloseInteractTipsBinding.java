/*
 * Binds the close-interaction tips view, a RelativeLayout root whose one required child is a
 * TextView stored in the field list. inflate and bind share the same path: inflate creates the
 * views, and bind verifies the child before building the holder.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscViewPlayBackCloseInteractTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the TextView found under R.id.list. bind fails if that ID is missing or if the root is
   * not a RelativeLayout.
   */
  @NonNull
  public final TextView list;

  private OnlineXolscViewPlayBackCloseInteractTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewPlayBackCloseInteractTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewPlayBackCloseInteractTipsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_view_play_back_close_interact_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewPlayBackCloseInteractTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      TextView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // With a single lookup, the only failure bind can report by ID is a missing list view. A
      // root of another type throws ClassCastException here instead.
      return new OnlineXolscViewPlayBackCloseInteractTipsBinding((RelativeLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

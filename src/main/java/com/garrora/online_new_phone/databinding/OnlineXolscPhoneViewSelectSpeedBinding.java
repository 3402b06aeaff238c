/*
 * Inflates or attaches to the select-speed layout and holds final references to its
 * ConstraintLayout root, a RecyclerView and two other children. The one-argument inflate delegates
 * with no parent. Every path ends in bind, which resolves the three children by ID and returns a
 * complete binding or throws an exception naming the first ID it could not find.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewSelectSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView viewSelectSpeed;

  @NonNull
  public final RelativeLayout viewSpeedMoreSet;

  @NonNull
  public final View viewSpeedTouchClose;

  /**
   * Only bind calls this, after confirming all three children exist.
   */
  private OnlineXolscPhoneViewSelectSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView viewSelectSpeed, @NonNull RelativeLayout viewSpeedMoreSet,
      @NonNull View viewSpeedTouchClose) {
    this.rootView = rootView;
    this.viewSelectSpeed = viewSelectSpeed;
    this.viewSpeedMoreSet = viewSpeedMoreSet;
    this.viewSpeedTouchClose = viewSpeedTouchClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewSelectSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are derived for the root here, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewSelectSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; false stops the inflater attaching, so the
    // flag below decides that alone.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_select_speed, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewSelectSpeedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup order is alphabetical by ID. If view_select_speed and view_speed_touch_close
      // are both missing, the message names view_select_speed, and the second gap shows only after
      // the first is fixed.
      id = R.id.view_select_speed;
      RecyclerView viewSelectSpeed = rootView.findViewById(id);
      if (viewSelectSpeed == null) {
        break missingId;
      }

      id = R.id.view_speed_more_set;
      RelativeLayout viewSpeedMoreSet = rootView.findViewById(id);
      if (viewSpeedMoreSet == null) {
        break missingId;
      }

      id = R.id.view_speed_touch_close;
      View viewSpeedTouchClose = rootView.findViewById(id);
      if (viewSpeedTouchClose == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout.
      return new OnlineXolscPhoneViewSelectSpeedBinding((ConstraintLayout) rootView,
          viewSelectSpeed, viewSpeedMoreSet, viewSpeedTouchClose);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

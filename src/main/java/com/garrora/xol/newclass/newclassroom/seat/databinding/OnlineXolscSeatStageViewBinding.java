/*
 * Gives typed access to a seat's stage indicator, a LinearLayout that holds an icon and a text
 * view. inflate creates the layout, optionally attaches it to a parent, and hands the root to
 * bind. bind looks up both children and fails on the first one that is absent.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;

public final class OnlineXolscSeatStageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView seatItemStageIcon;

  @NonNull
  public final TextView seatItemStageText;

  private OnlineXolscSeatStageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView seatItemStageIcon, @NonNull TextView seatItemStageText) {
    this.rootView = rootView;
    this.seatItemStageIcon = seatItemStageIcon;
    this.seatItemStageText = seatItemStageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatStageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSeatStageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and a non-null parent only supplies layout params. When
    // attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_seat_stage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSeatStageViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If seat_item_stage_icon is missing, the block exits with id still set to it, and the text
    // view is never looked up.
    missingId: {
      id = R.id.seat_item_stage_icon;
      ImageView seatItemStageIcon = rootView.findViewById(id);
      if (seatItemStageIcon == null) {
        break missingId;
      }

      id = R.id.seat_item_stage_text;
      TextView seatItemStageText = rootView.findViewById(id);
      if (seatItemStageText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new OnlineXolscSeatStageViewBinding((LinearLayout) rootView, seatItemStageIcon,
          seatItemStageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

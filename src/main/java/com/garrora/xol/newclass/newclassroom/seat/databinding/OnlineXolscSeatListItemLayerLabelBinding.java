/*
 * Binds three ImageViews of the online_xolsc_seat_list_item_layer_label layout, whose root must be
 * a ConstraintLayout. inflate builds the layout detached, using the parent only for layout params,
 * and optionally adds it to the parent. It then passes the layout's own root to bind. bind looks
 * up each icon by id, throws naming the first one missing, and otherwise stores all three icons
 * with the root.
 */
package com.garrora.xol.newclass.newclassroom.seat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.newclassroom.seat.R;

/**
 * The private root is typed as ConstraintLayout, and getRoot returns it with that type.
 */
public final class OnlineXolscSeatListItemLayerLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView seatItemIcAnswering;

  @NonNull
  public final ImageView seatItemIcHandUp;

  @NonNull
  public final ImageView seatItemIcWinCount;

  /**
   * Only bind calls this, after all three lookups succeeded, so no field is ever null.
   */
  private OnlineXolscSeatListItemLayerLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView seatItemIcAnswering, @NonNull ImageView seatItemIcHandUp,
      @NonNull ImageView seatItemIcWinCount) {
    this.rootView = rootView;
    this.seatItemIcAnswering = seatItemIcAnswering;
    this.seatItemIcHandUp = seatItemIcHandUp;
    this.seatItemIcWinCount = seatItemIcWinCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerLabelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerLabelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind casts;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.online_xolsc_seat_list_item_layer_label, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSeatListItemLayerLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if only seat_item_ic_win_count is absent, the first two
    // succeed and id holds that id at the throw.
    missingId: {
      id = R.id.seat_item_ic_answering;
      ImageView seatItemIcAnswering = rootView.findViewById(id);
      if (seatItemIcAnswering == null) {
        break missingId;
      }

      id = R.id.seat_item_ic_hand_up;
      ImageView seatItemIcHandUp = rootView.findViewById(id);
      if (seatItemIcHandUp == null) {
        break missingId;
      }

      id = R.id.seat_item_ic_win_count;
      ImageView seatItemIcWinCount = rootView.findViewById(id);
      if (seatItemIcWinCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OnlineXolscSeatListItemLayerLabelBinding((ConstraintLayout) rootView,
          seatItemIcAnswering, seatItemIcHandUp, seatItemIcWinCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_service_center_teaching_venue_layout layout, a ConstraintLayout
 * root with address, distance, go-to-venue and venue name TextViews. Either inflate overload
 * inflates the layout detached, optionally adds it to the parent, then calls bind, which resolves
 * the four TextViews by ID in order and builds the binding only when all are present.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemServiceCenterTeachingVenueLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvGoToVenue;

  @NonNull
  public final TextView tvVenueName;

  private ItemServiceCenterTeachingVenueLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvGoToVenue,
      @NonNull TextView tvVenueName) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvGoToVenue = tvGoToVenue;
    this.tvVenueName = tvVenueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceCenterTeachingVenueLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to produce layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceCenterTeachingVenueLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root; with true and a parent it would
    // return the parent, and bind would search from the wrong view.
    View root = inflater.inflate(R.layout.item_service_center_teaching_venue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceCenterTeachingVenueLayoutBinding bind(@NonNull View rootView) {
    // missingId is definitely assigned before the throw because the only exit from the block other
    // than the return is a break that follows an assignment.
    String missingId;
    missingId: {
      TextView tvAddress = rootView.findViewById(R.id.tv_address);
      if (tvAddress == null) {
        missingId = "tvAddress";
        break missingId;
      }
      TextView tvDistance = rootView.findViewById(R.id.tv_distance);
      if (tvDistance == null) {
        missingId = "tvDistance";
        break missingId;
      }
      TextView tvGoToVenue = rootView.findViewById(R.id.tv_go_to_venue);
      if (tvGoToVenue == null) {
        missingId = "tvGoToVenue";
        break missingId;
      }
      TextView tvVenueName = rootView.findViewById(R.id.tv_venue_name);
      if (tvVenueName == null) {
        missingId = "tvVenueName";
        break missingId;
      }
      // Example: if tv_go_to_venue is absent, tvAddress and tvDistance are found first, then the
      // throw reports tvGoToVenue and tv_venue_name is never looked up.
      return new ItemServiceCenterTeachingVenueLayoutBinding((ConstraintLayout) rootView, tvAddress,
          tvDistance, tvGoToVenue, tvVenueName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

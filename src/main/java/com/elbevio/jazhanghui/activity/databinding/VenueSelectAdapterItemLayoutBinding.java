/*
 * Binds the venue_select_adapter_item_layout tree, a RelativeLayout root with an ImageView and a
 * TextView, to two final fields. Every instance comes from bind, reached directly or through
 * inflate, and bind either finds both children or throws, naming the missing one.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class VenueSelectAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView venueItemSelectTagImg;

  @NonNull
  public final TextView venueItemVenueName;

  private VenueSelectAdapterItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView venueItemSelectTagImg, @NonNull TextView venueItemVenueName) {
    this.rootView = rootView;
    this.venueItemSelectTagImg = venueItemSelectTagImg;
    this.venueItemVenueName = venueItemVenueName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VenueSelectAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VenueSelectAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.venue_select_adapter_item_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VenueSelectAdapterItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    String missingId;
    // The image is checked first, so with both IDs absent the message reads "Missing required view
    // with ID: venueItemSelectTagImg".
    missingId: {
      missingId = "venueItemSelectTagImg";
      ImageView venueItemSelectTagImg = rootView.findViewById(R.id.venue_item_select_tag_img);
      if (venueItemSelectTagImg == null) {
        break missingId;
      }

      missingId = "venueItemVenueName";
      TextView venueItemVenueName = rootView.findViewById(R.id.venue_item_venueName);
      if (venueItemVenueName == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new VenueSelectAdapterItemLayoutBinding((RelativeLayout) rootView,
          venueItemSelectTagImg, venueItemVenueName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds one row of the venue_select_adapter_item_layout, a RelativeLayout root holding an
 * ImageView and a TextView, to typed fields. inflate creates the row detached and passes it to
 * bind, which looks up both children by id and builds the binding only when both exist, so the
 * public fields are never null.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class VenueSelectAdapterItemLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView venueItemSelectTagImg;
    public final TextView venueItemVenueName;

    private VenueSelectAdapterItemLayoutBinding(RelativeLayout rootView, ImageView venueItemSelectTagImg, TextView venueItemVenueName) {
        this.rootView = rootView;
        this.venueItemSelectTagImg = venueItemSelectTagImg;
        this.venueItemVenueName = venueItemVenueName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static VenueSelectAdapterItemLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent; the view is inflated detached and added
     * afterwards so that bind receives the row root, not the parent.
     */
    public static VenueSelectAdapterItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.venue_select_adapter_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null rootView throws on the first findViewById without the missing-view message, and a
     * child with the right id but another class throws ClassCastException at its cast.
     */
    public static VenueSelectAdapterItemLayoutBinding bind(View rootView) {
        String missingId;
        ImageView venueItemSelectTagImg = (ImageView) rootView.findViewById(R.id.venue_item_select_tag_img);
        if (venueItemSelectTagImg != null) {
            TextView venueItemVenueName = (TextView) rootView.findViewById(R.id.venue_item_venueName);
            if (venueItemVenueName != null) {
                // The root is cast only here, so a root that is not a RelativeLayout throws
                // ClassCastException after both lookups succeed.
                return new VenueSelectAdapterItemLayoutBinding((RelativeLayout) rootView, venueItemSelectTagImg, venueItemVenueName);
            }
            missingId = "venueItemVenueName";
        } else {
            missingId = "venueItemSelectTagImg";
        }
        // Example: if venue_item_select_tag_img is absent, the name lookup is skipped and the
        // message ends with venueItemSelectTagImg, the field name rather than the XML id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

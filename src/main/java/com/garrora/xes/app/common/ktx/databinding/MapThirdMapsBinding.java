/*
 * Binds the map_third_maps layout, a LinearLayout root with a cancel TextView and a ListView, to
 * public fields. The inflate methods inflate without attaching, add the root to the parent if
 * asked, and pass it to bind. bind checks both views in order and throws on the first one missing.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class MapThirdMapsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView MapThirdMapsCancel;

    @NonNull
    public final ListView MapThirdMapsListView;

    /**
     * Private, so instances exist only after bind found both views.
     */
    private MapThirdMapsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView MapThirdMapsCancel, @NonNull ListView MapThirdMapsListView) {
        this.rootView = rootView;
        this.MapThirdMapsCancel = MapThirdMapsCancel;
        this.MapThirdMapsListView = MapThirdMapsListView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapThirdMapsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapThirdMapsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_third_maps, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapThirdMapsBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field.
        int id;
        String missingId;
        // The cancel view is checked first: a root missing both IDs reports MapThirdMapsCancel,
        // and the ListView is not searched.
        missingId: {
            id = R.id.MapThirdMaps_Cancel;
            TextView MapThirdMapsCancel = rootView.findViewById(id);
            if (MapThirdMapsCancel == null) {
                missingId = "MapThirdMapsCancel";
                break missingId;
            }

            id = R.id.MapThirdMaps_ListView;
            ListView MapThirdMapsListView = rootView.findViewById(id);
            if (MapThirdMapsListView == null) {
                missingId = "MapThirdMapsListView";
                break missingId;
            }

            // Only the ListView reference is taken and no adapter is set here, so it shows no rows
            // until a caller gives it one; the root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new MapThirdMapsBinding((LinearLayout) rootView, MapThirdMapsCancel,
                    MapThirdMapsListView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the map_third_map_item layout, a LinearLayout root holding one TextView, so callers get
 * that text view without their own lookup; both inflate methods end in bind, which throws when the
 * view is absent.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class MapThirdMapItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView MapThirdMapName;

    /**
     * Private; only bind constructs it, after the TextView lookup succeeded.
     */
    private MapThirdMapItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView MapThirdMapName) {
        this.rootView = rootView;
        this.MapThirdMapName = MapThirdMapName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MapThirdMapItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapThirdMapItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that the returned view is this item's root, which bind
        // needs; the optional attach on the next lines requires a non-null parent.
        View root = inflater.inflate(R.layout.map_third_map_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MapThirdMapItemBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with the name of its field.
        int id;
        String missingId;
        missingId: {
            id = R.id.MapThirdMap_Name;
            TextView MapThirdMapName = rootView.findViewById(id);
            if (MapThirdMapName == null) {
                missingId = "MapThirdMapName";
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here.
            return new MapThirdMapItemBinding((LinearLayout) rootView, MapThirdMapName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

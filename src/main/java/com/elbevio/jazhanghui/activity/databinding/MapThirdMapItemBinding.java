/*
 * Wraps an inflated map_third_map_item row, a LinearLayout root with one name TextView, so the
 * label can be set without looking it up each time.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class MapThirdMapItemBinding implements ViewBinding {
    public final TextView MapThirdMapName;
    private final LinearLayout rootView;

    private MapThirdMapItemBinding(LinearLayout rootView, TextView MapThirdMapName) {
        this.rootView = rootView;
        this.MapThirdMapName = MapThirdMapName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes get no parent-based layout params.
     */
    public static MapThirdMapItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MapThirdMapItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.map_third_map_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single view there is only one outcome to check: either the label is found, or a
     * NullPointerException names MapThirdMapName.
     */
    public static MapThirdMapItemBinding bind(View rootView) {
        TextView MapThirdMapName = (TextView) rootView.findViewById(R.id.MapThirdMap_Name);
        if (MapThirdMapName != null) {
            // The root must be a LinearLayout; any other root type throws a ClassCastException
            // after the label is found.
            return new MapThirdMapItemBinding((LinearLayout) rootView, MapThirdMapName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("MapThirdMapName"));
    }
}

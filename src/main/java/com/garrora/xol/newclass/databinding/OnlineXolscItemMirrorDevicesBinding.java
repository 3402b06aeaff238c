/*
 * Holds typed references to the two TextViews of the online_xolsc_item_mirror_devices layout,
 * whose root is a LinearLayout. inflate creates the tree and calls bind, which finds
 * tv_connect_state and then tv_device_name by id. If either is absent, bind throws a
 * NullPointerException with that id's name instead of returning.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscItemMirrorDevicesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvConnectState;

    @NonNull
    public final TextView tvDeviceName;

    /**
     * Private; bind is the only caller, after both views have been found.
     */
    private OnlineXolscItemMirrorDevicesBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView tvConnectState, @NonNull TextView tvDeviceName) {
        this.rootView = rootView;
        this.tvConnectState = tvConnectState;
        this.tvDeviceName = tvDeviceName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscItemMirrorDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach, so the root is returned on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscItemMirrorDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // attachToRoot is false so that the layout root is returned; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.online_xolsc_item_mirror_devices, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscItemMirrorDevicesBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it names the view that was not found.
        int id;
        missingId:
        {
            // tv_connect_state is checked first, so when both views are missing the error names
            // it.
            id = R.id.tv_connect_state;
            TextView tvConnectState = rootView.findViewById(id);
            if (tvConnectState == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = rootView.findViewById(id);
            if (tvDeviceName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, or it fails with a
            // ClassCastException.
            return new OnlineXolscItemMirrorDevicesBinding((LinearLayout) rootView, tvConnectState, tvDeviceName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds a typed reference to the single TextView of the online_xolsc_group_view_timer layout,
 * whose root is a FrameLayout. inflate creates the tree and calls bind, which finds the one child
 * by id and throws a NullPointerException naming that id if it is absent.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscGroupViewTimerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView textGroupTime;

    private OnlineXolscGroupViewTimerBinding(@NonNull FrameLayout rootView, @NonNull TextView textGroupTime) {
        this.rootView = rootView;
        this.textGroupTime = textGroupTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscGroupViewTimerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscGroupViewTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_group_view_timer, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscGroupViewTimerBinding bind(@NonNull View rootView) {
        // With only one view to find there is no labeled block; a failed lookup throws right here.
        int id = R.id.text_group_time;
        TextView textGroupTime = rootView.findViewById(id);
        if (textGroupTime == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a FrameLayout, or it fails with a
        // ClassCastException.
        return new OnlineXolscGroupViewTimerBinding((FrameLayout) rootView, textGroupTime);
    }
}

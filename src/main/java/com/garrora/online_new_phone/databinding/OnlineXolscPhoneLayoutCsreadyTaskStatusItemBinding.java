/*
 * Holds typed references to a status row: two ImageViews and a plain View line under a
 * RelativeLayout root. inflate builds the layout and passes the root to bind, which checks the
 * three children in order and builds the binding only when all of them are present, else throws a
 * NullPointerException with the first missing ID's name.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneLayoutCsreadyTaskStatusItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCsreadyTaskImage;

    @NonNull
    public final ImageView ivCsreadyTaskStatusIcon;

    @NonNull
    public final View viewCsreadyTaskStatusLine;

    private OnlineXolscPhoneLayoutCsreadyTaskStatusItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivCsreadyTaskImage, @NonNull ImageView ivCsreadyTaskStatusIcon,
            @NonNull View viewCsreadyTaskStatusLine) {
        this.rootView = rootView;
        this.ivCsreadyTaskImage = ivCsreadyTaskImage;
        this.ivCsreadyTaskStatusIcon = ivCsreadyTaskStatusIcon;
        this.viewCsreadyTaskStatusLine = viewCsreadyTaskStatusLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskStatusItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only lends layout params, and addView below attaches
        // the root, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.online_xolsc_phone_layout_csready_task_status_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhoneLayoutCsreadyTaskStatusItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so if the status icon is missing the message names
        // iv_csready_task_status_icon and the line lookup is never made.
        missingId: {
            id = R.id.iv_csready_task_image;
            ImageView ivCsreadyTaskImage = rootView.findViewById(id);
            if (ivCsreadyTaskImage == null) {
                break missingId;
            }

            id = R.id.iv_csready_task_status_icon;
            ImageView ivCsreadyTaskStatusIcon = rootView.findViewById(id);
            if (ivCsreadyTaskStatusIcon == null) {
                break missingId;
            }

            id = R.id.view_csready_task_status_line;
            // Typed as plain View, so any widget with this ID passes the check.
            View viewCsreadyTaskStatusLine = rootView.findViewById(id);
            if (viewCsreadyTaskStatusLine == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; another root type fails here with
            // ClassCastException.
            return new OnlineXolscPhoneLayoutCsreadyTaskStatusItemBinding((RelativeLayout) rootView,
                    ivCsreadyTaskImage, ivCsreadyTaskStatusIcon, viewCsreadyTaskStatusLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

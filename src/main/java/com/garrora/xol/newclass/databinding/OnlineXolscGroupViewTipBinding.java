/*
 * Holds typed references to the three child views of the online_xolsc_group_view_tip layout, whose
 * root is a FrameLayout. inflate creates the tree and passes it to bind, which finds the children
 * by id in a fixed order. It builds the binding only when all three are found, otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscGroupViewTipBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout contenntView;

    @NonNull
    public final ImageView groupTipIcon;

    /**
     * Looked up with the same id, text_group_time, that the timer binding uses, though in a
     * different layout.
     */
    @NonNull
    public final TextView textGroupTime;

    /**
     * Private, so instances come only from bind with every view already checked.
     */
    private OnlineXolscGroupViewTipBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contenntView,
                                           @NonNull ImageView groupTipIcon, @NonNull TextView textGroupTime) {
        this.rootView = rootView;
        this.contenntView = contenntView;
        this.groupTipIcon = groupTipIcon;
        this.textGroupTime = textGroupTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscGroupViewTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscGroupViewTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root; attaching happens
        // through the addView call below.
        View root = inflater.inflate(R.layout.online_xolsc_group_view_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscGroupViewTipBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it identifies the missing view.
        int id;
        // Every failed lookup breaks out to the shared throw below, so no later lookups run.
        missingId:
        {
            id = R.id.contennt_view;
            LinearLayout contenntView = rootView.findViewById(id);
            if (contenntView == null) {
                break missingId;
            }

            id = R.id.group_tip_icon;
            ImageView groupTipIcon = rootView.findViewById(id);
            if (groupTipIcon == null) {
                break missingId;
            }

            id = R.id.text_group_time;
            TextView textGroupTime = rootView.findViewById(id);
            if (textGroupTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout.
            return new OnlineXolscGroupViewTipBinding((FrameLayout) rootView, contenntView, groupTipIcon,
                    textGroupTime);
        }
        // Converts the failing id to its package:id/name form for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

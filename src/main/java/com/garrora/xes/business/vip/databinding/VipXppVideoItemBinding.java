/*
 * Binds a list item from vip_xpp_video_item, holding its cover image and card title. Both inflate
 * overloads inflate the layout and pass the root to bind. bind requires both views and a
 * ConstraintLayout root before constructing the object.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.RoundImageView;
import com.garrora.xes.business.vip.R;

/**
 * VipXppVideoItem 视图绑定类（Phone版本）
 */
public final class VipXppVideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvCardTitle;

    /**
     * Only bind calls this, with both references already known to be non-null.
     */
    private VipXppVideoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivCover,
            @NonNull TextView tvCardTitle) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvCardTitle = tvCardTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root without LayoutParams from a parent; the container that adds it supplies
     * them.
     */
    @NonNull
    public static VipXppVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipXppVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes the root's LayoutParams; attachment happens through addView
        // below, so the return value is always the item root.
        View rootView = inflater.inflate(R.layout.vip_xpp_video_item, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static VipXppVideoItemBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // ivCover is searched first, so a layout missing both views reports "ivCover".
        missingId: {
            id = R.id.ivCover;
            missingId = "ivCover";
            RoundImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tvCardTitle;
            missingId = "tvCardTitle";
            TextView tvCardTitle = rootView.findViewById(id);
            if (tvCardTitle == null) {
                break missingId;
            }

            // ClassCastException here means the root is not a ConstraintLayout, even though both
            // lookups succeeded.
            return new VipXppVideoItemBinding((ConstraintLayout) rootView, ivCover, tvCardTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the vip_xpp_video_item_pad item layout: cover image, card title and a third element with
 * the ID view. Each inflate overload inflates the layout and passes its root to bind. bind looks
 * up all three by ID in order, then builds the object; any absent one makes bind throw. A layout
 * lacking R.id.view therefore cannot be bound here even if the cover and title exist.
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
 * VipXppVideoItem_Pad 视图绑定类（Pad版本）
 * 
 * Pad版本的列表项布局视图绑定。
 */
public final class VipXppVideoItemPadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivCover;

    @NonNull
    public final TextView tvCardTitle;

    /**
     * Typed as plain View, so any widget class carrying the ID view satisfies the lookup.
     */
    @NonNull
    public final View view;

    /**
     * Private; bind supplies all four references after checking each.
     */
    private VipXppVideoItemPadBinding(@NonNull ConstraintLayout rootView,
            @NonNull RoundImageView ivCover,
            @NonNull TextView tvCardTitle,
            @NonNull View view) {
        this.rootView = rootView;
        this.ivCover = ivCover;
        this.tvCardTitle = tvCardTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without parent-derived LayoutParams.
     */
    @NonNull
    public static VipXppVideoItemPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipXppVideoItemPadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the item root; addView attaches it when asked, so
        // the binding's root is never the parent.
        View rootView = inflater.inflate(R.layout.vip_xpp_video_item_pad, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static VipXppVideoItemPadBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups run ivCover, tvCardTitle, then view; the first null breaks out with missingId
        // naming that view, e.g. "view" when only the third is absent.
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

            id = R.id.view;
            missingId = "view";
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // All three views exist at this point; the cast still fails if the root is not a
            // ConstraintLayout.
            return new VipXppVideoItemPadBinding((ConstraintLayout) rootView, ivCover, tvCardTitle, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the vod_play_phone_view_select_definition layout. Its FrameLayout root is exposed both
 * through getRoot() and as rootViewFrameDefinPhone, alongside a RelativeLayout and a RecyclerView
 * found by id. inflate passes the root to bind, which checks both children and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewSelectDefinitionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; taken from the root by cast, not by an id lookup.
     */
    @NonNull
    public final FrameLayout rootViewFrameDefinPhone;

    @NonNull
    public final RelativeLayout viewDefinationMoreSet;

    @NonNull
    public final RecyclerView viewSelectDefination;

    /**
     * Private; bind is the only caller, and it passes the root twice.
     */
    private VodPlayPhoneViewSelectDefinitionBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rootViewFrameDefinPhone,
            @NonNull RelativeLayout viewDefinationMoreSet,
            @NonNull RecyclerView viewSelectDefination) {
        this.rootView = rootView;
        this.rootViewFrameDefinPhone = rootViewFrameDefinPhone;
        this.viewDefinationMoreSet = viewDefinationMoreSet;
        this.viewSelectDefination = viewSelectDefination;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodPlayPhoneViewSelectDefinitionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneViewSelectDefinitionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so root is the layout's own
        // FrameLayout root and not the parent.
        View root = inflater.inflate(R.layout.vod_play_phone_view_select_definition, parent, false);
        // A null parent with attachToParent true fails here with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodPlayPhoneViewSelectDefinitionBinding bind(@NonNull View rootView) {
        // The root view itself is the frame; the block is left at the first missing child view.
        int id;
        missingId: {
            // The cast cannot break out of the block. A root that is not a FrameLayout throws
            // ClassCastException before either child is looked up.
            FrameLayout rootViewFrameDefinPhone = (FrameLayout) rootView;

            // Checked first, so if both children are missing, view_defination_more_set is the id
            // reported.
            id = R.id.view_defination_more_set;
            RelativeLayout viewDefinationMoreSet = rootView.findViewById(id);
            if (viewDefinationMoreSet == null) {
                break missingId;
            }

            id = R.id.view_select_defination;
            RecyclerView viewSelectDefination = rootView.findViewById(id);
            if (viewSelectDefination == null) {
                break missingId;
            }

            return new VodPlayPhoneViewSelectDefinitionBinding((FrameLayout) rootView,
                    rootViewFrameDefinPhone, viewDefinationMoreSet, viewSelectDefination);
        }
        // id holds the id of whichever lookup just returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the online_xolsc_business_xyz_loading layout, whose root
 * is a ConstraintLayout. inflate creates the tree and calls bind; bind finds five children by id
 * and then stores the root twice, once as the private root and once as the public xyzRoot. If a
 * lookup fails, the id kept in a shared variable names the missing view in the thrown exception.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class OnlineXolscBusinessXyzLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout llXyzError;

    @NonNull
    public final LinearLayout llXyzLoad;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final Button xyzReloadBtn;

    /**
     * The same object as rootView, exposed as a public field; no lookup is done for it, so it
     * cannot be the missing view.
     */
    @NonNull
    public final ConstraintLayout xyzRoot;

    /**
     * Private, so a binding comes only from bind, with all six views already resolved.
     */
    private OnlineXolscBusinessXyzLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText,
                                                 @NonNull LinearLayout llXyzError, @NonNull LinearLayout llXyzLoad,
                                                 @NonNull ImageView titleImage, @NonNull Button xyzReloadBtn,
                                                 @NonNull ConstraintLayout xyzRoot) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.llXyzError = llXyzError;
        this.llXyzLoad = llXyzLoad;
        this.titleImage = titleImage;
        this.xyzReloadBtn = xyzReloadBtn;
        this.xyzRoot = xyzRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessXyzLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached and without a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessXyzLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root; attaching, when asked
        // for, is done by addView below.
        View root = inflater.inflate(R.layout.online_xolsc_business_xyz_loading, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessXyzLoadingBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id whose view was not found.
        int id;
        missingId:
        {
            // Lookups run in this order; with several missing views, only the first in this order
            // is reported.
            id = R.id.contentText;
            TextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.ll_xyz_error;
            LinearLayout llXyzError = rootView.findViewById(id);
            if (llXyzError == null) {
                break missingId;
            }

            id = R.id.ll_xyz_load;
            LinearLayout llXyzLoad = rootView.findViewById(id);
            if (llXyzLoad == null) {
                break missingId;
            }

            id = R.id.titleImage;
            ImageView titleImage = rootView.findViewById(id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.xyz_reload_btn;
            Button xyzReloadBtn = rootView.findViewById(id);
            if (xyzReloadBtn == null) {
                break missingId;
            }

            // The root itself is bound as xyzRoot rather than found by id, so the cast requires it
            // to be a ConstraintLayout.
            ConstraintLayout xyzRoot = (ConstraintLayout) rootView;

            return new OnlineXolscBusinessXyzLoadingBinding((ConstraintLayout) rootView, contentText, llXyzError,
                    llXyzLoad, titleImage, xyzReloadBtn, xyzRoot);
        }
        // The resource name of the failing id, in package:id/name form, makes the exception say
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

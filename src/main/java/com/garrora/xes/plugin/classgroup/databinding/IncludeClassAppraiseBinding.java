/*
 * Wraps a layout with a LinearLayout root, an inner LinearLayout, a RecyclerView and a TextView.
 * inflate builds the tree from its layout resource and passes the root to bind. bind finds the
 * three children by ID and keeps them, with the root, in final fields.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class IncludeClassAppraiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This view is looked up by its own ID, so it is a separate field from rootView. If the root
     * itself carried ll_root_layout, findViewById would return the root, and both fields would
     * hold the same view.
     */
    @NonNull
    public final LinearLayout llRootLayout;

    @NonNull
    public final RecyclerView rvAppraise;

    @NonNull
    public final TextView tvClassAppraiseDes;

    private IncludeClassAppraiseBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout llRootLayout,
                                        @NonNull RecyclerView rvAppraise,
                                        @NonNull TextView tvClassAppraiseDes) {
        this.rootView = rootView;
        this.llRootLayout = llRootLayout;
        this.rvAppraise = rvAppraise;
        this.tvClassAppraiseDes = tvClassAppraiseDes;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeClassAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is inflated detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeClassAppraiseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. The addView below attaches
        // the view and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.include_class_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeClassAppraiseBinding bind(@NonNull View rootView) {
        String missingId;
        // The first null lookup, in the order llRootLayout, rvAppraise, tvClassAppraiseDes, sets
        // missingId and breaks to the throw. Success returns from inside the block.
        missingId:
        {
            LinearLayout llRootLayout = rootView.findViewById(R.id.ll_root_layout);
            if (llRootLayout == null) {
                missingId = "llRootLayout";
                break missingId;
            }

            RecyclerView rvAppraise = rootView.findViewById(R.id.rv_appraise);
            if (rvAppraise == null) {
                missingId = "rvAppraise";
                break missingId;
            }

            TextView tvClassAppraiseDes = rootView.findViewById(R.id.tv_class_appraise_des);
            if (tvClassAppraiseDes == null) {
                missingId = "tvClassAppraiseDes";
                break missingId;
            }

            return new IncludeClassAppraiseBinding((LinearLayout) rootView, llRootLayout, rvAppraise,
                                                   tvClassAppraiseDes);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a picker base layout made of two FrameLayouts inside a FrameLayout root. inflate creates
 * the tree and calls bind, which finds contentContainer and then outmostContainer by ID. It throws
 * NullPointerException naming whichever is missing first.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class LayoutBasepickerviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * contentContainer and outmostContainer are separate children, and bind requires both IDs even
     * though they share a type.
     */
    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final FrameLayout outmostContainer;

    private LayoutBasepickerviewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout contentContainer, @NonNull FrameLayout outmostContainer) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.outmostContainer = outmostContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBasepickerviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params suited to parent without adding
        // it; addView below does that only when asked.
        View root = inflater.inflate(R.layout.layout_basepickerview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBasepickerviewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.content_container;
            FrameLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                missingId = "contentContainer";
                break missingId;
            }

            // findViewById also matches the root itself, so outmostContainer may be the same view
            // as rootView if the root carries this ID.
            id = R.id.outmost_container;
            FrameLayout outmostContainer = rootView.findViewById(id);
            if (outmostContainer == null) {
                missingId = "outmostContainer";
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new LayoutBasepickerviewBinding((FrameLayout) rootView, contentContainer, outmostContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

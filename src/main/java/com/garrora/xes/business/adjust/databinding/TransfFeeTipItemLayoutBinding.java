/*
 * Inflates transf_fee_tip_item_layout and binds its two TextViews, tvMsg and tvTitle, which sit
 * under a ConstraintLayout root. Every inflate goes through bind, which throws if either view
 * cannot be found.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfFeeTipItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    private TransfFeeTipItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfFeeTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfFeeTipItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is still passed with attachToParent false so the inflater can build layout
        // params from it. When the flag is true, addView adds the view, and that call needs the
        // parent to be non-null.
        View root = inflater.inflate(R.layout.transf_fee_tip_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfFeeTipItemLayoutBinding bind(@NonNull View rootView) {
        // missingName holds the name of the first view that is not found.
        String missingName;
        // tvMsg is checked before tvTitle, so when both are absent, only tvMsg appears in the
        // message.
        missingId: {
            missingName = "tvMsg";
            TextView tvMsg = rootView.findViewById(R.id.tvMsg);
            if (tvMsg == null) {
                break missingId;
            }

            missingName = "tvTitle";
            // R.id.tvTitle is also looked up by other bindings in this package. findViewById
            // searches only this root's tree, so the shared ID does not clash across layouts.
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Both child views are non-null at this point, and the root is cast to
            // ConstraintLayout last.
            return new TransfFeeTipItemLayoutBinding((ConstraintLayout) rootView, tvMsg, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

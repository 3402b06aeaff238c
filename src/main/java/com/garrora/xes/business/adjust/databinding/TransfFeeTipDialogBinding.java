/*
 * Inflates transf_fee_tip_dialog and binds an ImageView, a RecyclerView and a TextView to public
 * fields. Both inflate overloads finish in bind, which builds the instance only after all three
 * lookups succeed.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfFeeTipDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final RecyclerView rvMsg;

    @NonNull
    public final TextView tvTitle;

    private TransfFeeTipDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnClose, @NonNull RecyclerView rvMsg, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rvMsg = rvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfFeeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater creates no layout params for the root, so the
        // layout_width and layout_height set on the root in the XML are not kept.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfFeeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transf_fee_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfFeeTipDialogBinding bind(@NonNull View rootView) {
        // missingName holds the name of the first view that is not found.
        String missingName;
        // The lookups run in the order btnClose, rvMsg, tvTitle, and missingName is set before
        // each one. So if rvMsg is absent, the exception names rvMsg, and tvTitle is never looked
        // up.
        missingId: {
            missingName = "btnClose";
            ImageView btnClose = rootView.findViewById(R.id.btnClose);
            if (btnClose == null) {
                break missingId;
            }

            missingName = "rvMsg";
            RecyclerView rvMsg = rootView.findViewById(R.id.rvMsg);
            if (rvMsg == null) {
                break missingId;
            }

            missingName = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all three views are found. A root of
            // any other type throws ClassCastException here.
            return new TransfFeeTipDialogBinding((ConstraintLayout) rootView, btnClose, rvMsg,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

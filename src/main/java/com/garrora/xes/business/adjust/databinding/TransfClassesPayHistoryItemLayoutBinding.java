/*
 * Inflates the transf_classes_pay_history_item_layout layout and exposes its single TextView. The
 * one-argument inflate calls the three-argument one, and that one calls bind, which checks that
 * the view can be found before it builds the instance.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfClassesPayHistoryItemLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView transfTransferPayHistoryTv;

    private TransfClassesPayHistoryItemLayoutBinding(@NonNull TextView rootView,
            @NonNull TextView transfTransferPayHistoryTv) {
        this.rootView = rootView;
        this.transfTransferPayHistoryTv = transfTransferPayHistoryTv;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfClassesPayHistoryItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfClassesPayHistoryItemLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and calling addView afterwards keeps one path for
        // both cases, and bind always gets the layout's own root. If the flag is true and the
        // parent is null, the addView call throws.
        View root = inflater.inflate(R.layout.transf_classes_pay_history_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfClassesPayHistoryItemLayoutBinding bind(@NonNull View rootView) {
        // The root here is a plain TextView, and its findViewById checks only its own ID. The
        // lookup therefore succeeds only when the root carries this ID, and both fields then hold
        // the same object.
        TextView transfTransferPayHistoryTv =
                (TextView) rootView.findViewById(R.id.transf_transfer_pay_history_tv);
        if (transfTransferPayHistoryTv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat("transfTransferPayHistoryTv"));
        }
        return new TransfClassesPayHistoryItemLayoutBinding((TextView) rootView,
                transfTransferPayHistoryTv);
    }
}

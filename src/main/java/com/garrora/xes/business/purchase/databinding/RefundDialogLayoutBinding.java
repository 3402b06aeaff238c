/*
 * Binds the refund_dialog_layout views to typed fields: inflate creates the layout and hands its
 * root to bind, which resolves the three child views by id and builds the binding only if all are
 * found. The root must be a RelativeLayout, since bind casts it; any other root type fails with a
 * ClassCastException after all lookups succeed.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class RefundDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout layoutDetial;

    @NonNull
    public final TextView tvMoney;

    private RefundDialogLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout contentView, @NonNull LinearLayout layoutDetial,
            @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.layoutDetial = layoutDetial;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefundDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against the parent only to get layout params. Attachment happens separately so
        // that the inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.refund_dialog_layout, parent, false);
        // A true flag requires a non-null parent, since parent is dereferenced on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefundDialogLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first required view that is missing.
        int id;
        String missingId;
        // Stops at the first null lookup; for example, if layout_detial is absent, tv_money is
        // never looked up and the message names layoutDetial.
        missingId: {
            id = R.id.contentView;
            LinearLayout contentView = rootView.findViewById(id);
            if (contentView == null) {
                missingId = "contentView";
                break missingId;
            }

            id = R.id.layout_detial;
            LinearLayout layoutDetial = rootView.findViewById(id);
            if (layoutDetial == null) {
                missingId = "layoutDetial";
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                missingId = "tvMoney";
                break missingId;
            }

            // Reached only when all three lookups returned non-null views.
            return new RefundDialogLayoutBinding((RelativeLayout) rootView, contentView,
                    layoutDetial, tvMoney);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates transf_pay_info_card_price_layout and binds six views under its ConstraintLayout root.
 * These are an ImageView, a RelativeLayout, another ConstraintLayout, a FrameLayout and two
 * TextViews. Both inflate overloads finish in bind, which does the lookups in declaration order
 * and throws NullPointerException naming the first view it cannot find.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfPayInfoCardPriceLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgTip;

    @NonNull
    public final RelativeLayout parentLayoutLl;

    /**
     * If the root itself carries the payInfoCardRoot ID, findViewById returns the root, and this
     * field is then the same object as getRoot().
     */
    @NonNull
    public final ConstraintLayout payInfoCardRoot;

    @NonNull
    public final FrameLayout titleLayoutLl;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvTitle;

    private TransfPayInfoCardPriceLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgTip, @NonNull RelativeLayout parentLayoutLl,
            @NonNull ConstraintLayout payInfoCardRoot, @NonNull FrameLayout titleLayoutLl,
            @NonNull TextView tvPayPrice, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgTip = imgTip;
        this.parentLayoutLl = parentLayoutLl;
        this.payInfoCardRoot = payInfoCardRoot;
        this.titleLayoutLl = titleLayoutLl;
        this.tvPayPrice = tvPayPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfPayInfoCardPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfPayInfoCardPriceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView, not the inflater, handles attachToParent, so the view passed to bind is always
        // the layout's own root. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.transf_pay_info_card_price_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfPayInfoCardPriceLayoutBinding bind(@NonNull View rootView) {
        // missingName holds the name of the first view that is not found.
        String missingName;
        // missingName holds Java field names, and some of them differ from the resource names. A
        // missing R.id.parent_layout_ll is reported as parentLayoutLl, and a missing
        // R.id.title_layout_ll as titleLayoutLl.
        missingId: {
            missingName = "imgTip";
            ImageView imgTip = rootView.findViewById(R.id.imgTip);
            if (imgTip == null) {
                break missingId;
            }

            missingName = "parentLayoutLl";
            // Any view found under this ID must be a RelativeLayout, or the assignment throws
            // ClassCastException.
            RelativeLayout parentLayoutLl = rootView.findViewById(R.id.parent_layout_ll);
            if (parentLayoutLl == null) {
                break missingId;
            }

            missingName = "payInfoCardRoot";
            ConstraintLayout payInfoCardRoot = rootView.findViewById(R.id.payInfoCardRoot);
            if (payInfoCardRoot == null) {
                break missingId;
            }

            missingName = "titleLayoutLl";
            FrameLayout titleLayoutLl = rootView.findViewById(R.id.title_layout_ll);
            if (titleLayoutLl == null) {
                break missingId;
            }

            missingName = "tvPayPrice";
            TextView tvPayPrice = rootView.findViewById(R.id.tvPayPrice);
            if (tvPayPrice == null) {
                break missingId;
            }

            missingName = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // All six lookups have returned views by this point. The root cast to ConstraintLayout
            // comes last and throws ClassCastException if the layout's root is of another type.
            return new TransfPayInfoCardPriceLayoutBinding((ConstraintLayout) rootView, imgTip,
                    parentLayoutLl, payInfoCardRoot, titleLayoutLl, tvPayPrice, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

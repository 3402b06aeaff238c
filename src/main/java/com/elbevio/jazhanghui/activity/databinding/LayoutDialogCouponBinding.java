/*
 * Binds the layout_dialog_coupon layout to typed fields: a LinearLayout root, two ImageViews (the
 * picture and the close control) and three TextViews (button, message and title). Both inflate
 * variants inflate without attaching, optionally add the view to the given parent, and then hand
 * the root to bind. bind resolves the five views in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The fields are final, so a binding
 * keeps the same views for its whole life.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

@SuppressWarnings("all")
public final class LayoutDialogCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDialogCoupon;

    @NonNull
    public final ImageView ivDialogCouponClose;

    @NonNull
    public final TextView tvDialogCouponBtn;

    @NonNull
    public final TextView tvDialogCouponMsg;

    @NonNull
    public final TextView tvDialogCouponTitle;

    private LayoutDialogCouponBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDialogCoupon, @NonNull ImageView ivDialogCouponClose,
            @NonNull TextView tvDialogCouponBtn, @NonNull TextView tvDialogCouponMsg,
            @NonNull TextView tvDialogCouponTitle) {
        this.rootView = rootView;
        this.ivDialogCoupon = ivDialogCoupon;
        this.ivDialogCouponClose = ivDialogCouponClose;
        this.tvDialogCouponBtn = tvDialogCouponBtn;
        this.tvDialogCouponMsg = tvDialogCouponMsg;
        this.tvDialogCouponTitle = tvDialogCouponTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDialogCouponBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shortcut for inflating with no parent. The root then gets no parent-derived layout
        // params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutDialogCouponBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is fixed to false here so the attach decision rests only on attachToParent,
        // just below.
        final View root = inflater.inflate(R.layout.layout_dialog_coupon, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // unguarded.
        if(attachToParent)
			parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static LayoutDialogCouponBinding bind(@NonNull final View rootView) {
        // Names the first required view that is missing
        String missingName;
        // Each break leaves the block with missingName still holding the name assigned just before
        // the failed lookup, so one throw serves all five checks.
        missingId: {
            missingName = "ivDialogCoupon";
            final ImageView ivDialogCoupon = rootView.findViewById(R.id.iv_dialog_coupon);
            if (ivDialogCoupon == null) {
                break missingId;
            }

            missingName = "ivDialogCouponClose";
            final ImageView ivDialogCouponClose = rootView.findViewById(R.id.iv_dialog_coupon_close);
            if (ivDialogCouponClose == null) {
                break missingId;
            }

            missingName = "tvDialogCouponBtn";
            final TextView tvDialogCouponBtn = rootView.findViewById(R.id.tv_dialog_coupon_btn);
            if (tvDialogCouponBtn == null) {
                break missingId;
            }

            missingName = "tvDialogCouponMsg";
            final TextView tvDialogCouponMsg = rootView.findViewById(R.id.tv_dialog_coupon_msg);
            if (tvDialogCouponMsg == null) {
                break missingId;
            }

            missingName = "tvDialogCouponTitle";
            final TextView tvDialogCouponTitle = rootView.findViewById(R.id.tv_dialog_coupon_title);
            if (tvDialogCouponTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout. If the layout's top element is any other type,
            // this throws ClassCastException after all five views were found.
            return new LayoutDialogCouponBinding((LinearLayout) rootView, ivDialogCoupon,
                    ivDialogCouponClose, tvDialogCouponBtn, tvDialogCouponMsg, tvDialogCouponTitle);
        }
        // Example: if iv_dialog_coupon and iv_dialog_coupon_close are found but
        // tv_dialog_coupon_btn is not, the message names tvDialogCouponBtn, and the message and
        // title views are not searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Wraps the coupon-detail dialog layout R.layout.dialog_coupon_detail so callers reach its views
 * through typed fields instead of repeated ID lookups. inflate builds the view tree and hands its
 * root to bind. bind finds each required child by ID, checks that it is present, and passes the
 * full set to the private constructor. The actual and overflow sections are not stored as plain
 * views; each is wrapped by its own ItemCouponDetailType1Binding, so both expose the same nested
 * field set. The object only holds references, and getRoot supplies the view to place in a dialog.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.business.ucenter.R;

/**
 * 优惠券弹窗 DialogCouponDetailBinding
 */
public final class DialogCouponDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to MaxAndMinLinearLayout, so
     * bind works only on a view of that type, which is normally this layout's own root.
     */
    @NonNull
    private final MaxAndMinLinearLayout rootView;

    @NonNull
    public final ImageView dialogCouponCloseBtn;

    @NonNull
    public final ImageView ivCouponDetailDown;

    /**
     * Sub-binding for the section with ID lay_coupon_detail_actual. It uses the same item binding
     * class as layCouponDetailOverflow, so code that fills one section can be reused for the
     * other.
     */
    @NonNull
    public final ItemCouponDetailType1Binding layCouponDetailActual;

    @NonNull
    public final ItemCouponDetailType1Binding layCouponDetailOverflow;

    /**
     * Looked up by ID maxLL. If the root itself carries that ID, findViewById returns the root,
     * and this field and rootView are then the same object.
     */
    @NonNull
    public final MaxAndMinLinearLayout maxLL;

    @NonNull
    public final RelativeLayout rlSelectCouponInfo;

    @NonNull
    public final Button selectOk;

    @NonNull
    public final TextView tvCouponDetailHead;

    @NonNull
    public final TextView tvCouponDetailPrice;

    @NonNull
    public final TextView tvCouponDetailTitle;

    @NonNull
    public final TextView tvSelectCouponDetail;

    @NonNull
    public final TextView tvSelectCouponInfo;

    @NonNull
    public final TextView tvSelectCouponPrice;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private DialogCouponDetailBinding(@NonNull MaxAndMinLinearLayout rootView,
            @NonNull ImageView dialogCouponCloseBtn, @NonNull ImageView ivCouponDetailDown,
            @NonNull ItemCouponDetailType1Binding layCouponDetailActual,
            @NonNull ItemCouponDetailType1Binding layCouponDetailOverflow,
            @NonNull MaxAndMinLinearLayout maxLL, @NonNull RelativeLayout rlSelectCouponInfo,
            @NonNull Button selectOk, @NonNull TextView tvCouponDetailHead,
            @NonNull TextView tvCouponDetailPrice, @NonNull TextView tvCouponDetailTitle,
            @NonNull TextView tvSelectCouponDetail, @NonNull TextView tvSelectCouponInfo,
            @NonNull TextView tvSelectCouponPrice) {
        this.rootView = rootView;
        this.dialogCouponCloseBtn = dialogCouponCloseBtn;
        this.ivCouponDetailDown = ivCouponDetailDown;
        this.layCouponDetailActual = layCouponDetailActual;
        this.layCouponDetailOverflow = layCouponDetailOverflow;
        this.maxLL = maxLL;
        this.rlSelectCouponInfo = rlSelectCouponInfo;
        this.selectOk = selectOk;
        this.tvCouponDetailHead = tvCouponDetailHead;
        this.tvCouponDetailPrice = tvCouponDetailPrice;
        this.tvCouponDetailTitle = tvCouponDetailTitle;
        this.tvSelectCouponDetail = tvSelectCouponDetail;
        this.tvSelectCouponInfo = tvSelectCouponInfo;
        this.tvSelectCouponPrice = tvSelectCouponPrice;
    }

    /**
     * Returns the root with its concrete layout type, narrowing ViewBinding.getRoot's View return
     * type so callers need no cast.
     */
    @Override
    @NonNull
    public MaxAndMinLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Behaves like inflate(inflater, null, false). With no parent, the root gets no layout params
     * from a container until some code adds it to one.
     */
    @NonNull
    public static DialogCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for that container.
        // Attaching is always deferred with false so that the returned root is the layout's root,
        // which bind requires, rather than the parent.
        View root = inflater.inflate(R.layout.dialog_coupon_detail, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCouponDetailBinding bind(@NonNull View rootView) {
        // Each view's field name is recorded before its lookup so a missing view can be reported.
        String missingId;
        // Labeled block. Any failed lookup breaks out to the throw after the block, and success
        // returns from inside it, so the throw runs only when a view is missing. Lookups run in
        // this fixed order and stop at the first failure, so when several views are absent only
        // the earliest is named.
        missingId: {
            missingId = "dialogCouponCloseBtn";
            // Each cast assumes the view with this ID has the declared type. A different widget
            // type under the same ID fails with ClassCastException, not with the missing-view
            // message.
            ImageView dialogCouponCloseBtn = (ImageView) rootView.findViewById(R.id.dialog_coupon_close_btn);
            if (dialogCouponCloseBtn == null) {
                break missingId;
            }

            missingId = "ivCouponDetailDown";
            ImageView ivCouponDetailDown = (ImageView) rootView.findViewById(R.id.iv_coupon_detail_down);
            if (ivCouponDetailDown == null) {
                break missingId;
            }

            missingId = "layCouponDetailActual";
            // Kept as a plain View because it is only passed on to
            // ItemCouponDetailType1Binding.bind. The null check above runs first so that call
            // never receives null.
            View layCouponDetailActual = rootView.findViewById(R.id.lay_coupon_detail_actual);
            if (layCouponDetailActual == null) {
                break missingId;
            }
            ItemCouponDetailType1Binding binding_layCouponDetailActual = ItemCouponDetailType1Binding.bind(layCouponDetailActual);

            missingId = "layCouponDetailOverflow";
            View layCouponDetailOverflow = rootView.findViewById(R.id.lay_coupon_detail_overflow);
            if (layCouponDetailOverflow == null) {
                break missingId;
            }
            ItemCouponDetailType1Binding binding_layCouponDetailOverflow = ItemCouponDetailType1Binding.bind(layCouponDetailOverflow);

            missingId = "maxLL";
            MaxAndMinLinearLayout maxLL = (MaxAndMinLinearLayout) rootView.findViewById(R.id.maxLL);
            if (maxLL == null) {
                break missingId;
            }

            missingId = "rlSelectCouponInfo";
            RelativeLayout rlSelectCouponInfo = (RelativeLayout) rootView.findViewById(R.id.rl_select_coupon_info);
            if (rlSelectCouponInfo == null) {
                break missingId;
            }

            missingId = "selectOk";
            Button selectOk = (Button) rootView.findViewById(R.id.select_ok);
            if (selectOk == null) {
                break missingId;
            }

            missingId = "tvCouponDetailHead";
            TextView tvCouponDetailHead = (TextView) rootView.findViewById(R.id.tv_coupon_detail_head);
            if (tvCouponDetailHead == null) {
                break missingId;
            }

            missingId = "tvCouponDetailPrice";
            TextView tvCouponDetailPrice = (TextView) rootView.findViewById(R.id.tv_coupon_detail_price);
            if (tvCouponDetailPrice == null) {
                break missingId;
            }

            missingId = "tvCouponDetailTitle";
            TextView tvCouponDetailTitle = (TextView) rootView.findViewById(R.id.tv_coupon_detail_title);
            if (tvCouponDetailTitle == null) {
                break missingId;
            }

            missingId = "tvSelectCouponDetail";
            TextView tvSelectCouponDetail = (TextView) rootView.findViewById(R.id.tv_select_coupon_detail);
            if (tvSelectCouponDetail == null) {
                break missingId;
            }

            missingId = "tvSelectCouponInfo";
            TextView tvSelectCouponInfo = (TextView) rootView.findViewById(R.id.tv_select_coupon_info);
            if (tvSelectCouponInfo == null) {
                break missingId;
            }

            missingId = "tvSelectCouponPrice";
            TextView tvSelectCouponPrice = (TextView) rootView.findViewById(R.id.tv_select_coupon_price);
            if (tvSelectCouponPrice == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The root cast throws
            // ClassCastException if bind was given something other than a MaxAndMinLinearLayout.
            return new DialogCouponDetailBinding((MaxAndMinLinearLayout) rootView, dialogCouponCloseBtn,
                    ivCouponDetailDown, binding_layCouponDetailActual, binding_layCouponDetailOverflow,
                    maxLL, rlSelectCouponInfo, selectOk, tvCouponDetailHead, tvCouponDetailPrice,
                    tvCouponDetailTitle, tvSelectCouponDetail, tvSelectCouponInfo, tvSelectCouponPrice);
        }
        // missingId holds the name of the last lookup attempted, which is the one that failed. For
        // example, if tv_select_coupon_price is absent, the message ends with
        // "tvSelectCouponPrice": the field name, not the resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the tuan_activity_order_pay layout to typed fields: a RadioGroup, three RadioButtons,
 * three XRecyclerViews, a MultipleStatusLayout and a TextView, all under a LinearLayout root.
 * inflate creates the tree and passes its root to bind, which finds each of the nine children by
 * id in declaration order. It stops with a NullPointerException at the first absent one. A binding
 * therefore only exists when all nine views are present, and its fields never change afterwards
 * because they are final.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.purchase.R;

public final class TuanActivityOrderPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioGroup rgTabCoupon;

    @NonNull
    public final XRecyclerView rvTuanNotPayOrder;

    @NonNull
    public final MultipleStatusLayout rvTuanOrderMultipleStatusLayout;

    @NonNull
    public final XRecyclerView rvTuanPastPayOrder;

    @NonNull
    public final XRecyclerView rvTuanPayOrder;

    @NonNull
    public final RadioButton tabNotUse;

    @NonNull
    public final RadioButton tabPast;

    @NonNull
    public final RadioButton tabUsed;

    @NonNull
    public final TextView tvOrderKindReminder;

    /**
     * Receives every view already checked by bind; private access keeps bind as the sole place an
     * instance is built.
     */
    private TuanActivityOrderPayBinding(@NonNull LinearLayout rootView,
            @NonNull RadioGroup rgTabCoupon, @NonNull XRecyclerView rvTuanNotPayOrder,
            @NonNull MultipleStatusLayout rvTuanOrderMultipleStatusLayout,
            @NonNull XRecyclerView rvTuanPastPayOrder, @NonNull XRecyclerView rvTuanPayOrder,
            @NonNull RadioButton tabNotUse, @NonNull RadioButton tabPast,
            @NonNull RadioButton tabUsed, @NonNull TextView tvOrderKindReminder) {
        this.rootView = rootView;
        this.rgTabCoupon = rgTabCoupon;
        this.rvTuanNotPayOrder = rvTuanNotPayOrder;
        this.rvTuanOrderMultipleStatusLayout = rvTuanOrderMultipleStatusLayout;
        this.rvTuanPastPayOrder = rvTuanPastPayOrder;
        this.rvTuanPayOrder = rvTuanPayOrder;
        this.tabNotUse = tabNotUse;
        this.tabPast = tabPast;
        this.tabUsed = tabUsed;
        this.tvOrderKindReminder = tvOrderKindReminder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root that bind received, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static TuanActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is neither attached nor given layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuanActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. The parent only shapes the root's layout params, and
        // attaching is done by hand so that the inflated root itself goes to bind.
        View root = inflater.inflate(R.layout.tuan_activity_order_pay, parent, false);
        // Needs a non-null parent when true, since parent is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuanActivityOrderPayBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first required view that is missing.
        int id;
        String missingId;
        // Looks up rg_tab_coupon first and tv_order_kind_reminder last; if the
        // MultipleStatusLayout is absent, the views after it are never searched and the message
        // names rvTuanOrderMultipleStatusLayout.
        missingId: {
            id = R.id.rg_tab_coupon;
            RadioGroup rgTabCoupon = rootView.findViewById(id);
            if (rgTabCoupon == null) {
                missingId = "rgTabCoupon";
                break missingId;
            }

            id = R.id.rv_tuan_not_pay_order;
            XRecyclerView rvTuanNotPayOrder = rootView.findViewById(id);
            if (rvTuanNotPayOrder == null) {
                missingId = "rvTuanNotPayOrder";
                break missingId;
            }

            // The XML id mixes case, rv_tuan_order_multipleStatusLayout, and is reported under the
            // field name rvTuanOrderMultipleStatusLayout.
            id = R.id.rv_tuan_order_multipleStatusLayout;
            MultipleStatusLayout rvTuanOrderMultipleStatusLayout = rootView.findViewById(id);
            if (rvTuanOrderMultipleStatusLayout == null) {
                missingId = "rvTuanOrderMultipleStatusLayout";
                break missingId;
            }

            id = R.id.rv_tuan_past_pay_order;
            XRecyclerView rvTuanPastPayOrder = rootView.findViewById(id);
            if (rvTuanPastPayOrder == null) {
                missingId = "rvTuanPastPayOrder";
                break missingId;
            }

            id = R.id.rv_tuan_pay_order;
            XRecyclerView rvTuanPayOrder = rootView.findViewById(id);
            if (rvTuanPayOrder == null) {
                missingId = "rvTuanPayOrder";
                break missingId;
            }

            id = R.id.tab_not_use;
            RadioButton tabNotUse = rootView.findViewById(id);
            if (tabNotUse == null) {
                missingId = "tabNotUse";
                break missingId;
            }

            id = R.id.tab_past;
            RadioButton tabPast = rootView.findViewById(id);
            if (tabPast == null) {
                missingId = "tabPast";
                break missingId;
            }

            id = R.id.tab_used;
            RadioButton tabUsed = rootView.findViewById(id);
            if (tabUsed == null) {
                missingId = "tabUsed";
                break missingId;
            }

            id = R.id.tv_order_kind_reminder;
            TextView tvOrderKindReminder = rootView.findViewById(id);
            if (tvOrderKindReminder == null) {
                missingId = "tvOrderKindReminder";
                break missingId;
            }

            // Reached once all nine lookups succeed; the cast throws a ClassCastException if the
            // layout's root is not a LinearLayout.
            return new TuanActivityOrderPayBinding((LinearLayout) rootView, rgTabCoupon,
                    rvTuanNotPayOrder, rvTuanOrderMultipleStatusLayout, rvTuanPastPayOrder,
                    rvTuanPayOrder, tabNotUse, tabPast, tabUsed, tvOrderKindReminder);
        }
        // Only reachable through a break, and each break sets missingId first, so the message
        // always names exactly one field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

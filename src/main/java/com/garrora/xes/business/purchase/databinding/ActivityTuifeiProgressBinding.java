/*
 * Binds the activity_tuifei_progress layout's views, including the custom ClassInfoStages and
 * VipOrderCardView widgets, to public final fields. inflate builds the view tree and passes its
 * root to bind, which resolves fourteen child views by id in declaration order. The first one not
 * found aborts binding with a NullPointerException naming its field. On success, getRoot returns
 * the root cast to MultipleStatusLayout.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;

public final class ActivityTuifeiProgressBinding implements ViewBinding {
    @NonNull
    private final com.garrora.xes.app.resource.widget.MultipleStatusLayout rootView;

    @NonNull
    public final TextView btnRefundHistory;

    /**
     * Typed as the module's own ClassInfoStages widget, so the view with this id must be that
     * class or a subclass, or bind fails with ClassCastException instead of the missing-view
     * message.
     */
    @NonNull
    public final ClassInfoStages classInfoStages;

    /**
     * Resolved separately from rootView even though both are MultipleStatusLayout; whether they
     * are the same object depends on which view in the layout carries the layout_mult_status id.
     */
    @NonNull
    public final com.garrora.xes.app.resource.widget.MultipleStatusLayout layoutMultStatus;

    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final LinearLayout llRefundOnlinePayDes;

    @NonNull
    public final RecyclerView rvTuifeiPriceInfo;

    @NonNull
    public final RecyclerView rvTuifeiProgress;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView settingTitle;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView tvMoneySigle;

    @NonNull
    public final TextView tvOrderKindReminder;

    @NonNull
    public final TextView tvRefundOnlinePayDes;

    /**
     * Like classInfoStages, this must be a VipOrderCardView or subclass for the lookup's implicit
     * cast to succeed.
     */
    @NonNull
    public final VipOrderCardView vipCardInfoView;

    private ActivityTuifeiProgressBinding(@NonNull com.garrora.xes.app.resource.widget.MultipleStatusLayout rootView,
            @NonNull TextView btnRefundHistory, @NonNull ClassInfoStages classInfoStages,
            @NonNull com.garrora.xes.app.resource.widget.MultipleStatusLayout layoutMultStatus,
            @NonNull LinearLayout layoutProgress, @NonNull LinearLayout llRefundOnlinePayDes,
            @NonNull RecyclerView rvTuifeiPriceInfo, @NonNull RecyclerView rvTuifeiProgress,
            @NonNull NestedScrollView scrollView, @NonNull TextView settingTitle,
            @NonNull TextView totalPrice, @NonNull TextView tvMoneySigle,
            @NonNull TextView tvOrderKindReminder, @NonNull TextView tvRefundOnlinePayDes,
            @NonNull VipOrderCardView vipCardInfoView) {
        this.rootView = rootView;
        this.btnRefundHistory = btnRefundHistory;
        this.classInfoStages = classInfoStages;
        this.layoutMultStatus = layoutMultStatus;
        this.layoutProgress = layoutProgress;
        this.llRefundOnlinePayDes = llRefundOnlinePayDes;
        this.rvTuifeiPriceInfo = rvTuifeiPriceInfo;
        this.rvTuifeiProgress = rvTuifeiProgress;
        this.scrollView = scrollView;
        this.settingTitle = settingTitle;
        this.totalPrice = totalPrice;
        this.tvMoneySigle = tvMoneySigle;
        this.tvOrderKindReminder = tvOrderKindReminder;
        this.tvRefundOnlinePayDes = tvRefundOnlinePayDes;
        this.vipCardInfoView = vipCardInfoView;
    }

    /**
     * Covariant override of ViewBinding.getRoot, returning the same object bind was given.
     */
    @Override
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for no parent and no attach; the returned root has no parent-derived LayoutParams
     * until it is added somewhere.
     */
    public static ActivityTuifeiProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTuifeiProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false so that bind receives the layout's own root; with true,
        // LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_tuifei_progress, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: nothing is returned unless all fourteen ids resolve, so callers never see a
     * partly bound object.
     */
    public static ActivityTuifeiProgressBinding bind(View rootView) {
        // Each lookup records the field name that is reported if its view is missing.
        int id;
        String missingId;
        // Breaking out of this label skips the return, leaving the throw below as the only path
        // for a failed lookup.
        missingId: {
            id = R.id.btn_refund_history;
            missingId = "btnRefundHistory";
            TextView btnRefundHistory = rootView.findViewById(id);
            if (btnRefundHistory == null) {
                break missingId;
            }

            id = R.id.classInfoStages;
            missingId = "classInfoStages";
            ClassInfoStages classInfoStages = rootView.findViewById(id);
            if (classInfoStages == null) {
                break missingId;
            }

            id = R.id.layout_mult_status;
            missingId = "layoutMultStatus";
            com.garrora.xes.app.resource.widget.MultipleStatusLayout layoutMultStatus = rootView.findViewById(id);
            if (layoutMultStatus == null) {
                break missingId;
            }

            id = R.id.layout_progress;
            missingId = "layoutProgress";
            LinearLayout layoutProgress = rootView.findViewById(id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.ll_refund_online_pay_des;
            missingId = "llRefundOnlinePayDes";
            LinearLayout llRefundOnlinePayDes = rootView.findViewById(id);
            if (llRefundOnlinePayDes == null) {
                break missingId;
            }

            id = R.id.rv_tuifei_price_info;
            missingId = "rvTuifeiPriceInfo";
            RecyclerView rvTuifeiPriceInfo = rootView.findViewById(id);
            if (rvTuifeiPriceInfo == null) {
                break missingId;
            }

            id = R.id.rv_tuifei_progress;
            missingId = "rvTuifeiProgress";
            RecyclerView rvTuifeiProgress = rootView.findViewById(id);
            if (rvTuifeiProgress == null) {
                break missingId;
            }

            // R.id values are shared across the module's layouts, so this uses the same id
            // constant as ActivityTuifeiBinding but finds the view within this layout's tree.
            id = R.id.scrollView;
            missingId = "scrollView";
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.setting_title;
            missingId = "settingTitle";
            TextView settingTitle = rootView.findViewById(id);
            if (settingTitle == null) {
                break missingId;
            }

            id = R.id.total_price;
            missingId = "totalPrice";
            TextView totalPrice = rootView.findViewById(id);
            if (totalPrice == null) {
                break missingId;
            }

            id = R.id.tv_money_sigle;
            missingId = "tvMoneySigle";
            TextView tvMoneySigle = rootView.findViewById(id);
            if (tvMoneySigle == null) {
                break missingId;
            }

            id = R.id.tv_order_kind_reminder;
            missingId = "tvOrderKindReminder";
            TextView tvOrderKindReminder = rootView.findViewById(id);
            if (tvOrderKindReminder == null) {
                break missingId;
            }

            id = R.id.tv_refund_online_pay_des;
            missingId = "tvRefundOnlinePayDes";
            TextView tvRefundOnlinePayDes = rootView.findViewById(id);
            if (tvRefundOnlinePayDes == null) {
                break missingId;
            }

            // Final lookup; a layout without this view reports "Missing required view with ID:
            // vipCardInfoView".
            id = R.id.vipCardInfoView;
            missingId = "vipCardInfoView";
            VipOrderCardView vipCardInfoView = rootView.findViewById(id);
            if (vipCardInfoView == null) {
                break missingId;
            }

            // The root cast comes last, so a wrong root type is detected only after all fourteen
            // children are found.
            return new ActivityTuifeiProgressBinding((com.garrora.xes.app.resource.widget.MultipleStatusLayout) rootView,
                    btnRefundHistory, classInfoStages, layoutMultStatus, layoutProgress, llRefundOnlinePayDes,
                    rvTuifeiPriceInfo, rvTuifeiProgress, scrollView, settingTitle, totalPrice, tvMoneySigle,
                    tvOrderKindReminder, tvRefundOnlinePayDes, vipCardInfoView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

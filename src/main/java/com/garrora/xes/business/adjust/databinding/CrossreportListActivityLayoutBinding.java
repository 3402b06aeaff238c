/*
 * Holds typed references to the thirteen views of crossreport_list_activity_layout under a
 * ConstraintLayout root, including a CheckBox, an XRecyclerView, two separate EmptyViews, several
 * TextViews and layouts, and two plain Views. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves every id in alphabetical field order, stops at the first that is
 * absent and throws NullPointerException naming it. The private constructor simply stores what
 * bind found, so holders of the binding read views straight from the public final fields.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.adjust.R;

public final class CrossreportListActivityLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbChooseAll;

    @NonNull
    public final ConstraintLayout crossreportBottomRlLayout;

    @NonNull
    public final TextView crossreportChooseAllTv;

    @NonNull
    public final TextView crossreportGoReportTv;

    /**
     * Declared as plain View, so any view class under crossreport_guide_point satisfies the
     * lookup; only its absence makes bind fail.
     */
    @NonNull
    public final View crossreportGuidePoint;

    /**
     * Uses a different id from emptyView below, so both EmptyViews must exist in the layout and
     * each field refers to its own view.
     */
    @NonNull
    public final EmptyView crossreportListEmptyView;

    /**
     * Found by id like the other children; since findViewById also matches rootView itself, this
     * field is the same object as getRoot only if the root carries this id.
     */
    @NonNull
    public final ConstraintLayout crossreportListRootLayout;

    /**
     * The lookup assigns to XRecyclerView, so the view under crossreport_list_rv must be that
     * class or a subclass.
     */
    @NonNull
    public final XRecyclerView crossreportListRv;

    @NonNull
    public final TextView crossreportSuccessRecord;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final LinearLayoutCompat llChooseAll;

    @NonNull
    public final LinearLayout llRefund;

    @NonNull
    public final View viewBg;

    /**
     * Parameters follow the same order as bind's lookups and its return statement; swapping two of
     * the same type, such as the TextViews, would still compile but would swap the fields.
     */
    private CrossreportListActivityLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbChooseAll,
            @NonNull ConstraintLayout crossreportBottomRlLayout,
            @NonNull TextView crossreportChooseAllTv, @NonNull TextView crossreportGoReportTv,
            @NonNull View crossreportGuidePoint, @NonNull EmptyView crossreportListEmptyView,
            @NonNull ConstraintLayout crossreportListRootLayout,
            @NonNull XRecyclerView crossreportListRv, @NonNull TextView crossreportSuccessRecord,
            @NonNull EmptyView emptyView,
            @NonNull LinearLayoutCompat llChooseAll,
            @NonNull LinearLayout llRefund, @NonNull View viewBg) {
        this.rootView = rootView;
        this.cbChooseAll = cbChooseAll;
        this.crossreportBottomRlLayout = crossreportBottomRlLayout;
        this.crossreportChooseAllTv = crossreportChooseAllTv;
        this.crossreportGoReportTv = crossreportGoReportTv;
        this.crossreportGuidePoint = crossreportGuidePoint;
        this.crossreportListEmptyView = crossreportListEmptyView;
        this.crossreportListRootLayout = crossreportListRootLayout;
        this.crossreportListRv = crossreportListRv;
        this.crossreportSuccessRecord = crossreportSuccessRecord;
        this.emptyView = emptyView;
        this.llChooseAll = llChooseAll;
        this.llRefund = llRefund;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportListActivityLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossreportListActivityLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null; the inflater is given it only for
        // layout params, so it returns the inflated root for bind.
        View root = inflater.inflate(R.layout.crossreport_list_activity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportListActivityLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        missing: {
            // The resource ids mix camelCase and snake_case, but every missingId uses the
            // camelCase field name; for example, crossreport_list_emptyView is reported as
            // crossreportListEmptyView.
            id = R.id.cbChooseAll;
            missingId = "cbChooseAll";
            CheckBox cbChooseAll = rootView.findViewById(id);
            if (cbChooseAll == null) {
                break missing;
            }

            id = R.id.crossreport_bottom_rl_layout;
            missingId = "crossreportBottomRlLayout";
            ConstraintLayout crossreportBottomRlLayout = rootView.findViewById(id);
            if (crossreportBottomRlLayout == null) {
                break missing;
            }

            id = R.id.crossreport_choose_all_tv;
            missingId = "crossreportChooseAllTv";
            TextView crossreportChooseAllTv = rootView.findViewById(id);
            if (crossreportChooseAllTv == null) {
                break missing;
            }

            id = R.id.crossreport_go_report_tv;
            missingId = "crossreportGoReportTv";
            TextView crossreportGoReportTv = rootView.findViewById(id);
            if (crossreportGoReportTv == null) {
                break missing;
            }

            id = R.id.crossreport_guide_point;
            missingId = "crossreportGuidePoint";
            View crossreportGuidePoint = rootView.findViewById(id);
            if (crossreportGuidePoint == null) {
                break missing;
            }

            id = R.id.crossreport_list_emptyView;
            missingId = "crossreportListEmptyView";
            EmptyView crossreportListEmptyView = rootView.findViewById(id);
            if (crossreportListEmptyView == null) {
                break missing;
            }

            id = R.id.crossreport_list_root_layout;
            missingId = "crossreportListRootLayout";
            ConstraintLayout crossreportListRootLayout = rootView.findViewById(id);
            if (crossreportListRootLayout == null) {
                break missing;
            }

            id = R.id.crossreport_list_rv;
            missingId = "crossreportListRv";
            XRecyclerView crossreportListRv = rootView.findViewById(id);
            if (crossreportListRv == null) {
                break missing;
            }

            id = R.id.crossreport_success_record;
            missingId = "crossreportSuccessRecord";
            TextView crossreportSuccessRecord = rootView.findViewById(id);
            if (crossreportSuccessRecord == null) {
                break missing;
            }

            id = R.id.emptyView;
            missingId = "emptyView";
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missing;
            }

            id = R.id.llChooseAll;
            missingId = "llChooseAll";
            LinearLayoutCompat llChooseAll = rootView.findViewById(id);
            if (llChooseAll == null) {
                break missing;
            }

            // Example: if every view up to llChooseAll is found but ll_refund is absent, bind
            // throws with the message Missing required view with ID: llRefund, and view_bg is
            // never looked up.
            id = R.id.ll_refund;
            missingId = "llRefund";
            LinearLayout llRefund = rootView.findViewById(id);
            if (llRefund == null) {
                break missing;
            }

            id = R.id.view_bg;
            missingId = "viewBg";
            // Also a plain View and the last lookup; reaching the return means all thirteen views
            // were found.
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missing;
            }

            // The thirteen found views go in constructor order; the cast throws ClassCastException
            // if the layout's root is any class other than ConstraintLayout.
            return new CrossreportListActivityLayoutBinding((ConstraintLayout) rootView, cbChooseAll,
                    crossreportBottomRlLayout, crossreportChooseAllTv, crossreportGoReportTv,
                    crossreportGuidePoint, crossreportListEmptyView, crossreportListRootLayout,
                    crossreportListRv, crossreportSuccessRecord, emptyView, llChooseAll, llRefund,
                    viewBg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

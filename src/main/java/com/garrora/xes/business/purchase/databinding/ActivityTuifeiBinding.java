/*
 * Binds the views of the activity_tuifei layout to typed, non-null fields so callers can use them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up each child view by resource id in field order, then either builds the holder or
 * throws, naming the first field whose view was not found. The root must be a
 * MultipleStatusLayout, which getRoot returns; the holder keeps no other state and every field is
 * final once constructed.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.purchase.R;

/**
 * Holds one reference per required view, nineteen in all besides the root; none is optional, so a
 * layout lacking any of them cannot be bound.
 */
public final class ActivityTuifeiBinding implements ViewBinding {
    /**
     * Kept private and reachable only through getRoot; it is the same object bind received, cast
     * to MultipleStatusLayout.
     */
    @NonNull
    private final com.garrora.xes.app.resource.widget.MultipleStatusLayout rootView;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final TextView btnGetcode;

    @NonNull
    public final CheckBox checkboxAggrentment;

    /**
     * Found by id like the other views; since View.findViewById also tests the view it is called
     * on, this can be the root itself if the root carries the layout_mult_status id.
     */
    @NonNull
    public final com.garrora.xes.app.resource.widget.MultipleStatusLayout layoutMultStatus;

    @NonNull
    public final LinearLayout layoutReason;

    @NonNull
    public final LinearLayout layoutWithMobile;

    @NonNull
    public final LinearLayout layoutWithoutMobile;

    @NonNull
    public final RecyclerView rvTuifeiClass;

    @NonNull
    public final RecyclerView rvTuifeiTotal;

    @NonNull
    public final TextView scholarshipRefundDesc;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAggrentment;

    @NonNull
    public final TextView tvAggrentmentDesc;

    @NonNull
    public final TextView tvCommitCover;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReasonRequired;

    @NonNull
    public final TextView tvRefundOnlinePayDes;

    @NonNull
    public final EditText yanzhengma;

    /**
     * Private so instances come only from bind, which has already checked each argument for null;
     * the constructor itself does no checks and just stores the references.
     */
    private ActivityTuifeiBinding(@NonNull com.garrora.xes.app.resource.widget.MultipleStatusLayout rootView,
            @NonNull TextView btnCommit, @NonNull TextView btnGetcode,
            @NonNull CheckBox checkboxAggrentment,
            @NonNull com.garrora.xes.app.resource.widget.MultipleStatusLayout layoutMultStatus,
            @NonNull LinearLayout layoutReason, @NonNull LinearLayout layoutWithMobile,
            @NonNull LinearLayout layoutWithoutMobile, @NonNull RecyclerView rvTuifeiClass,
            @NonNull RecyclerView rvTuifeiTotal, @NonNull TextView scholarshipRefundDesc,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvAggrentment,
            @NonNull TextView tvAggrentmentDesc, @NonNull TextView tvCommitCover,
            @NonNull TextView tvMobile, @NonNull TextView tvReason,
            @NonNull TextView tvReasonRequired, @NonNull TextView tvRefundOnlinePayDes,
            @NonNull EditText yanzhengma) {
        this.rootView = rootView;
        this.btnCommit = btnCommit;
        this.btnGetcode = btnGetcode;
        this.checkboxAggrentment = checkboxAggrentment;
        this.layoutMultStatus = layoutMultStatus;
        this.layoutReason = layoutReason;
        this.layoutWithMobile = layoutWithMobile;
        this.layoutWithoutMobile = layoutWithoutMobile;
        this.rvTuifeiClass = rvTuifeiClass;
        this.rvTuifeiTotal = rvTuifeiTotal;
        this.scholarshipRefundDesc = scholarshipRefundDesc;
        this.scrollView = scrollView;
        this.tvAggrentment = tvAggrentment;
        this.tvAggrentmentDesc = tvAggrentmentDesc;
        this.tvCommitCover = tvCommitCover;
        this.tvMobile = tvMobile;
        this.tvReason = tvReason;
        this.tvReasonRequired = tvReasonRequired;
        this.tvRefundOnlinePayDes = tvRefundOnlinePayDes;
        this.yanzhengma = yanzhengma;
    }

    /**
     * Returns the narrowed root type rather than View, so callers can use MultipleStatusLayout
     * methods without casting.
     */
    @Override
    public MultipleStatusLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
     * container and the view is left detached; use the three-argument form to keep them.
     */
    public static ActivityTuifeiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTuifeiBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
        // suited to parent without adding the view, which then happens explicitly below; if
        // attachToParent is true, parent must not be null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_tuifei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view surfaces as an exception with the root
        // already attached to parent.
        return bind(root);
    }

    /**
     * rootView must be non-null and a MultipleStatusLayout; a root of another type throws
     * ClassCastException, but only after all the lookups succeed.
     */
    public static ActivityTuifeiBinding bind(View rootView) {
        // Each lookup records the field name that is reported if its view is missing.
        int id;
        String missingId;
        // The labelled block acts as a single failure exit: each null lookup breaks out to the
        // throw, and the only normal way out is the return at its end, so the throw runs only on a
        // miss.
        missingId: {
            id = R.id.btn_commit;
            missingId = "btnCommit";
            // findViewById searches the whole subtree under rootView, not just direct children,
            // and its generic result is cast to TextView; a view with this id but another type
            // fails here with ClassCastException rather than at the null check.
            TextView btnCommit = rootView.findViewById(id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.btn_getcode;
            missingId = "btnGetcode";
            TextView btnGetcode = rootView.findViewById(id);
            if (btnGetcode == null) {
                break missingId;
            }

            id = R.id.checkbox_aggrentment;
            missingId = "checkboxAggrentment";
            CheckBox checkboxAggrentment = rootView.findViewById(id);
            if (checkboxAggrentment == null) {
                break missingId;
            }

            id = R.id.layout_mult_status;
            missingId = "layoutMultStatus";
            com.garrora.xes.app.resource.widget.MultipleStatusLayout layoutMultStatus = rootView.findViewById(id);
            if (layoutMultStatus == null) {
                break missingId;
            }

            id = R.id.layout_reason;
            missingId = "layoutReason";
            LinearLayout layoutReason = rootView.findViewById(id);
            if (layoutReason == null) {
                break missingId;
            }

            id = R.id.layout_with_mobile;
            missingId = "layoutWithMobile";
            LinearLayout layoutWithMobile = rootView.findViewById(id);
            if (layoutWithMobile == null) {
                break missingId;
            }

            id = R.id.layout_without_mobile;
            missingId = "layoutWithoutMobile";
            LinearLayout layoutWithoutMobile = rootView.findViewById(id);
            if (layoutWithoutMobile == null) {
                break missingId;
            }

            id = R.id.rv_tuifei_class;
            missingId = "rvTuifeiClass";
            RecyclerView rvTuifeiClass = rootView.findViewById(id);
            if (rvTuifeiClass == null) {
                break missingId;
            }

            id = R.id.rv_tuifei_total;
            missingId = "rvTuifeiTotal";
            RecyclerView rvTuifeiTotal = rootView.findViewById(id);
            if (rvTuifeiTotal == null) {
                break missingId;
            }

            id = R.id.scholarshipRefundDesc;
            missingId = "scholarshipRefundDesc";
            TextView scholarshipRefundDesc = rootView.findViewById(id);
            if (scholarshipRefundDesc == null) {
                break missingId;
            }

            // Lookups run in field order, so if several views are missing, only the first in this
            // sequence is named, for example btnCommit rather than scrollView when both are
            // absent.
            id = R.id.scrollView;
            missingId = "scrollView";
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_aggrentment;
            missingId = "tvAggrentment";
            TextView tvAggrentment = rootView.findViewById(id);
            if (tvAggrentment == null) {
                break missingId;
            }

            id = R.id.tv_aggrentment_desc;
            missingId = "tvAggrentmentDesc";
            TextView tvAggrentmentDesc = rootView.findViewById(id);
            if (tvAggrentmentDesc == null) {
                break missingId;
            }

            id = R.id.tv_commit_cover;
            missingId = "tvCommitCover";
            TextView tvCommitCover = rootView.findViewById(id);
            if (tvCommitCover == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            missingId = "tvMobile";
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            missingId = "tvReason";
            TextView tvReason = rootView.findViewById(id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_reason_required;
            missingId = "tvReasonRequired";
            TextView tvReasonRequired = rootView.findViewById(id);
            if (tvReasonRequired == null) {
                break missingId;
            }

            id = R.id.tv_refund_online_pay_des;
            missingId = "tvRefundOnlinePayDes";
            TextView tvRefundOnlinePayDes = rootView.findViewById(id);
            if (tvRefundOnlinePayDes == null) {
                break missingId;
            }

            id = R.id.yanzhengma;
            missingId = "yanzhengma";
            // Last lookup; reaching the return below means every one of the nineteen views was
            // found.
            EditText yanzhengma = rootView.findViewById(id);
            if (yanzhengma == null) {
                break missingId;
            }

            // The root is cast here, not at entry, so a root of the wrong type still passes every
            // lookup before failing.
            return new ActivityTuifeiBinding((com.garrora.xes.app.resource.widget.MultipleStatusLayout) rootView, btnCommit,
                    btnGetcode, checkboxAggrentment, layoutMultStatus, layoutReason, layoutWithMobile,
                    layoutWithoutMobile, rvTuifeiClass, rvTuifeiTotal, scholarshipRefundDesc, scrollView,
                    tvAggrentment, tvAggrentmentDesc, tvCommitCover, tvMobile, tvReason, tvReasonRequired,
                    tvRefundOnlinePayDes, yanzhengma);
        }
        // missingId holds the field name, not the resource name; a layout lacking tv_reason yields
        // "Missing required view with ID: tvReason".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

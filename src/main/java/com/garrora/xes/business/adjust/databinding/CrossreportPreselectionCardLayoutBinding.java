/*
 * Binds the views of crossreport_preselection_card_layout inside a parent the caller already owns,
 * instead of creating a standalone root. inflate adds the layout's views to that parent and then
 * binds against the parent itself, so the binding's root is the caller's container. bind finds the
 * thirteen IDs in field order and throws a NullPointerException naming the first missing one.
 * There is no parentless inflate overload, because inflation here always needs a container to
 * receive the views.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.adjust.R;

public final class CrossreportPreselectionCardLayoutBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever view bind received; after inflate it is the
     * caller's parent container, so its class is not fixed by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CommonKtxCourseLabel cclCourseTitle;

    @NonNull
    public final ImageView ivCrossSuc;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvCrossReportTime;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPreClassCapName;

    @NonNull
    public final TextView tvPreselectionNum;

    @NonNull
    public final TextView tvResidue;

    @NonNull
    public final TextView tvTeacher;

    @NonNull
    public final TextView tvVenue;

    @NonNull
    public final View vResidueLine;

    /**
     * Private, so bind is the only caller; with eight TextView and three ImageView parameters,
     * swapping two of the same type at the call in bind compiles and binds the wrong view.
     */
    private CrossreportPreselectionCardLayoutBinding(@NonNull View rootView,
            @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull ImageView ivCrossSuc,
            @NonNull ImageView ivDelete, @NonNull ImageView ivSort, @NonNull TextView tvCourseTime,
            @NonNull TextView tvCrossReportTime, @NonNull TextView tvNum,
            @NonNull TextView tvPreClassCapName, @NonNull TextView tvPreselectionNum,
            @NonNull TextView tvResidue, @NonNull TextView tvTeacher, @NonNull TextView tvVenue,
            @NonNull View vResidueLine) {
        this.rootView = rootView;
        this.cclCourseTitle = cclCourseTitle;
        this.ivCrossSuc = ivCrossSuc;
        this.ivDelete = ivDelete;
        this.ivSort = ivSort;
        this.tvCourseTime = tvCourseTime;
        this.tvCrossReportTime = tvCrossReportTime;
        this.tvNum = tvNum;
        this.tvPreClassCapName = tvPreClassCapName;
        this.tvPreselectionNum = tvPreselectionNum;
        this.tvResidue = tvResidue;
        this.tvTeacher = tvTeacher;
        this.tvVenue = tvVenue;
        this.vResidueLine = vResidueLine;
    }

    /**
     * When built through inflate this returns the caller's parent, so removing or reusing this
     * root affects that container and everything else in it.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The explicit check turns a null parent into a NullPointerException with message parent
     * before any inflation starts, whatever the annotation promises.
     */
    @NonNull
    public static CrossreportPreselectionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated content to parent,
        // so no separate addView is needed; its return value is unused because bind searches
        // parent.
        inflater.inflate(R.layout.crossreport_preselection_card_layout, parent);
        // Lookups cover every descendant of parent, not just the newly inflated views; if the same
        // parent is inflated into twice, each ID appears twice under it and findViewById returns
        // only one of the two.
        return bind(parent);
    }

    /**
     * Unlike the other bindings in this package, the root is not cast, so any View class is
     * accepted as long as all thirteen IDs are found under it.
     */
    @NonNull
    public static CrossreportPreselectionCardLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first view that is missing.
        String missingId;
        // Checks run in field order and stop at the first miss, so missing both ivSort and tvVenue
        // reports only ivSort.
        missingView: {
            missingId = "cclCourseTitle";
            CommonKtxCourseLabel cclCourseTitle = rootView.findViewById(R.id.cclCourseTitle);
            if (cclCourseTitle == null) {
                break missingView;
            }

            missingId = "ivCrossSuc";
            ImageView ivCrossSuc = rootView.findViewById(R.id.ivCrossSuc);
            if (ivCrossSuc == null) {
                break missingView;
            }

            missingId = "ivDelete";
            ImageView ivDelete = rootView.findViewById(R.id.ivDelete);
            if (ivDelete == null) {
                break missingView;
            }

            missingId = "ivSort";
            ImageView ivSort = rootView.findViewById(R.id.ivSort);
            if (ivSort == null) {
                break missingView;
            }

            missingId = "tvCourseTime";
            TextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
            if (tvCourseTime == null) {
                break missingView;
            }

            missingId = "tvCrossReportTime";
            TextView tvCrossReportTime = rootView.findViewById(R.id.tvCrossReportTime);
            if (tvCrossReportTime == null) {
                break missingView;
            }

            missingId = "tvNum";
            TextView tvNum = rootView.findViewById(R.id.tvNum);
            if (tvNum == null) {
                break missingView;
            }

            missingId = "tvPreClassCapName";
            TextView tvPreClassCapName = rootView.findViewById(R.id.tvPreClassCapName);
            if (tvPreClassCapName == null) {
                break missingView;
            }

            missingId = "tvPreselectionNum";
            TextView tvPreselectionNum = rootView.findViewById(R.id.tvPreselectionNum);
            if (tvPreselectionNum == null) {
                break missingView;
            }

            missingId = "tvResidue";
            TextView tvResidue = rootView.findViewById(R.id.tvResidue);
            if (tvResidue == null) {
                break missingView;
            }

            missingId = "tvTeacher";
            TextView tvTeacher = rootView.findViewById(R.id.tvTeacher);
            if (tvTeacher == null) {
                break missingView;
            }

            missingId = "tvVenue";
            TextView tvVenue = rootView.findViewById(R.id.tvVenue);
            if (tvVenue == null) {
                break missingView;
            }

            missingId = "vResidueLine";
            View vResidueLine = rootView.findViewById(R.id.vResidueLine);
            if (vResidueLine == null) {
                break missingView;
            }

            // Reached only after all thirteen lookups succeed; the binding stores rootView as
            // given, so after inflate it shares the parent with the caller rather than owning a
            // root of its own.
            return new CrossreportPreselectionCardLayoutBinding(rootView, cclCourseTitle, ivCrossSuc,
                    ivDelete, ivSort, tvCourseTime, tvCrossReportTime, tvNum, tvPreClassCapName,
                    tvPreselectionNum, tvResidue, tvTeacher, tvVenue, vResidueLine);
        }
        // Reachable only by a break, so missingId is set; for example, a parent lacking
        // R.id.vResidueLine gives a message ending in vResidueLine.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

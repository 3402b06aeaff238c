/*
 * Holds typed references to the views of atc_classes_amount_desc_list_layout: an EmptyView, a
 * LinearLayout, a RecyclerView and two TextViews under a ConstraintLayout root. The inflate
 * overloads create the tree, and bind finds the five children by id in order, throwing
 * NullPointerException at the first one that is absent. The private constructor only stores what
 * bind found. Each call to inflate produces a new view tree and a new binding, while bind on an
 * existing root produces a new binding over the same views.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;

public final class AtcClassesAmountDescListLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot, which is the view a caller adds to a parent or window when it does not
     * use attachToParent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView atcClassesAmountEmpty;

    @NonNull
    public final LinearLayout atcClassesAmountHeaderLl;

    @NonNull
    public final RecyclerView atcClassesAmountRv;

    @NonNull
    public final TextView curriculumAmountDescHeaderLeftTv;

    @NonNull
    public final TextView curriculumAmountDescHeaderRightTv;

    private AtcClassesAmountDescListLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView atcClassesAmountEmpty,
            @NonNull LinearLayout atcClassesAmountHeaderLl,
            @NonNull RecyclerView atcClassesAmountRv,
            @NonNull TextView curriculumAmountDescHeaderLeftTv,
            @NonNull TextView curriculumAmountDescHeaderRightTv) {
        this.rootView = rootView;
        this.atcClassesAmountEmpty = atcClassesAmountEmpty;
        this.atcClassesAmountHeaderLl = atcClassesAmountHeaderLl;
        this.atcClassesAmountRv = atcClassesAmountRv;
        this.curriculumAmountDescHeaderLeftTv = curriculumAmountDescHeaderLeftTv;
        this.curriculumAmountDescHeaderRightTv = curriculumAmountDescHeaderRightTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtcClassesAmountDescListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to produce layout params
        // from, and nothing is attached, so the caller must add getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtcClassesAmountDescListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.atc_classes_amount_desc_list_layout, parent, false);
        // Attaching is done here rather than by the inflater because inflate with attachToRoot
        // true would return the parent, not the root that bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtcClassesAmountDescListLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        // Each step sets id and missingId before its lookup, so whichever lookup fails leaves
        // missingId pointing at that view for the throw below.
        missing: {
            id = R.id.atc_classes_amount_empty;
            missingId = "atcClassesAmountEmpty";
            EmptyView atcClassesAmountEmpty = rootView.findViewById(id);
            if (atcClassesAmountEmpty == null) {
                break missing;
            }

            id = R.id.atc_classes_amount_header_ll;
            missingId = "atcClassesAmountHeaderLl";
            LinearLayout atcClassesAmountHeaderLl = rootView.findViewById(id);
            if (atcClassesAmountHeaderLl == null) {
                break missing;
            }

            id = R.id.atc_classes_amount_rv;
            missingId = "atcClassesAmountRv";
            RecyclerView atcClassesAmountRv = rootView.findViewById(id);
            if (atcClassesAmountRv == null) {
                break missing;
            }

            id = R.id.curriculum_amount_desc_header_left_tv;
            missingId = "curriculumAmountDescHeaderLeftTv";
            TextView curriculumAmountDescHeaderLeftTv = rootView.findViewById(id);
            if (curriculumAmountDescHeaderLeftTv == null) {
                break missing;
            }

            id = R.id.curriculum_amount_desc_header_right_tv;
            missingId = "curriculumAmountDescHeaderRightTv";
            TextView curriculumAmountDescHeaderRightTv = rootView.findViewById(id);
            if (curriculumAmountDescHeaderRightTv == null) {
                break missing;
            }

            // The root is cast to ConstraintLayout, so bind given a root of any other class throws
            // ClassCastException even after all five lookups pass.
            return new AtcClassesAmountDescListLayoutBinding((ConstraintLayout) rootView,
                    atcClassesAmountEmpty, atcClassesAmountHeaderLl, atcClassesAmountRv,
                    curriculumAmountDescHeaderLeftTv, curriculumAmountDescHeaderRightTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of atc_classes_amount_desc_layout: an EmptyView, a
 * TabLayout, a ViewPager2, an ImageView and a TextView under a ConstraintLayout root. Both inflate
 * overloads build the tree and hand its root to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all five are found. Code that already holds an inflated
 * root can call bind directly; after that, every field is final and set, so no further lookups are
 * needed.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;

public final class AtcClassesAmountDescLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView actClassesAmountDescEmpty;

    @NonNull
    public final TabLayout actClassesAmountDescTab;

    @NonNull
    public final ViewPager2 actClassesAmountDescVp;

    @NonNull
    public final ImageView atcCurriculumDialogClose;

    @NonNull
    public final TextView atcCurriculumDialogTitle;

    private AtcClassesAmountDescLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView actClassesAmountDescEmpty,
            @NonNull TabLayout actClassesAmountDescTab, @NonNull ViewPager2 actClassesAmountDescVp,
            @NonNull ImageView atcCurriculumDialogClose,
            @NonNull TextView atcCurriculumDialogTitle) {
        this.rootView = rootView;
        this.actClassesAmountDescEmpty = actClassesAmountDescEmpty;
        this.actClassesAmountDescTab = actClassesAmountDescTab;
        this.actClassesAmountDescVp = actClassesAmountDescVp;
        this.atcCurriculumDialogClose = atcCurriculumDialogClose;
        this.atcCurriculumDialogTitle = atcCurriculumDialogTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AtcClassesAmountDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AtcClassesAmountDescLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so that layout params come from the parent
        // while the call still returns the inflated root that bind expects; with attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.atc_classes_amount_desc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AtcClassesAmountDescLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        // Any failed lookup breaks out of this labeled block, skipping the constructor and landing
        // on the throw with missingId set by that step.
        missing: {
            id = R.id.act_classes_amount_desc_empty;
            missingId = "actClassesAmountDescEmpty";
            // findViewById checks rootView and then its descendants; the assignment casts the
            // match, so a view of another class under this id throws ClassCastException before the
            // null check.
            EmptyView actClassesAmountDescEmpty = rootView.findViewById(id);
            if (actClassesAmountDescEmpty == null) {
                break missing;
            }

            id = R.id.act_classes_amount_desc_tab;
            missingId = "actClassesAmountDescTab";
            TabLayout actClassesAmountDescTab = rootView.findViewById(id);
            if (actClassesAmountDescTab == null) {
                break missing;
            }

            id = R.id.act_classes_amount_desc_vp;
            missingId = "actClassesAmountDescVp";
            ViewPager2 actClassesAmountDescVp = rootView.findViewById(id);
            if (actClassesAmountDescVp == null) {
                break missing;
            }

            id = R.id.atc_curriculum_dialog_close;
            missingId = "atcCurriculumDialogClose";
            ImageView atcCurriculumDialogClose = rootView.findViewById(id);
            if (atcCurriculumDialogClose == null) {
                break missing;
            }

            id = R.id.atc_curriculum_dialog_title;
            missingId = "atcCurriculumDialogTitle";
            TextView atcCurriculumDialogTitle = rootView.findViewById(id);
            if (atcCurriculumDialogTitle == null) {
                break missing;
            }

            return new AtcClassesAmountDescLayoutBinding((ConstraintLayout) rootView,
                    actClassesAmountDescEmpty, actClassesAmountDescTab, actClassesAmountDescVp,
                    atcCurriculumDialogClose, atcCurriculumDialogTitle);
        }
        // Example: with the tab found but act_classes_amount_desc_vp absent, missingId was last
        // set to actClassesAmountDescVp, so the message ends in that field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

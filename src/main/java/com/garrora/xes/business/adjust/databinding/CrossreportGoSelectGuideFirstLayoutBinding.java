/*
 * Binds crossreport_go_select_guide_first_layout, a ConstraintLayout root with one TextView,
 * exposing the root through getRoot and the TextView as a public final field. inflate builds the
 * tree, and bind performs the single lookup.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportGoSelectGuideFirstLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView crossreportGuideFirstDesc;

    private CrossreportGoSelectGuideFirstLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView crossreportGuideFirstDesc) {
        this.rootView = rootView;
        this.crossreportGuideFirstDesc = crossreportGuideFirstDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportGoSelectGuideFirstLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params
        // and the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossreportGoSelectGuideFirstLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crossreport_go_select_guide_first_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportGoSelectGuideFirstLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        missing: {
            // With only one lookup, the message on failure always names crossreportGuideFirstDesc.
            id = R.id.crossreport_guide_first_desc;
            missingId = "crossreportGuideFirstDesc";
            // The assignment casts the match to TextView, so a view of another class under this id
            // throws ClassCastException rather than reaching the null check.
            TextView crossreportGuideFirstDesc = rootView.findViewById(id);
            if (crossreportGuideFirstDesc == null) {
                break missing;
            }

            // The root must be a ConstraintLayout or this cast fails.
            return new CrossreportGoSelectGuideFirstLayoutBinding((ConstraintLayout) rootView,
                    crossreportGuideFirstDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

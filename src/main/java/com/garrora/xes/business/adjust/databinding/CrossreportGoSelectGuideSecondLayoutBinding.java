/*
 * Binds crossreport_go_select_guide_second_layout, whose ConstraintLayout root must contain a
 * TextView with id crossreport_guide_second_desc. inflate creates the tree, and bind looks that
 * one view up before constructing the binding.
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

public final class CrossreportGoSelectGuideSecondLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView crossreportGuideSecondDesc;

    private CrossreportGoSelectGuideSecondLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView crossreportGuideSecondDesc) {
        // Set only from bind after the lookup succeeded, so getRoot and the field are non-null for
        // every instance.
        this.rootView = rootView;
        this.crossreportGuideSecondDesc = crossreportGuideSecondDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportGoSelectGuideSecondLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossreportGoSelectGuideSecondLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only for layout params; attaching is done by addView so
        // that the inflated root, not the parent, reaches bind, and this needs a non-null parent.
        View root = inflater.inflate(R.layout.crossreport_go_select_guide_second_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportGoSelectGuideSecondLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        missing: {
            // Single lookup: a miss leaves missingId as crossreportGuideSecondDesc, and the
            // NullPointerException message ends with that name.
            id = R.id.crossreport_guide_second_desc;
            missingId = "crossreportGuideSecondDesc";
            TextView crossreportGuideSecondDesc = rootView.findViewById(id);
            if (crossreportGuideSecondDesc == null) {
                break missing;
            }

            return new CrossreportGoSelectGuideSecondLayoutBinding((ConstraintLayout) rootView,
                    crossreportGuideSecondDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of crossreport_list_header_layout: a LinearLayout and two
 * TextViews under a ConstraintLayout root. inflate builds the tree, and bind resolves the three
 * ids in order. bind constructs the binding only when all three are present and otherwise throws
 * NullPointerException with the first missing field name.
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
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportListHeaderLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout crossreportTipsLl;

    @NonNull
    public final TextView crossreportTipsTv;

    @NonNull
    public final TextView crossreportTitleDown;

    /**
     * Called only from bind, so every instance holds three views that were found non-null under
     * rootView.
     */
    private CrossreportListHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout crossreportTipsLl, @NonNull TextView crossreportTipsTv,
            @NonNull TextView crossreportTitleDown) {
        this.rootView = rootView;
        this.crossreportTipsLl = crossreportTipsLl;
        this.crossreportTipsTv = crossreportTipsTv;
        this.crossreportTitleDown = crossreportTitleDown;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CrossreportListHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached, so the caller adds getRoot to a
        // hierarchy and supplies any layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CrossreportListHeaderLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent feeds only the layout params; addView below attaches the root, so the inflated
        // root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.crossreport_list_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CrossreportListHeaderLayoutBinding bind(@NonNull View rootView) {
        // The exception names the first required view that is missing.
        int id;
        String missingId;
        missing: {
            id = R.id.crossreport_tips_ll;
            missingId = "crossreportTipsLl";
            LinearLayout crossreportTipsLl = rootView.findViewById(id);
            if (crossreportTipsLl == null) {
                break missing;
            }

            id = R.id.crossreport_tips_tv;
            missingId = "crossreportTipsTv";
            TextView crossreportTipsTv = rootView.findViewById(id);
            if (crossreportTipsTv == null) {
                break missing;
            }

            // Reached only when both earlier ids resolved; if crossreport_tips_tv and
            // crossreport_title_down are both absent, the message names crossreportTipsTv because
            // bind stops at the first miss.
            id = R.id.crossreport_title_down;
            missingId = "crossreportTitleDown";
            TextView crossreportTitleDown = rootView.findViewById(id);
            if (crossreportTitleDown == null) {
                break missing;
            }

            // The cast requires a ConstraintLayout root and throws ClassCastException for any
            // other root class.
            return new CrossreportListHeaderLayoutBinding((ConstraintLayout) rootView,
                    crossreportTipsLl, crossreportTipsTv, crossreportTitleDown);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

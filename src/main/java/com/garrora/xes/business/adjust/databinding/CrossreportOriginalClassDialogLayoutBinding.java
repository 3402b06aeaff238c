/*
 * Binds nine child views of crossreport_original_class_dialog_layout, including a course label and
 * a teacher list widget, to public final fields. The inflate overloads build the tree and pass its
 * root to bind, and bind can also wrap a tree built elsewhere. bind checks each ID in field order.
 * It either returns a fully populated binding or throws a NullPointerException naming the first
 * missing view, so callers never see a half-filled binding.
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

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.TeacherListForCardView;
import com.garrora.xes.business.adjust.R;

public final class CrossreportOriginalClassDialogLayoutBinding implements ViewBinding {
    /**
     * Root of the tree given to bind, typed ConstraintLayout; it is separate from the clContent
     * and mmllRoot fields, which are looked up by ID beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CommonKtxCourseLabel cclCourseTitle;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ConstraintLayout mmllRoot;

    @NonNull
    public final TeacherListForCardView tlCardView;

    @NonNull
    public final TextView tvClassCapName;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvVenue;

    @NonNull
    public final View vTitle;

    /**
     * Private, so bind is the only way in; several parameters share TextView or ConstraintLayout
     * types, so an argument-order slip at the call in bind compiles and binds the wrong view.
     */
    private CrossreportOriginalClassDialogLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CommonKtxCourseLabel cclCourseTitle, @NonNull ConstraintLayout clContent,
            @NonNull ImageView ivDialogClose, @NonNull ConstraintLayout mmllRoot,
            @NonNull TeacherListForCardView tlCardView, @NonNull TextView tvClassCapName,
            @NonNull TextView tvCourseTime, @NonNull TextView tvVenue, @NonNull View vTitle) {
        this.rootView = rootView;
        this.cclCourseTitle = cclCourseTitle;
        this.clContent = clContent;
        this.ivDialogClose = ivDialogClose;
        this.mmllRoot = mmllRoot;
        this.tlCardView = tlCardView;
        this.tvClassCapName = tvClassCapName;
        this.tvCourseTime = tvCourseTime;
        this.tvVenue = tvVenue;
        this.vTitle = vTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no container layout params and the
     * caller must place it, for example as dialog content.
     */
    @NonNull
    public static CrossreportOriginalClassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only supplies layout params to the inflater; when attachToParent is true it must be
     * non-null, because addView is then called on it.
     */
    @NonNull
    public static CrossreportOriginalClassDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crossreport_original_class_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The missingId strings are field names, not resource names, and the two do not always match
     * in form, as with clContent looked up by R.id.cl_content; search the layout by the R.id names
     * used here.
     */
    @NonNull
    public static CrossreportOriginalClassDialogLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first view that is missing.
        String missingId;
        missingView: {
            missingId = "cclCourseTitle";
            CommonKtxCourseLabel cclCourseTitle = rootView.findViewById(R.id.cclCourseTitle);
            if (cclCourseTitle == null) {
                break missingView;
            }

            missingId = "clContent";
            ConstraintLayout clContent = rootView.findViewById(R.id.cl_content);
            if (clContent == null) {
                break missingView;
            }

            missingId = "ivDialogClose";
            ImageView ivDialogClose = rootView.findViewById(R.id.ivDialogClose);
            if (ivDialogClose == null) {
                break missingView;
            }

            missingId = "mmllRoot";
            ConstraintLayout mmllRoot = rootView.findViewById(R.id.mmllRoot);
            if (mmllRoot == null) {
                break missingView;
            }

            missingId = "tlCardView";
            // The assignment checks the found view against TeacherListForCardView, so a view with
            // this ID but another class throws ClassCastException instead of the missing-view
            // exception.
            TeacherListForCardView tlCardView = rootView.findViewById(R.id.tlCardView);
            if (tlCardView == null) {
                break missingView;
            }

            missingId = "tvClassCapName";
            TextView tvClassCapName = rootView.findViewById(R.id.tvClassCapName);
            if (tvClassCapName == null) {
                break missingView;
            }

            missingId = "tvCourseTime";
            TextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
            if (tvCourseTime == null) {
                break missingView;
            }

            missingId = "tvVenue";
            TextView tvVenue = rootView.findViewById(R.id.tvVenue);
            if (tvVenue == null) {
                break missingView;
            }

            missingId = "vTitle";
            View vTitle = rootView.findViewById(R.id.vTitle);
            if (vTitle == null) {
                break missingView;
            }

            // Reached only after all nine lookups succeed; the cast then requires the root itself
            // to be a ConstraintLayout.
            return new CrossreportOriginalClassDialogLayoutBinding((ConstraintLayout) rootView,
                    cclCourseTitle, clContent, ivDialogClose, mmllRoot, tlCardView, tvClassCapName,
                    tvCourseTime, tvVenue, vTitle);
        }
        // Reachable only by a break; for example, a tree without R.id.cl_content produces a
        // message ending in clContent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

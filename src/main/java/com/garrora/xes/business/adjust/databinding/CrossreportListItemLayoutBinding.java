/*
 * Binds the views of the crossreport_list_item_layout resource to typed fields so callers need not
 * look them up by ID. Either inflate overload builds the view tree and hands its root to bind, or
 * a caller passes an existing root straight to bind. bind looks up each of the seventeen child
 * views in a fixed order and builds the binding through the private constructor. The result holds
 * view references only and keeps no other state. A missing view aborts the whole bind with a
 * NullPointerException, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.adjust.R;

public final class CrossreportListItemLayoutBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; it is private and reachable only through
     * getRoot, while the child views below are public final fields set once in the constructor.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout crossreportCardLayout;

    @NonNull
    public final CheckBox crossreportCourseChoose;

    @NonNull
    public final CommonKtxCourseLabel crossreportCourseTitle;

    @NonNull
    public final TextView crossreportCurrentRhythmTv;

    @NonNull
    public final TextView crossreportCurrentTimeTv;

    @NonNull
    public final TextView crossreportFaileMsgTv;

    @NonNull
    public final TextView crossreportGoPayTv;

    @NonNull
    public final TextView crossreportGoPreSelecte;

    @NonNull
    public final TextView crossreportGoPreSelecteTv;

    @NonNull
    public final TextView crossreportLookSourceCourse;

    /**
     * Found by ID under the root like every other child; nothing here ties it to rootView, so code
     * that needs the item's outermost view should use getRoot instead of this field.
     */
    @NonNull
    public final LinearLayout crossreportRootLayout;

    @NonNull
    public final TextView crossreportSelectedStatus;

    @NonNull
    public final TextView crossreportSelectedStatusTv;

    @NonNull
    public final LinearLayout crossreportStatusLl;

    @NonNull
    public final LinearLayout crossreportStatusPayLl;

    @NonNull
    public final TextView crossreportTitle;

    @NonNull
    public final View crossreportViewLine;

    /**
     * Private, so bind is the only way to build an instance; most parameters share the TextView
     * type, so swapping two of them at the call in bind still compiles and silently binds the
     * wrong views to the wrong fields.
     */
    private CrossreportListItemLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout crossreportCardLayout, @NonNull CheckBox crossreportCourseChoose,
            @NonNull CommonKtxCourseLabel crossreportCourseTitle,
            @NonNull TextView crossreportCurrentRhythmTv, @NonNull TextView crossreportCurrentTimeTv,
            @NonNull TextView crossreportFaileMsgTv, @NonNull TextView crossreportGoPayTv,
            @NonNull TextView crossreportGoPreSelecte, @NonNull TextView crossreportGoPreSelecteTv,
            @NonNull TextView crossreportLookSourceCourse, @NonNull LinearLayout crossreportRootLayout,
            @NonNull TextView crossreportSelectedStatus, @NonNull TextView crossreportSelectedStatusTv,
            @NonNull LinearLayout crossreportStatusLl, @NonNull LinearLayout crossreportStatusPayLl,
            @NonNull TextView crossreportTitle, @NonNull View crossreportViewLine) {
        this.rootView = rootView;
        this.crossreportCardLayout = crossreportCardLayout;
        this.crossreportCourseChoose = crossreportCourseChoose;
        this.crossreportCourseTitle = crossreportCourseTitle;
        this.crossreportCurrentRhythmTv = crossreportCurrentRhythmTv;
        this.crossreportCurrentTimeTv = crossreportCurrentTimeTv;
        this.crossreportFaileMsgTv = crossreportFaileMsgTv;
        this.crossreportGoPayTv = crossreportGoPayTv;
        this.crossreportGoPreSelecte = crossreportGoPreSelecte;
        this.crossreportGoPreSelecteTv = crossreportGoPreSelecteTv;
        this.crossreportLookSourceCourse = crossreportLookSourceCourse;
        this.crossreportRootLayout = crossreportRootLayout;
        this.crossreportSelectedStatus = crossreportSelectedStatus;
        this.crossreportSelectedStatusTv = crossreportSelectedStatusTv;
        this.crossreportStatusLl = crossreportStatusLl;
        this.crossreportStatusPayLl = crossreportStatusPayLl;
        this.crossreportTitle = crossreportTitle;
        this.crossreportViewLine = crossreportViewLine;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use layout methods on the
     * root without a cast; it returns the same instance on every call.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflated root gets no layout params from any container and is
     * attached to nothing; the caller must add it somewhere itself.
     */
    @NonNull
    public static CrossreportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to inflate while forcing attach to false lets the inflater build layout
     * params for that parent without adding the view, and attachToParent then decides the attach
     * separately. When attachToParent is true, parent must be non-null because addView is called
     * on it.
     */
    @NonNull
    public static CrossreportListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.crossreport_list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups in bind start at root, not at parent, so they find only this item's views even
        // when it was just added to a container that holds other items.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the layout's IDs, such as a root inflated elsewhere;
     * findViewById also checks rootView itself. The root must be a LinearLayout, or the cast at
     * construction throws ClassCastException after every lookup has passed.
     */
    @NonNull
    public static CrossreportListItemLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first view that is missing.
        String missingId;
        // Lookups run in field order and stop at the first miss, so if both
        // crossreport_card_layout and crossreport_title are absent the message names only
        // crossreportCardLayout.
        missingView: {
            // missingId is set before each lookup so that, when a break happens, it already holds
            // the name of the view that was just found absent.
            missingId = "crossreportCardLayout";
            ConstraintLayout crossreportCardLayout = rootView.findViewById(R.id.crossreport_card_layout);
            if (crossreportCardLayout == null) {
                break missingView;
            }

            missingId = "crossreportCourseChoose";
            CheckBox crossreportCourseChoose = rootView.findViewById(R.id.crossreport_course_choose);
            if (crossreportCourseChoose == null) {
                break missingView;
            }

            missingId = "crossreportCourseTitle";
            // The generic findViewById result is checked against the declared type on assignment,
            // so a view with this ID but another class throws ClassCastException here rather than
            // the missing-view exception.
            CommonKtxCourseLabel crossreportCourseTitle = rootView.findViewById(R.id.crossreport_course_title);
            if (crossreportCourseTitle == null) {
                break missingView;
            }

            missingId = "crossreportCurrentRhythmTv";
            TextView crossreportCurrentRhythmTv = rootView.findViewById(R.id.crossreport_current_rhythm_tv);
            if (crossreportCurrentRhythmTv == null) {
                break missingView;
            }

            missingId = "crossreportCurrentTimeTv";
            TextView crossreportCurrentTimeTv = rootView.findViewById(R.id.crossreport_current_time_tv);
            if (crossreportCurrentTimeTv == null) {
                break missingView;
            }

            missingId = "crossreportFaileMsgTv";
            TextView crossreportFaileMsgTv = rootView.findViewById(R.id.crossreport_faile_msg_tv);
            if (crossreportFaileMsgTv == null) {
                break missingView;
            }

            missingId = "crossreportGoPayTv";
            TextView crossreportGoPayTv = rootView.findViewById(R.id.crossreport_go_pay_tv);
            if (crossreportGoPayTv == null) {
                break missingView;
            }

            missingId = "crossreportGoPreSelecte";
            TextView crossreportGoPreSelecte = rootView.findViewById(R.id.crossreport_go_pre_selecte);
            if (crossreportGoPreSelecte == null) {
                break missingView;
            }

            missingId = "crossreportGoPreSelecteTv";
            TextView crossreportGoPreSelecteTv = rootView.findViewById(R.id.crossreport_go_pre_selecte_tv);
            if (crossreportGoPreSelecteTv == null) {
                break missingView;
            }

            missingId = "crossreportLookSourceCourse";
            TextView crossreportLookSourceCourse = rootView.findViewById(R.id.crossreport_look_source_course);
            if (crossreportLookSourceCourse == null) {
                break missingView;
            }

            missingId = "crossreportRootLayout";
            LinearLayout crossreportRootLayout = rootView.findViewById(R.id.crossreport_root_layout);
            if (crossreportRootLayout == null) {
                break missingView;
            }

            missingId = "crossreportSelectedStatus";
            TextView crossreportSelectedStatus = rootView.findViewById(R.id.crossreport_selected_status);
            if (crossreportSelectedStatus == null) {
                break missingView;
            }

            missingId = "crossreportSelectedStatusTv";
            TextView crossreportSelectedStatusTv = rootView.findViewById(R.id.crossreport_selected_status_tv);
            if (crossreportSelectedStatusTv == null) {
                break missingView;
            }

            missingId = "crossreportStatusLl";
            LinearLayout crossreportStatusLl = rootView.findViewById(R.id.crossreport_status_ll);
            if (crossreportStatusLl == null) {
                break missingView;
            }

            missingId = "crossreportStatusPayLl";
            LinearLayout crossreportStatusPayLl = rootView.findViewById(R.id.crossreport_status_pay_ll);
            if (crossreportStatusPayLl == null) {
                break missingView;
            }

            missingId = "crossreportTitle";
            TextView crossreportTitle = rootView.findViewById(R.id.crossreport_title);
            if (crossreportTitle == null) {
                break missingView;
            }

            missingId = "crossreportViewLine";
            View crossreportViewLine = rootView.findViewById(R.id.crossreport_view_line);
            if (crossreportViewLine == null) {
                break missingView;
            }

            // Reached only when all seventeen lookups succeeded; the labeled block is left either
            // by this return or by one of the breaks above.
            return new CrossreportListItemLayoutBinding((LinearLayout) rootView,
                    crossreportCardLayout, crossreportCourseChoose, crossreportCourseTitle,
                    crossreportCurrentRhythmTv, crossreportCurrentTimeTv, crossreportFaileMsgTv,
                    crossreportGoPayTv, crossreportGoPreSelecte, crossreportGoPreSelecteTv,
                    crossreportLookSourceCourse, crossreportRootLayout, crossreportSelectedStatus,
                    crossreportSelectedStatusTv, crossreportStatusLl, crossreportStatusPayLl,
                    crossreportTitle, crossreportViewLine);
        }
        // Reachable only through a break, so missingId is always set; for example, a tree without
        // crossreport_view_line yields a message ending in crossreportViewLine.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

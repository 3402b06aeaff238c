/*
 * Gives typed access to the five views of the course_activity_add_price_goods_list layout, whose
 * root has to be a ConstraintLayout. Inflation through either inflate overload ends in bind. bind
 * checks the five IDs in a fixed order and throws, naming the first absent view; otherwise it
 * builds one instance whose final fields keep those views.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;

public final class CourseActivityAddPriceGoodsListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ImageView ivToolBarBack;

    @NonNull
    public final RefreshXRecycleView recyclerView;

    @NonNull
    public final Toolbar tbCourseList;

    @NonNull
    public final CommonKtxCourseLabel tvCourseList;

    /**
     * Private so an instance only comes from bind, with every view already known to be non-null.
     */
    private CourseActivityAddPriceGoodsListBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView emptyView, @NonNull ImageView ivToolBarBack,
            @NonNull RefreshXRecycleView recyclerView, @NonNull Toolbar tbCourseList,
            @NonNull CommonKtxCourseLabel tvCourseList) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.ivToolBarBack = ivToolBarBack;
        this.recyclerView = recyclerView;
        this.tbCourseList = tbCourseList;
        this.tvCourseList = tvCourseList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActivityAddPriceGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivityAddPriceGoodsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflated root gets layout parameters matching it; false
        // keeps the returned view the root itself rather than parent.
        View root = inflater.inflate(R.layout.course_activity_add_price_goods_list, parent, false);
        // Needs a non-null parent when true; the single-argument inflate passes null with false
        // and never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseActivityAddPriceGoodsListBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the error names the first missing one.
        String missingId;
        // Example: with emptyView present and ivToolBarBack absent, the break leaves missingId as
        // "ivToolBarBack", recyclerView and the rest are never looked up, and the throw reports
        // that name.
        missingId: {
            missingId = "emptyView";
            EmptyView emptyView = rootView.findViewById(R.id.emptyView);
            if (emptyView == null) {
                break missingId;
            }

            missingId = "ivToolBarBack";
            ImageView ivToolBarBack = rootView.findViewById(R.id.ivToolBarBack);
            if (ivToolBarBack == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RefreshXRecycleView recyclerView = rootView.findViewById(R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "tbCourseList";
            Toolbar tbCourseList = rootView.findViewById(R.id.tbCourseList);
            if (tbCourseList == null) {
                break missingId;
            }

            missingId = "tvCourseList";
            CommonKtxCourseLabel tvCourseList = rootView.findViewById(R.id.tvCourseList);
            if (tvCourseList == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; a root that is not a ConstraintLayout
            // fails on this cast with ClassCastException.
            return new CourseActivityAddPriceGoodsListBinding((ConstraintLayout) rootView, emptyView,
                    ivToolBarBack, recyclerView, tbCourseList, tvCourseList);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

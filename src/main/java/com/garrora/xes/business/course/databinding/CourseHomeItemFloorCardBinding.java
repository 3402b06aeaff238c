/*
 * Binds the course_home_item_floor_card layout, a ConstraintLayout root with a
 * HomePhysicalGoodsFloorView and a title TextView. Inflation always ends in bind, which looks up
 * the floor view, then the title. It throws a NullPointerException naming whichever is missing
 * first.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomePhysicalGoodsFloorView;

/**
 * Holds no state beyond the bound views; the fields are final and set once by the private
 * constructor.
 */
public final class CourseHomeItemFloorCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HomePhysicalGoodsFloorView physicalFloorView;

    @NonNull
    public final TextView tvTitle;

    private CourseHomeItemFloorCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomePhysicalGoodsFloorView physicalFloorView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.physicalFloorView = physicalFloorView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeItemFloorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeItemFloorCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. addView below attaches the view, so
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.course_home_item_floor_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeItemFloorCardBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "physicalFloorView";
            // Looked up by physical_floor_view, but a failure is reported as physicalFloorView.
            HomePhysicalGoodsFloorView physicalFloorView = rootView.findViewById(R.id.physical_floor_view);
            if (physicalFloorView == null) {
                break missingId;
            }

            missingName = "tvTitle";
            // The search covers only this root and its descendants, so a tv_title in another
            // layout is never picked up.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both lookups returned non-null; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new CourseHomeItemFloorCardBinding((ConstraintLayout) rootView, physicalFloorView,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the course_home_item_layout_course layout, whose root is a GeneralRoundFrameLayout that
 * contains, or itself is, a GeneralRoundFrameLayout with the id rootView. bind looks up four
 * required views in order and throws a NullPointerException naming the first missing one; the
 * inflate overloads always end there. The public rootView field holds the view found by that id,
 * while getRoot returns the outer root kept in rootLayout.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.roundlayout.GeneralRoundFrameLayout;
import com.garrora.xes.business.course.R;

public final class CourseHomeItemLayoutCourseBinding implements ViewBinding {
    /**
     * Named rootLayout because the public field below already uses the name rootView.
     */
    @NonNull
    private final GeneralRoundFrameLayout rootLayout;

    @NonNull
    public final EmptyView emptyHomeCourseGroup;

    @NonNull
    public final ImageView ivHomeCourseFrame;

    /**
     * If the outer root itself carries the id rootView, findViewById returns the root, and this
     * field and getRoot refer to the same view.
     */
    @NonNull
    public final GeneralRoundFrameLayout rootView;

    @NonNull
    public final RecyclerView rvHomeCourseGroup;

    private CourseHomeItemLayoutCourseBinding(@NonNull GeneralRoundFrameLayout rootLayout,
            @NonNull EmptyView emptyHomeCourseGroup,
            @NonNull ImageView ivHomeCourseFrame,
            @NonNull GeneralRoundFrameLayout rootView,
            @NonNull RecyclerView rvHomeCourseGroup) {
        this.rootLayout = rootLayout;
        this.emptyHomeCourseGroup = emptyHomeCourseGroup;
        this.ivHomeCourseFrame = ivHomeCourseFrame;
        this.rootView = rootView;
        this.rvHomeCourseGroup = rvHomeCourseGroup;
    }

    @Override
    @NonNull
    public GeneralRoundFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CourseHomeItemLayoutCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeItemLayoutCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. attachToParent true relies on addView below and so on a
        // non-null parent.
        View root = inflater.inflate(R.layout.course_home_item_layout_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeItemLayoutCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "emptyHomeCourseGroup";
            // EmptyView is required like the rest; a layout without it fails here even if the list
            // is present.
            EmptyView emptyHomeCourseGroup = rootView.findViewById(R.id.emptyHomeCourseGroup);
            if (emptyHomeCourseGroup == null) {
                break missingId;
            }

            missingName = "ivHomeCourseFrame";
            ImageView ivHomeCourseFrame = rootView.findViewById(R.id.ivHomeCourseFrame);
            if (ivHomeCourseFrame == null) {
                break missingId;
            }

            missingName = "rootView";
            GeneralRoundFrameLayout innerRootView = rootView.findViewById(R.id.rootView);
            if (innerRootView == null) {
                break missingId;
            }

            missingName = "rvHomeCourseGroup";
            RecyclerView rvHomeCourseGroup = rootView.findViewById(R.id.rvHomeCourseGroup);
            if (rvHomeCourseGroup == null) {
                break missingId;
            }

            // The outer cast and the lookup of innerRootView both expect GeneralRoundFrameLayout;
            // any other type throws ClassCastException.
            return new CourseHomeItemLayoutCourseBinding((GeneralRoundFrameLayout) rootView, emptyHomeCourseGroup,
                    ivHomeCourseFrame, innerRootView, rvHomeCourseGroup);
        }
        // Names the first absent view in lookup order: emptyHomeCourseGroup, ivHomeCourseFrame,
        // rootView, rvHomeCourseGroup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

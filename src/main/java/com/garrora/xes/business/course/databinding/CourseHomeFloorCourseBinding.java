/*
 * Binds the course_home_floor_course layout, a ConstraintLayout root with a HomeCourseFloorView
 * and a title TextView. Inflating goes through bind, which looks up the floor view first and then
 * the title. It throws a NullPointerException naming the first one not found.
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
import com.garrora.xes.business.course.mvvm.home.view.HomeCourseFloorView;

/**
 * 首页课程楼层
 */
public final class CourseHomeFloorCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HomeCourseFloorView courseFloorView;

    @NonNull
    public final TextView tvTitle;

    private CourseHomeFloorCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeCourseFloorView courseFloorView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.courseFloorView = courseFloorView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeFloorCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeFloorCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done by addView below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.course_home_floor_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeFloorCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "courseFloorView";
            // The resource id uses underscores while missingName uses the field name, so an error
            // reads courseFloorView rather than course_floor_view.
            HomeCourseFloorView courseFloorView = rootView.findViewById(R.id.course_floor_view);
            if (courseFloorView == null) {
                break missingId;
            }

            missingName = "tvTitle";
            // tv_title is searched for only under this root and its descendants, so a view with
            // the same id elsewhere in the window is never picked up.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            return new CourseHomeFloorCourseBinding((ConstraintLayout) rootView, courseFloorView,
                    tvTitle);
        }
        // missingName is read only after a break, by which point it holds the name of the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

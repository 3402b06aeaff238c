/*
 * Binds the course-floor layout, whose root is a ConstraintLayout holding a loading image inside a
 * linear layout, a RecyclerView of courses and a "more" area. Both inflate overloads create a
 * fresh root and pass it to bind. bind finds the four children, casts the root and wraps them all
 * in one immutable object.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewHomeCourseFloorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final LinearLayout llLoading;

    @NonNull
    public final RecyclerView rvCourse;

    @NonNull
    public final ConstraintLayout tvMore;

    private CourseViewHomeCourseFloorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
            @NonNull RecyclerView rvCourse, @NonNull ConstraintLayout tvMore) {
        this.rootView = rootView;
        this.ivLoading = ivLoading;
        this.llLoading = llLoading;
        this.rvCourse = rvCourse;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewHomeCourseFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewHomeCourseFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than parent,
        // while parent, if given, still supplies the root's layout params; attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.course_view_home_course_floor, parent, false);
        // Passing true needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseViewHomeCourseFloorBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            // Resource ids here use underscores, but the error reports the field name. For
            // example, a missing rv_course produces "Missing required view with ID: rvCourse".
            id = R.id.iv_loading;
            name = "ivLoading";
            ImageView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.ll_loading;
            name = "llLoading";
            LinearLayout llLoading = rootView.findViewById(id);
            if (llLoading == null) {
                break missingId;
            }

            id = R.id.rv_course;
            name = "rvCourse";
            RecyclerView rvCourse = rootView.findViewById(id);
            if (rvCourse == null) {
                break missingId;
            }

            id = R.id.tv_more;
            name = "tvMore";
            ConstraintLayout tvMore = rootView.findViewById(id);
            if (tvMore == null) {
                break missingId;
            }

            // Reached only after all four children are found; the cast requires the layout's root
            // to be a ConstraintLayout.
            return new CourseViewHomeCourseFloorBinding((ConstraintLayout) rootView, ivLoading,
                    llLoading, rvCourse, tvMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

/*
 * Binds the course_home_floor_video_horizontal layout: a ConstraintLayout root with a RecyclerView
 * and a title TextView. bind looks up the RecyclerView first, then the title, and throws a
 * NullPointerException naming the first one not found. Both inflate overloads always end in bind.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * 横向视频楼层
 */
public final class CourseHomeFloorVideoHorizontalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class binds only the view; it sets no adapter or layout manager, so the caller must
     * supply them.
     */
    @NonNull
    public final RecyclerView horizontalVideoRecyclerView;

    @NonNull
    public final TextView tvTitle;

    private CourseHomeFloorVideoHorizontalBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView horizontalVideoRecyclerView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.horizontalVideoRecyclerView = horizontalVideoRecyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeFloorVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeFloorVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to build layout params. The view is attached below, and only
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.course_home_floor_video_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeFloorVideoHorizontalBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "horizontalVideoRecyclerView";
            RecyclerView horizontalVideoRecyclerView = rootView.findViewById(R.id.horizontalVideoRecyclerView);
            if (horizontalVideoRecyclerView == null) {
                break missingId;
            }

            missingName = "tvTitle";
            // The id is tv_title while the error reports tvTitle, the field name, so search the
            // layout for tv_title when this fails.
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the bound view is
            // of another type.
            return new CourseHomeFloorVideoHorizontalBinding((ConstraintLayout) rootView,
                    horizontalVideoRecyclerView, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

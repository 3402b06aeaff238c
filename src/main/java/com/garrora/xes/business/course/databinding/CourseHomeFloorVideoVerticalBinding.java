/*
 * Binds the course_home_floor_video_vertical layout, a ConstraintLayout root with a title TextView
 * and a HomeVerticalVideoFloorView. Both inflate overloads end in bind, which checks the title
 * first and the floor view second. It builds the binding only when both exist and otherwise throws
 * a NullPointerException with the missing name.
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
import com.garrora.xes.business.course.mvvm.home.view.HomeVerticalVideoFloorView;

/**
 * 竖向视频楼层
 */
public final class CourseHomeFloorVideoVerticalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final HomeVerticalVideoFloorView videoVerticalFloorView;

    /**
     * Private, so only bind creates instances and no field can be null.
     */
    private CourseHomeFloorVideoVerticalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTitle,
            @NonNull HomeVerticalVideoFloorView videoVerticalFloorView) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.videoVerticalFloorView = videoVerticalFloorView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeFloorVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeFloorVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent only shapes layout params, and attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.course_home_floor_video_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeFloorVideoVerticalBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            // The title is checked first, so when both views are missing the message names
            // tvTitle.
            missingName = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            missingName = "videoVerticalFloorView";
            // The id video_vertical_floor_view is spelled differently from the name reported on
            // failure, videoVerticalFloorView.
            HomeVerticalVideoFloorView videoVerticalFloorView = rootView.findViewById(R.id.video_vertical_floor_view);
            if (videoVerticalFloorView == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException.
            return new CourseHomeFloorVideoVerticalBinding((ConstraintLayout) rootView, tvTitle,
                    videoVerticalFloorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

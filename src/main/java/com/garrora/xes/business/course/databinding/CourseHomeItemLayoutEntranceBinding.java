/*
 * Binds the course_home_item_layout_entrance layout, a FrameLayout root with a frame ImageView and
 * a RecyclerView. The inflate overloads inflate the layout and hand its root to bind, which finds
 * the image, then the list. It throws a NullPointerException naming the first missing view.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseHomeItemLayoutEntranceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivHomeEntranceFrame;

    /**
     * Only the RecyclerView itself is bound; its adapter and layout manager are left to the
     * caller.
     */
    @NonNull
    public final RecyclerView rvHomeEntrance;

    private CourseHomeItemLayoutEntranceBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivHomeEntranceFrame, @NonNull RecyclerView rvHomeEntrance) {
        this.rootView = rootView;
        this.ivHomeEntranceFrame = ivHomeEntranceFrame;
        this.rvHomeEntrance = rvHomeEntrance;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeItemLayoutEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeItemLayoutEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching happens below through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.course_home_item_layout_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeItemLayoutEntranceBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "ivHomeEntranceFrame";
            ImageView ivHomeEntranceFrame = rootView.findViewById(R.id.ivHomeEntranceFrame);
            if (ivHomeEntranceFrame == null) {
                break missingId;
            }

            missingName = "rvHomeEntrance";
            // Checked after the image, so when both are absent the message names
            // ivHomeEntranceFrame.
            RecyclerView rvHomeEntrance = rootView.findViewById(R.id.rvHomeEntrance);
            if (rvHomeEntrance == null) {
                break missingId;
            }

            // Runs only when both lookups succeeded; the cast throws ClassCastException if the
            // root is not a FrameLayout.
            return new CourseHomeItemLayoutEntranceBinding((FrameLayout) rootView,
                    ivHomeEntranceFrame, rvHomeEntrance);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

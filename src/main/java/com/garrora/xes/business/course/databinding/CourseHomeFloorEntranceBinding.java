/*
 * Binds the course_home_floor_entrance layout, whose root is a LinearLayout holding a
 * ConstraintLayout with the id rootView. The inflate overloads route the new root to bind, which
 * finds four required views in order and throws a NullPointerException naming the first one
 * missing. Because of that id, the public rootView field is the inner ConstraintLayout, while
 * getRoot returns the outer LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomeEntranceView;

public final class CourseHomeFloorEntranceBinding implements ViewBinding {
    /**
     * Named rootLayout because the public field below already takes the name rootView.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView ivHomeEntranceFrame;

    /**
     * Inner ConstraintLayout found by id, not the view getRoot returns. Code adding this binding
     * to a parent must therefore use getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout vContainer;

    @NonNull
    public final HomeEntranceView vHomeEntrance;

    private CourseHomeFloorEntranceBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView ivHomeEntranceFrame,
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout vContainer,
            @NonNull HomeEntranceView vHomeEntrance) {
        this.rootLayout = rootLayout;
        this.ivHomeEntranceFrame = ivHomeEntranceFrame;
        this.rootView = rootView;
        this.vContainer = vContainer;
        this.vHomeEntrance = vHomeEntrance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CourseHomeFloorEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeFloorEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.course_home_floor_entrance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeFloorEntranceBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "ivHomeEntranceFrame";
            ImageView ivHomeEntranceFrame = rootView.findViewById(R.id.ivHomeEntranceFrame);
            if (ivHomeEntranceFrame == null) {
                break missingId;
            }

            missingName = "rootView";
            // The local is named innerRootView because rootView already names the parameter.
            ConstraintLayout innerRootView = rootView.findViewById(R.id.rootView);
            if (innerRootView == null) {
                break missingId;
            }

            missingName = "vContainer";
            LinearLayout vContainer = rootView.findViewById(R.id.vContainer);
            if (vContainer == null) {
                break missingId;
            }

            missingName = "vHomeEntrance";
            HomeEntranceView vHomeEntrance = rootView.findViewById(R.id.vHomeEntrance);
            if (vHomeEntrance == null) {
                break missingId;
            }

            // The outer root is cast to LinearLayout; any other root type throws
            // ClassCastException here, after all four lookups have succeeded.
            return new CourseHomeFloorEntranceBinding((LinearLayout) rootView, ivHomeEntranceFrame,
                    innerRootView, vContainer, vHomeEntrance);
        }
        // The message carries the name set just before the failing lookup, for example rootView
        // when the inner ConstraintLayout is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

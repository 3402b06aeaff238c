/*
 * Binds the course_home_floor_carousel layout, whose ConstraintLayout root must contain one
 * HomeBannerView. The inflate overloads inflate the layout and pass the root to bind, which either
 * returns the binding or throws a NullPointerException naming the missing banner.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomeBannerView;

/**
 * Instances exist only through bind, so both fields are non-null.
 */
public final class CourseHomeFloorCarouselBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HomeBannerView bannerHomeCarousel;

    private CourseHomeFloorCarouselBinding(@NonNull ConstraintLayout rootView,
            @NonNull HomeBannerView bannerHomeCarousel) {
        this.rootView = rootView;
        this.bannerHomeCarousel = bannerHomeCarousel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeFloorCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeFloorCarouselBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. The view is added separately, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.course_home_floor_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeFloorCarouselBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "bannerHomeCarousel";
            HomeBannerView bannerHomeCarousel = rootView.findViewById(R.id.bannerHomeCarousel);
            if (bannerHomeCarousel == null) {
                break missingId;
            }

            // The cast is checked only at run time: a root other than a ConstraintLayout throws
            // ClassCastException here even though the banner was found.
            return new CourseHomeFloorCarouselBinding((ConstraintLayout) rootView, bannerHomeCarousel);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

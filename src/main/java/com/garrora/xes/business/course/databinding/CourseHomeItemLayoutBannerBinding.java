/*
 * Binds the course_home_item_layout_banner layout, a FrameLayout root with a Banner and an
 * ImageView. Both inflate overloads pass the new root to bind, which looks up the banner, then the
 * image. It throws a NullPointerException naming the first missing view.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.banner.Banner;

public final class CourseHomeItemLayoutBannerBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the given view to FrameLayout, so other root types throw
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Banner bannerHome;

    @NonNull
    public final ImageView ivHomeBannerFrame;

    private CourseHomeItemLayoutBannerBinding(@NonNull FrameLayout rootView,
            @NonNull Banner bannerHome, @NonNull ImageView ivHomeBannerFrame) {
        this.rootView = rootView;
        this.bannerHome = bannerHome;
        this.ivHomeBannerFrame = ivHomeBannerFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeItemLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is a separate addView, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.course_home_item_layout_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeItemLayoutBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        missingId: {
            missingName = "bannerHome";
            Banner bannerHome = rootView.findViewById(R.id.bannerHome);
            if (bannerHome == null) {
                break missingId;
            }

            // Looked up after the banner, so if both are missing the message names bannerHome.
            missingName = "ivHomeBannerFrame";
            ImageView ivHomeBannerFrame = rootView.findViewById(R.id.ivHomeBannerFrame);
            if (ivHomeBannerFrame == null) {
                break missingId;
            }

            return new CourseHomeItemLayoutBannerBinding((FrameLayout) rootView, bannerHome,
                    ivHomeBannerFrame);
        }
        // missingName is set on every path that breaks, so it holds the name of the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

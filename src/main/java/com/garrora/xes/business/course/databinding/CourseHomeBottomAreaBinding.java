/*
 * Keeps typed references to the views of the course_home_bottom_area layout. Either inflate
 * overload creates the layout and passes its root to bind. bind looks up five required children in
 * a fixed order and builds the binding only when all of them are found; otherwise it throws a
 * NullPointerException naming the first missing one. Fields never change after construction.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 * 底部区域
 */
public final class CourseHomeBottomAreaBinding implements ViewBinding {
    /**
     * Outermost view, returned by getRoot. bind casts the given view to ConstraintLayout, so
     * binding any other view type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivHomeBottomAreaIcon;

    @NonNull
    public final ImageView ivHomeBottomLogo;

    @NonNull
    public final ConstraintLayout layoutHomeBottom;

    @NonNull
    public final TextView tvHomeBottomAreaDesc;

    @NonNull
    public final TextView tvHomeBottomAreaTitle;

    private CourseHomeBottomAreaBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivHomeBottomAreaIcon,
            @NonNull ImageView ivHomeBottomLogo,
            @NonNull ConstraintLayout layoutHomeBottom,
            @NonNull TextView tvHomeBottomAreaDesc,
            @NonNull TextView tvHomeBottomAreaTitle) {
        this.rootView = rootView;
        this.ivHomeBottomAreaIcon = ivHomeBottomAreaIcon;
        this.ivHomeBottomLogo = ivHomeBottomLogo;
        this.layoutHomeBottom = layoutHomeBottom;
        this.tvHomeBottomAreaDesc = tvHomeBottomAreaDesc;
        this.tvHomeBottomAreaTitle = tvHomeBottomAreaTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseHomeBottomAreaBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes are not turned into layout params, so
        // the caller supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseHomeBottomAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the parent only supplies layout params. Attaching happens
        // by hand below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.course_home_bottom_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseHomeBottomAreaBinding bind(@NonNull View rootView) {
        // Each lookup records its name first, so a missing view is reported by name.
        String missingName;
        // Any failed lookup breaks out of this block to the throw; falling through to the return
        // means all five views exist.
        missingId: {
            missingName = "ivHomeBottomAreaIcon";
            ImageView ivHomeBottomAreaIcon = rootView.findViewById(R.id.ivHomeBottomAreaIcon);
            if (ivHomeBottomAreaIcon == null) {
                break missingId;
            }

            missingName = "ivHomeBottomLogo";
            ImageView ivHomeBottomLogo = rootView.findViewById(R.id.ivHomeBottomLogo);
            if (ivHomeBottomLogo == null) {
                break missingId;
            }

            missingName = "layoutHomeBottom";
            ConstraintLayout layoutHomeBottom = rootView.findViewById(R.id.layoutHomeBottom);
            if (layoutHomeBottom == null) {
                break missingId;
            }

            missingName = "tvHomeBottomAreaDesc";
            TextView tvHomeBottomAreaDesc = rootView.findViewById(R.id.tvHomeBottomAreaDesc);
            if (tvHomeBottomAreaDesc == null) {
                break missingId;
            }

            missingName = "tvHomeBottomAreaTitle";
            TextView tvHomeBottomAreaTitle = rootView.findViewById(R.id.tvHomeBottomAreaTitle);
            if (tvHomeBottomAreaTitle == null) {
                break missingId;
            }

            return new CourseHomeBottomAreaBinding((ConstraintLayout) rootView, ivHomeBottomAreaIcon,
                    ivHomeBottomLogo, layoutHomeBottom, tvHomeBottomAreaDesc,
                    tvHomeBottomAreaTitle);
        }
        // Reached only through a break, so missingName names the first absent view in lookup
        // order. If the logo and the title are both missing, the message names ivHomeBottomLogo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

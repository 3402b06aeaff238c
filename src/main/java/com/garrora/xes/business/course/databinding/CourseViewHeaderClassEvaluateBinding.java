/*
 * Holds the title, info text and label list of the course_view_header_class_evaluate layout. Both
 * inflate overloads inflate the layout without attaching it, then optionally add it to a parent,
 * and pass the new root to bind. bind checks each child by id and builds the holder only when all
 * three are present. getRoot returns the root as a ConstraintLayout.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewHeaderClassEvaluateBinding implements ViewBinding {
    /**
     * The root passed to bind, cast there to ConstraintLayout, so the top element of the tree must
     * be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLabels;

    @NonNull
    public final AppCompatTextView tvInfo;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private CourseViewHeaderClassEvaluateBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvLabels, @NonNull AppCompatTextView tvInfo,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.rvLabels = rvLabels;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns ConstraintLayout instead of View, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_* attributes are not applied as LayoutParams until the
     * caller adds the root to a container.
     */
    @NonNull
    public static CourseViewHeaderClassEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewHeaderClassEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the parent only supplies LayoutParams. When
        // attachToParent is true, addView attaches the root, and parent must then be non-null.
        View root = inflater.inflate(R.layout.course_view_header_class_evaluate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseViewHeaderClassEvaluateBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run rvLabels, tvInfo, tvTitle, and missingId holds the name of whichever returns
        // null first.
        missingId: {
            missingId = "rvLabels";
            RecyclerView rvLabels = (RecyclerView) rootView.findViewById(R.id.rvLabels);
            if (rvLabels == null) {
                break missingId;
            }

            missingId = "tvInfo";
            AppCompatTextView tvInfo = (AppCompatTextView) rootView.findViewById(R.id.tvInfo);
            if (tvInfo == null) {
                break missingId;
            }

            missingId = "tvTitle";
            AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(R.id.tvTitle);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new CourseViewHeaderClassEvaluateBinding((ConstraintLayout) rootView, rvLabels,
                    tvInfo, tvTitle);
        }
        // Reached only through a break. For example, a tree without tvInfo and tvTitle reports
        // tvInfo.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the three views of the course_view_detail_teacher layout once it has been
 * inflated into a caller's container. inflate attaches the layout to the parent and binds the
 * parent. bind throws a NullPointerException that names the first view it cannot find.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

import java.util.Objects;

public final class CourseViewDetailTeacherBinding implements ViewBinding {
    /**
     * The container passed to bind. After inflate it is the caller's parent, so it may hold views
     * beyond this layout's.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvTeacherView;

    @NonNull
    public final Space space;

    @NonNull
    public final AppCompatTextView tvTeacherLabel;

    private CourseViewDetailTeacherBinding(@NonNull View rootView,
            @NonNull RecyclerView rvTeacherView, @NonNull Space space,
            @NonNull AppCompatTextView tvTeacherLabel) {
        this.rootView = rootView;
        this.rvTeacherView = rvTeacherView;
        this.space = space;
        this.tvTeacherLabel = tvTeacherLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewDetailTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Throws a NullPointerException with the message "parent" when parent is null, before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated views to parent. parent, not the layout's own top view, is what
        // bind searches and keeps as the root.
        inflater.inflate(R.layout.course_view_detail_teacher, parent);
        return bind(parent);
    }

    @NonNull
    public static CourseViewDetailTeacherBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run in the order rvTeacherView, space, tvTeacherLabel, and a null at any step
        // leaves the block with that name in missingId. Because bind searches the whole parent,
        // the view found for space is the first one with that id anywhere under it.
        missingId: {
            missingId = "rvTeacherView";
            RecyclerView rvTeacherView = (RecyclerView) rootView.findViewById(R.id.rvTeacherView);
            if (rvTeacherView == null) {
                break missingId;
            }

            missingId = "space";
            Space space = (Space) rootView.findViewById(R.id.space);
            if (space == null) {
                break missingId;
            }

            missingId = "tvTeacherLabel";
            AppCompatTextView tvTeacherLabel = (AppCompatTextView) rootView.findViewById(R.id.tvTeacherLabel);
            if (tvTeacherLabel == null) {
                break missingId;
            }

            return new CourseViewDetailTeacherBinding(rootView, rvTeacherView, space,
                    tvTeacherLabel);
        }
        // Reached only through a break, for example "Missing required view with ID: space" when
        // only the space lookup fails.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

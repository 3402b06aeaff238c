/*
 * Binds the teacher course layout, rooted at a NestedScrollView, to three typed views: a nested
 * scroll view, a MultipleStatusLayout and an XRecyclerView. inflate builds the layout and
 * delegates to bind. bind looks each view up by id and throws a NullPointerException naming the
 * first one absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.R;

public final class ActivityTeacherCourseBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * findViewById also checks the root itself. This field is therefore whichever view in the
     * tree, the root included, carries the nestedScrollView id.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final MultipleStatusLayout rewardMultipleStatusLayout;

    @NonNull
    public final XRecyclerView rvTeacherCourse;

    private ActivityTeacherCourseBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull MultipleStatusLayout rewardMultipleStatusLayout,
            @NonNull XRecyclerView rvTeacherCourse) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
        this.rewardMultipleStatusLayout = rewardMultipleStatusLayout;
        this.rvTeacherCourse = rvTeacherCourse;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeacherCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it. The
     * inflater itself is told not to attach, so it returns the new root.
     */
    @NonNull
    public static ActivityTeacherCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_teacher_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeacherCourseBinding bind(@NonNull View rootView) {
        // Looks up every required view in order; the first missing one is reported by its field name.
        String missingId;
        // Success returns from inside the labeled block. A break skips to the throw, with
        // missingId naming the view that failed; for example, if only rv_teacher_course is absent,
        // the message ends in rvTeacherCourse.
        missingId: {
            missingId = "nestedScrollView";
            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(R.id.nestedScrollView);
            if (nestedScrollView == null) {
                break missingId;
            }

            missingId = "rewardMultipleStatusLayout";
            MultipleStatusLayout rewardMultipleStatusLayout = (MultipleStatusLayout) rootView.findViewById(R.id.reward_MultipleStatusLayout);
            if (rewardMultipleStatusLayout == null) {
                break missingId;
            }

            missingId = "rvTeacherCourse";
            XRecyclerView rvTeacherCourse = (XRecyclerView) rootView.findViewById(R.id.rv_teacher_course);
            if (rvTeacherCourse == null) {
                break missingId;
            }

            // The cast runs only after all three lookups pass. A root that is not a
            // NestedScrollView throws ClassCastException here.
            return new ActivityTeacherCourseBinding((NestedScrollView) rootView, nestedScrollView,
                    rewardMultipleStatusLayout, rvTeacherCourse);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the course_activity_1v1class_list layout, whose root has to
 * be a CoordinatorLayout. Both inflate overloads end in bind, and bind can also be called on a
 * root that was inflated elsewhere. bind looks up ten child views by resource ID in a fixed order
 * and throws, naming the first one that is absent. Only when all ten exist does it build one
 * instance through the private constructor. Each field is final, so an instance keeps the views of
 * the one root it was built from.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.CourseIntroduceView;
import com.garrora.xes.business.course.R;

public final class CourseActivity1v1classListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivToolBarBack;

    @NonNull
    public final RelativeLayout rlCourseListHeader;

    @NonNull
    public final CourseIntroduceView selectCourseHeaderInfo;

    @NonNull
    public final TabLayout tabLayoutCourse;

    @NonNull
    public final Toolbar tbCourseList;

    @NonNull
    public final CommonKtxCourseLabel tvCourseList;

    @NonNull
    public final CommonKtxCourseLabel tvCourseListHeader;

    @NonNull
    public final ViewPager2 vpCourseList;

    private CourseActivity1v1classListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
            @NonNull ImageView ivToolBarBack, @NonNull RelativeLayout rlCourseListHeader,
            @NonNull CourseIntroduceView selectCourseHeaderInfo, @NonNull TabLayout tabLayoutCourse,
            @NonNull Toolbar tbCourseList, @NonNull CommonKtxCourseLabel tvCourseList,
            @NonNull CommonKtxCourseLabel tvCourseListHeader, @NonNull ViewPager2 vpCourseList) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.coordinator = coordinator;
        this.ivToolBarBack = ivToolBarBack;
        this.rlCourseListHeader = rlCourseListHeader;
        this.selectCourseHeaderInfo = selectCourseHeaderInfo;
        this.tabLayoutCourse = tabLayoutCourse;
        this.tbCourseList = tbCourseList;
        this.tvCourseList = tvCourseList;
        this.tvCourseListHeader = tvCourseListHeader;
        this.vpCourseList = vpCourseList;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActivity1v1classListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivity1v1classListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent but passing false lets the inflater build layout parameters that fit
        // parent. It still returns the inflated root itself rather than parent, and that root is
        // the view bind must search.
        View root = inflater.inflate(R.layout.course_activity_1v1class_list, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException; the
        // one-argument inflate passes null and false, so it never takes this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so if a view is missing the root is already a child of
        // parent when the exception leaves this method.
        return bind(root);
    }

    @NonNull
    public static CourseActivity1v1classListBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the error names the first missing one.
        String missingId;
        // A break skips the return and lands on the throw after the block. Example: if
        // appBarLayout and coordinator are found but ivToolBarBack is not, missingId is
        // "ivToolBarBack" at the break, the two views already found are dropped, and the later
        // lookups never run.
        missingId: {
            missingId = "appBarLayout";
            AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
            if (appBarLayout == null) {
                break missingId;
            }

            missingId = "coordinator";
            CoordinatorLayout coordinator = rootView.findViewById(R.id.coordinator);
            if (coordinator == null) {
                break missingId;
            }

            missingId = "ivToolBarBack";
            ImageView ivToolBarBack = rootView.findViewById(R.id.ivToolBarBack);
            if (ivToolBarBack == null) {
                break missingId;
            }

            missingId = "rlCourseListHeader";
            RelativeLayout rlCourseListHeader = rootView.findViewById(R.id.rlCourseListHeader);
            if (rlCourseListHeader == null) {
                break missingId;
            }

            missingId = "selectCourseHeaderInfo";
            CourseIntroduceView selectCourseHeaderInfo = rootView.findViewById(R.id.selectCourseHeaderInfo);
            if (selectCourseHeaderInfo == null) {
                break missingId;
            }

            missingId = "tabLayoutCourse";
            TabLayout tabLayoutCourse = rootView.findViewById(R.id.tabLayoutCourse);
            if (tabLayoutCourse == null) {
                break missingId;
            }

            missingId = "tbCourseList";
            Toolbar tbCourseList = rootView.findViewById(R.id.tbCourseList);
            if (tbCourseList == null) {
                break missingId;
            }

            missingId = "tvCourseList";
            CommonKtxCourseLabel tvCourseList = rootView.findViewById(R.id.tvCourseList);
            if (tvCourseList == null) {
                break missingId;
            }

            missingId = "tvCourseListHeader";
            CommonKtxCourseLabel tvCourseListHeader = rootView.findViewById(R.id.tvCourseListHeader);
            if (tvCourseListHeader == null) {
                break missingId;
            }

            missingId = "vpCourseList";
            ViewPager2 vpCourseList = rootView.findViewById(R.id.vpCourseList);
            if (vpCourseList == null) {
                break missingId;
            }

            // The lookups say nothing about the root's own class, so a root that is not a
            // CoordinatorLayout passes all ten checks and then fails on this cast with
            // ClassCastException.
            return new CourseActivity1v1classListBinding((CoordinatorLayout) rootView, appBarLayout,
                    coordinator, ivToolBarBack, rlCourseListHeader, selectCourseHeaderInfo,
                    tabLayoutCourse, tbCourseList, tvCourseList, tvCourseListHeader, vpCourseList);
        }
        // The message carries the name this class uses for the view; missingId is never null here
        // because every break follows an assignment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the course_activity_base_select_course layout, whose root has
 * to be a CoordinatorLayout. Its ten bound views include an AppBarLayout, a TabLayout, a Toolbar
 * and a ViewPager2. The inflate overloads inflate the layout and hand its root to bind. bind
 * resolves each ID in declaration order and stops with a NullPointerException naming the first
 * view not found; otherwise it creates the instance. The field set and lookup order match
 * CourseActivity1v1classListBinding, and only the layout resource differs.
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

public final class CourseActivityBaseSelectCourseBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Resolved by ID beneath the root; findViewById also tests the view it is called on, so this
     * is the same object as rootView if the root carries R.id.coordinator.
     */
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

    /**
     * Called only from bind once all ten views are known non-null, so no field is ever null.
     */
    private CourseActivityBaseSelectCourseBinding(@NonNull CoordinatorLayout rootView,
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
    public static CourseActivityBaseSelectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivityBaseSelectCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies matching layout parameters here; passing false makes the inflater
        // return the new root, which bind then searches.
        View root = inflater.inflate(R.layout.course_activity_base_select_course, parent, false);
        if (attachToParent) {
            // When true, parent must be non-null or addView throws NullPointerException, and the
            // root is attached before any lookup runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CourseActivityBaseSelectCourseBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the error names the first missing one.
        String missingId;
        // Any break jumps past the return to the throw below. Example: if the first four lookups
        // succeed and selectCourseHeaderInfo is absent, the message ends in
        // "selectCourseHeaderInfo" and tabLayoutCourse onward are never looked up.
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

            // The root's class is not checked by the lookups, so a root that is not a
            // CoordinatorLayout fails on this cast after all ten succeed.
            return new CourseActivityBaseSelectCourseBinding((CoordinatorLayout) rootView,
                    appBarLayout, coordinator, ivToolBarBack, rlCourseListHeader,
                    selectCourseHeaderInfo, tabLayoutCourse, tbCourseList, tvCourseList,
                    tvCourseListHeader, vpCourseList);
        }
        // missingId always holds the name assigned just before the failing lookup, so concat never
        // receives null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

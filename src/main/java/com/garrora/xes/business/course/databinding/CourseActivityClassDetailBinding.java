/*
 * Gives typed access to the seventeen views of the course_activity_class_detail layout, whose root
 * has to be a ConstraintLayout. Either inflate overload inflates the layout, optionally adds it to
 * a parent, and passes the root to bind. bind resolves the IDs one after another in the order the
 * fields are declared and throws a NullPointerException naming the first view it cannot find. Only
 * with all seventeen in hand does it create the instance through the private constructor. The
 * fields are final, so every reference is fixed for the life of the binding.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.detail.view.DetailBannerView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailBottomButtonsView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailCourseView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailDetailView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailEvaluateView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailOutlineView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailPageNavigator;
import com.garrora.xes.business.course.widget.ResizableImageView;

public final class CourseActivityClassDetailBinding implements ViewBinding {
    /**
     * The inflated root itself; courseDetailRootLayout below is a separate lookup and is the same
     * object only if the root carries that ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DetailBannerView bannerView;

    @NonNull
    public final DetailBottomButtonsView bottomButtonsView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnSatisfaction;

    @NonNull
    public final AppCompatImageView btnShare;

    /**
     * Its resource ID is course_detail_root_layout, while this field and the missing-view message
     * both use the name courseDetailRootLayout.
     */
    @NonNull
    public final ConstraintLayout courseDetailRootLayout;

    @NonNull
    public final DetailCourseView courseView;

    @NonNull
    public final DetailDetailView detailView;

    @NonNull
    public final EmptyView errorView;

    @NonNull
    public final DetailEvaluateView evaluateView;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final DetailOutlineView outlineView;

    @NonNull
    public final DetailPageNavigator pageNavi;

    @NonNull
    public final NestedScrollView scrollMain;

    @NonNull
    public final CommonKtxCourseLabel titleCourseLabel;

    /**
     * Typed as a ConstraintLayout, not a Toolbar widget, so only layout methods are available on
     * it without a cast.
     */
    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final ResizableImageView vFullFrame;

    /**
     * Reached only from bind after every one of the seventeen arguments has been checked for null.
     */
    private CourseActivityClassDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull DetailBannerView bannerView, @NonNull DetailBottomButtonsView bottomButtonsView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnSatisfaction,
            @NonNull AppCompatImageView btnShare, @NonNull ConstraintLayout courseDetailRootLayout,
            @NonNull DetailCourseView courseView, @NonNull DetailDetailView detailView,
            @NonNull EmptyView errorView, @NonNull DetailEvaluateView evaluateView,
            @NonNull LinearLayout mainContainer, @NonNull DetailOutlineView outlineView,
            @NonNull DetailPageNavigator pageNavi, @NonNull NestedScrollView scrollMain,
            @NonNull CommonKtxCourseLabel titleCourseLabel, @NonNull ConstraintLayout toolbar,
            @NonNull ResizableImageView vFullFrame) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.bottomButtonsView = bottomButtonsView;
        this.btnBack = btnBack;
        this.btnSatisfaction = btnSatisfaction;
        this.btnShare = btnShare;
        this.courseDetailRootLayout = courseDetailRootLayout;
        this.courseView = courseView;
        this.detailView = detailView;
        this.errorView = errorView;
        this.evaluateView = evaluateView;
        this.mainContainer = mainContainer;
        this.outlineView = outlineView;
        this.pageNavi = pageNavi;
        this.scrollMain = scrollMain;
        this.titleCourseLabel = titleCourseLabel;
        this.toolbar = toolbar;
        this.vFullFrame = vFullFrame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root receives no layout parameters from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given only so layout parameters fit it; passing false keeps the returned view
        // the inflated root rather than parent.
        View root = inflater.inflate(R.layout.course_activity_class_detail, parent, false);
        // A true flag with a null parent throws NullPointerException from addView; the
        // one-argument overload never reaches this branch.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view leaves the root already inside parent when
        // the exception propagates.
        return bind(root);
    }

    @NonNull
    public static CourseActivityClassDetailBinding bind(@NonNull View rootView) {
        // Each view's name is recorded before its lookup so the error names the first missing one.
        String missingId;
        // Every break exits to the throw after the block. Example: with bannerView,
        // bottomButtonsView and btnBack found but btnSatisfaction absent, missingId is
        // "btnSatisfaction", the three found views are dropped and the thirteen later lookups
        // never run.
        missingId: {
            missingId = "bannerView";
            DetailBannerView bannerView = rootView.findViewById(R.id.bannerView);
            if (bannerView == null) {
                break missingId;
            }

            missingId = "bottomButtonsView";
            DetailBottomButtonsView bottomButtonsView = rootView.findViewById(R.id.bottomButtonsView);
            if (bottomButtonsView == null) {
                break missingId;
            }

            missingId = "btnBack";
            AppCompatImageView btnBack = rootView.findViewById(R.id.btnBack);
            if (btnBack == null) {
                break missingId;
            }

            missingId = "btnSatisfaction";
            AppCompatImageView btnSatisfaction = rootView.findViewById(R.id.btnSatisfaction);
            if (btnSatisfaction == null) {
                break missingId;
            }

            missingId = "btnShare";
            AppCompatImageView btnShare = rootView.findViewById(R.id.btnShare);
            if (btnShare == null) {
                break missingId;
            }

            missingId = "courseDetailRootLayout";
            // Looked up by the underscore resource ID, so a report naming courseDetailRootLayout
            // means course_detail_root_layout was not found.
            ConstraintLayout courseDetailRootLayout = rootView.findViewById(R.id.course_detail_root_layout);
            if (courseDetailRootLayout == null) {
                break missingId;
            }

            missingId = "courseView";
            DetailCourseView courseView = rootView.findViewById(R.id.courseView);
            if (courseView == null) {
                break missingId;
            }

            missingId = "detailView";
            DetailDetailView detailView = rootView.findViewById(R.id.detailView);
            if (detailView == null) {
                break missingId;
            }

            missingId = "errorView";
            EmptyView errorView = rootView.findViewById(R.id.errorView);
            if (errorView == null) {
                break missingId;
            }

            missingId = "evaluateView";
            DetailEvaluateView evaluateView = rootView.findViewById(R.id.evaluateView);
            if (evaluateView == null) {
                break missingId;
            }

            missingId = "mainContainer";
            LinearLayout mainContainer = rootView.findViewById(R.id.mainContainer);
            if (mainContainer == null) {
                break missingId;
            }

            missingId = "outlineView";
            DetailOutlineView outlineView = rootView.findViewById(R.id.outlineView);
            if (outlineView == null) {
                break missingId;
            }

            missingId = "pageNavi";
            DetailPageNavigator pageNavi = rootView.findViewById(R.id.pageNavi);
            if (pageNavi == null) {
                break missingId;
            }

            missingId = "scrollMain";
            NestedScrollView scrollMain = rootView.findViewById(R.id.scrollMain);
            if (scrollMain == null) {
                break missingId;
            }

            missingId = "titleCourseLabel";
            CommonKtxCourseLabel titleCourseLabel = rootView.findViewById(R.id.titleCourseLabel);
            if (titleCourseLabel == null) {
                break missingId;
            }

            missingId = "toolbar";
            ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "vFullFrame";
            ResizableImageView vFullFrame = rootView.findViewById(R.id.vFullFrame);
            if (vFullFrame == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null; a root that is not a
            // ConstraintLayout still fails on this cast with ClassCastException.
            return new CourseActivityClassDetailBinding((ConstraintLayout) rootView, bannerView,
                    bottomButtonsView, btnBack, btnSatisfaction, btnShare, courseDetailRootLayout,
                    courseView, detailView, errorView, evaluateView, mainContainer, outlineView,
                    pageNavi, scrollMain, titleCourseLabel, toolbar, vFullFrame);
        }
        // missingId is always set before each lookup, so it is never null here and concat yields
        // the message naming the absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

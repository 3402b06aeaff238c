/*
 * Wraps the layout course_activity_discount_course, whose root is a CoordinatorLayout holding an
 * AppBarLayout with a collapsing header, a toolbar, a tab bar, a ViewPager2, an error view and two
 * CommonKtxCourseLabel views. inflate creates the view tree and passes the root to bind. bind
 * looks up all eleven children by ID in a fixed order. It builds the binding only if every lookup
 * succeeds, and otherwise reports the first missing ID in a NullPointerException. After binding,
 * callers reach every view through the final public fields and the root through getRoot.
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
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;

public final class CourseActivityDiscountCourseBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * findViewById also matches the view it is called on. If the layout's root itself carries this
   * ID, this field is the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CollapsingToolbarLayout ctlCourseListHeader;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final RelativeLayout rlCourseListHeader;

  @NonNull
  public final TabLayout tabLayoutCourse;

  @NonNull
  public final Toolbar tbCourseList;

  /**
   * Both this field and tvCourseListHeader are CommonKtxCourseLabel. They are told apart only by
   * their IDs, so swapping the two IDs in the layout would swap which view each field holds.
   */
  @NonNull
  public final CommonKtxCourseLabel tvCourseList;

  @NonNull
  public final CommonKtxCourseLabel tvCourseListHeader;

  @NonNull
  public final ViewPager2 vpCourseList;

  /**
   * Private, so every binding comes from bind, with all eleven views already checked for null.
   */
  private CourseActivityDiscountCourseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull CollapsingToolbarLayout ctlCourseListHeader, @NonNull EmptyView errorView,
      @NonNull ImageView ivToolBarBack, @NonNull RelativeLayout rlCourseListHeader,
      @NonNull TabLayout tabLayoutCourse, @NonNull Toolbar tbCourseList,
      @NonNull CommonKtxCourseLabel tvCourseList,
      @NonNull CommonKtxCourseLabel tvCourseListHeader, @NonNull ViewPager2 vpCourseList) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.ctlCourseListHeader = ctlCourseListHeader;
    this.errorView = errorView;
    this.ivToolBarBack = ivToolBarBack;
    this.rlCourseListHeader = rlCourseListHeader;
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
  public static CourseActivityDiscountCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are passed on, so the root is built without parent layout params and
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityDiscountCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A given parent only shapes the root's layout params,
    // and attaching is left to the step below.
    View root = inflater.inflate(R.layout.course_activity_discount_course, parent, false);
    // parent must be non-null when this flag is true, because addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityDiscountCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    String missingId;
    // Before each lookup missingId takes that view's name, and a break jumps straight to the
    // throw. For example, if vpCourseList alone is missing, the ten lookups before it pass and the
    // message ends in vpCourseList.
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

      missingId = "ctlCourseListHeader";
      CollapsingToolbarLayout ctlCourseListHeader = rootView.findViewById(R.id.ctlCourseListHeader);
      if (ctlCourseListHeader == null) {
        break missingId;
      }

      missingId = "errorView";
      EmptyView errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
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

      // The root must be a CoordinatorLayout; any other root type throws ClassCastException at
      // this cast.
      return new CourseActivityDiscountCourseBinding((CoordinatorLayout) rootView, appBarLayout,
          coordinator, ctlCourseListHeader, errorView, ivToolBarBack, rlCourseListHeader,
          tabLayoutCourse, tbCourseList, tvCourseList, tvCourseListHeader, vpCourseList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the single-subject layout (course_activity_new_single_subject_layout) to typed final
 * fields: twelve child views in all, besides the ConstraintLayout root. These include an
 * AppBarLayout, a TabLayout, a ViewPager2, a SmartRefreshLayout and several image and text views.
 * The inflate overloads pass the inflated root to bind, which looks up each view by ID in a fixed
 * order and builds the binding only when every lookup succeeds. A missing view stops bind with a
 * NullPointerException naming the first one not found, so any binding that exists holds twelve
 * non-null views.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;

public final class CourseActivityNewSingleSubjectLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; rooView below is a separate field, filled by its own ID lookup and not
   * from this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCoverFg;

  /**
   * Typed as plain View, so the lookup accepts any view class under that ID, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View ivCoverbg;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rooView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so every instance comes from bind. Several parameters share a type (two ImageViews,
   * two TextViews, two ConstraintLayouts), so the argument order in bind must match this signature
   * exactly.
   */
  private CourseActivityNewSingleSubjectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull EmptyView emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCoverFg, @NonNull View ivCoverbg,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rooView,
      @NonNull TabLayout tabLayout, @NonNull LinearLayout titleBar,
      @NonNull TextView tvContentTitle, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivCoverFg = ivCoverFg;
    this.ivCoverbg = ivCoverbg;
    this.refreshLayout = refreshLayout;
    this.rooView = rooView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvContentTitle = tvContentTitle;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityNewSingleSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityNewSingleSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than parent; parent,
    // if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.course_activity_new_single_subject_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityNewSingleSubjectLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Each break leaves this block early and falls to the throw below, with missingId naming the
    // view whose lookup returned null.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivBack";
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      missingId = "ivCoverFg";
      ImageView ivCoverFg = rootView.findViewById(R.id.ivCoverFg);
      if (ivCoverFg == null) {
        break missingId;
      }

      missingId = "ivCoverbg";
      View ivCoverbg = rootView.findViewById(R.id.ivCoverbg);
      if (ivCoverbg == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      // rooView is checked like any other view: if no view in the hierarchy carries this ID, bind
      // fails here, even though rootView itself is a ConstraintLayout.
      missingId = "rooView";
      ConstraintLayout rooView = rootView.findViewById(R.id.rooView);
      if (rooView == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "titleBar";
      LinearLayout titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "tvContentTitle";
      TextView tvContentTitle = rootView.findViewById(R.id.tvContentTitle);
      if (tvContentTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager2 viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the cast further requires rootView to be a ConstraintLayout,
      // or it throws ClassCastException.
      return new CourseActivityNewSingleSubjectLayoutBinding((ConstraintLayout) rootView,
          appBarLayout, emptyView, ivBack, ivCoverFg, ivCoverbg, refreshLayout, rooView, tabLayout,
          titleBar, tvContentTitle, tvTitle, viewPager);
    }
    // Example: if both tabLayout and viewPager are missing, tabLayout is checked first. The
    // message reads "Missing required view with ID: tabLayout", and viewPager is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

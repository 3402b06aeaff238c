/*
 * Wraps the layout course_activity_feature_course, whose root is a SmartRefreshLayout holding a
 * refresh header, a banner area with an image, a title, a tab bar, a ViewPager2, an empty view and
 * a LinearLayout. inflate turns the layout into views and hands the root to bind. bind resolves
 * the nine children by ID in a fixed order. It returns a binding only when all nine are found, and
 * otherwise throws a NullPointerException that names the first one absent. Callers then use the
 * final public fields directly, and the root through getRoot.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xes.app.common.ktx.mvvm.coupon.XesRefreshHeader;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;

public final class CourseActivityFeatureCourseBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * findViewById also checks the view it is called on. If the root SmartRefreshLayout carries this
   * ID, refreshLayout and rootView are the same object.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XesRefreshHeader srlHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every view it passes has been checked for
   * null.
   */
  private CourseActivityFeatureCourseBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull FrameLayout bannerLayout, @NonNull LinearLayout content,
      @NonNull EmptyView emptyView, @NonNull ImageView ivBanner,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull XesRefreshHeader srlHeader,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.content = content;
    this.emptyView = emptyView;
    this.ivBanner = ivBanner;
    this.refreshLayout = refreshLayout;
    this.srlHeader = srlHeader;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityFeatureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards a null parent and false. The root is not attached and gets no parent layout params;
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityFeatureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false. The parent, if any, only supplies the
    // root's layout params, so the call returns the inflated root itself.
    View root = inflater.inflate(R.layout.course_activity_feature_course, parent, false);
    // When this flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityFeatureCourseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    String missingId;
    // missingId is set to each view's name just before its lookup, so a break carries the failing
    // name to the throw. For example, if srlHeader is absent, the five lookups before it have
    // passed and the message ends in srlHeader.
    missingId: {
      missingId = "bannerLayout";
      FrameLayout bannerLayout = rootView.findViewById(R.id.bannerLayout);
      if (bannerLayout == null) {
        break missingId;
      }

      missingId = "content";
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivBanner";
      ImageView ivBanner = rootView.findViewById(R.id.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "srlHeader";
      XesRefreshHeader srlHeader = rootView.findViewById(R.id.srlHeader);
      if (srlHeader == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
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

      // The layout's root must be a SmartRefreshLayout for this cast to succeed; otherwise it
      // throws ClassCastException.
      return new CourseActivityFeatureCourseBinding((SmartRefreshLayout) rootView, bannerLayout,
          content, emptyView, ivBanner, refreshLayout, srlHeader, tabLayout, tvTitle, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the classlearn_activity_classlearn_detail_new layout into thirteen public fields under a
 * RelativeLayout root, among them an AppBarLayout, a SmartRefreshLayout, an EnhanceTabLayout with
 * a ViewPager, a ClassLearnClassInfoView, an EmptyView and a set of guide views. The title include
 * is wrapped in a ClasslearnTitleWithRedpointBinding. Both inflate overloads funnel into bind,
 * which checks each id in turn and either builds the binding or throws naming the first missing
 * view.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.ClassLearnClassInfoView;
import com.elbevio.quadelix.classlearn.view.EmptyView;
import com.elbevio.quadelix.classlearn.widget.EnhanceTabLayout;

@SuppressWarnings("unchecked")
public final class ClasslearnActivityClasslearnDetailNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTab;

  @NonNull
  public final ClassLearnClassInfoView classInfoView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  /**
   * Exposed as a binding rather than a View, so callers reach the title's children through this
   * object.
   */
  @NonNull
  public final ClasslearnTitleWithRedpointBinding title;

  @NonNull
  public final TextView tvGuide;

  /**
   * Typed as LinearLayout despite its prefix, so code using it gets layout methods, not TextView
   * ones.
   */
  @NonNull
  public final LinearLayout tvMoreItemsGuide;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, passing views it has already checked for null.
   */
  private ClasslearnActivityClasslearnDetailNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTab,
      @NonNull ClassLearnClassInfoView classInfoView, @NonNull EmptyView emptyView,
      @NonNull ImageView ivGuide, @NonNull ImageView ivGuideClose, @NonNull RelativeLayout rlGuide,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull EnhanceTabLayout tabLayout,
      @NonNull ClasslearnTitleWithRedpointBinding title, @NonNull TextView tvGuide,
      @NonNull LinearLayout tvMoreItemsGuide, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTab = clTab;
    this.classInfoView = classInfoView;
    this.emptyView = emptyView;
    this.ivGuide = ivGuide;
    this.ivGuideClose = ivGuideClose;
    this.rlGuide = rlGuide;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.title = title;
    this.tvGuide = tvGuide;
    this.tvMoreItemsGuide = tvMoreItemsGuide;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated standalone with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is attached only below, and only when asked; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.classlearn_activity_classlearn_detail_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailNewBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    // Lookups run in field order from appBarLayout to viewPager, and missingId is set before each
    // one, so when several views are missing the first in that order is reported; with both
    // ivGuide and tvGuide absent the message names ivGuide.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "clTab";
      ConstraintLayout clTab = rootView.findViewById(R.id.clTab);
      if (clTab == null) {
        break missingId;
      }

      missingId = "classInfoView";
      ClassLearnClassInfoView classInfoView = rootView.findViewById(R.id.classInfoView);
      if (classInfoView == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(R.id.ivGuide);
      if (ivGuide == null) {
        break missingId;
      }

      missingId = "ivGuideClose";
      ImageView ivGuideClose = rootView.findViewById(R.id.ivGuideClose);
      if (ivGuideClose == null) {
        break missingId;
      }

      missingId = "rlGuide";
      RelativeLayout rlGuide = rootView.findViewById(R.id.rlGuide);
      if (rlGuide == null) {
        break missingId;
      }

      missingId = "srlRefresh";
      SmartRefreshLayout srlRefresh = rootView.findViewById(R.id.srlRefresh);
      if (srlRefresh == null) {
        break missingId;
      }

      missingId = "tabLayout";
      EnhanceTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      // Bound right after the title view is found, before tvGuide, tvMoreItemsGuide and viewPager
      // are checked, so this nested bind runs even when one of those later lookups fails.
      ClasslearnTitleWithRedpointBinding binding_title = ClasslearnTitleWithRedpointBinding.bind(title);

      missingId = "tvGuide";
      TextView tvGuide = rootView.findViewById(R.id.tvGuide);
      if (tvGuide == null) {
        break missingId;
      }

      missingId = "tvMoreItemsGuide";
      LinearLayout tvMoreItemsGuide = rootView.findViewById(R.id.tvMoreItemsGuide);
      if (tvMoreItemsGuide == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a RelativeLayout; every view passed here has
      // cleared its null check by this point.
      return new ClasslearnActivityClasslearnDetailNewBinding((RelativeLayout) rootView,
          appBarLayout, clTab, classInfoView, emptyView, ivGuide, ivGuideClose, rlGuide,
          srlRefresh, tabLayout, binding_title, tvGuide, tvMoreItemsGuide, viewPager);
    }
    // Only a break reaches this line, so the message carries the name of the one lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the classlearn_activity_classlearn_detail_pad_new layout.
 * Either inflate overload inflates the resource and hands its root to bind. bind looks up each
 * required child by ID in a fixed order, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor, which stores it in final fields. A
 * missing child stops binding with a NullPointerException that names it, so each field of a
 * returned instance is non-null.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.EmptyView;
import com.elbevio.quadelix.classlearn.widget.EnhanceTabLayout;

public final class ClasslearnActivityClasslearnDetailPadNewBinding implements ViewBinding {
  /**
   * Root of the layout, the same view that bind received; bind casts it to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTab;

  /**
   * Binding for the included view with ID classInfo, built by calling that binding's own bind on
   * the view found here.
   */
  @NonNull
  public final ClasslearnItemClassinfoPadBinding classInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final View tabLine;

  /**
   * Nested binding for the included title view, built the same way as classInfo.
   */
  @NonNull
  public final ClasslearnTitleWithRedpointBinding title;

  @NonNull
  public final LinearLayout tvMoreItemsGuide;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ClasslearnActivityClasslearnDetailPadNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTab,
      @NonNull ClasslearnItemClassinfoPadBinding classInfo, @NonNull View divider,
      @NonNull EmptyView emptyView, @NonNull ImageView ivGuideClose,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull EnhanceTabLayout tabLayout,
      @NonNull View tabLine, @NonNull ClasslearnTitleWithRedpointBinding title,
      @NonNull LinearLayout tvMoreItemsGuide, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTab = clTab;
    this.classInfo = classInfo;
    this.divider = divider;
    this.emptyView = emptyView;
    this.ivGuideClose = ivGuideClose;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.tabLine = tabLine;
    this.title = title;
    this.tvMoreItemsGuide = tvMoreItemsGuide;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML get no
   * parent to resolve against.
   */
  @NonNull
  public static ClasslearnActivityClasslearnDetailPadNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailPadNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false to the inflater, because an attaching inflate
    // returns the parent rather than the layout root, and bind needs the root; the parent is still
    // given so that matching layout params are created for the root.
    View root = inflater.inflate(R.layout.classlearn_activity_classlearn_detail_pad_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailPadNewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Each lookup first records its name in missingId, and a null result breaks out to the throw
    // below, so reaching the return means all twelve views were found; for example, if
    // appBarLayout and clTab exist but classInfo does not, missingId stays "classInfo" and later
    // views are never looked up.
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

      missingId = "classInfo";
      View classInfo = rootView.findViewById(R.id.classInfo);
      if (classInfo == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method, since nothing here
      // catches it.
      ClasslearnItemClassinfoPadBinding binding_classInfo = ClasslearnItemClassinfoPadBinding.bind(classInfo);

      missingId = "divider";
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivGuideClose";
      ImageView ivGuideClose = rootView.findViewById(R.id.ivGuideClose);
      if (ivGuideClose == null) {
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

      missingId = "tabLine";
      View tabLine = rootView.findViewById(R.id.tabLine);
      if (tabLine == null) {
        break missingId;
      }

      missingId = "title";
      View title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }
      ClasslearnTitleWithRedpointBinding binding_title = ClasslearnTitleWithRedpointBinding.bind(title);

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

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ClasslearnActivityClasslearnDetailPadNewBinding((ConstraintLayout) rootView,
          appBarLayout, clTab, binding_classInfo, divider, emptyView, ivGuideClose, srlRefresh,
          tabLayout, tabLine, binding_title, tvMoreItemsGuide, viewPager);
    }
    // Reached only through a break, so missingId holds the name of the first view that was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

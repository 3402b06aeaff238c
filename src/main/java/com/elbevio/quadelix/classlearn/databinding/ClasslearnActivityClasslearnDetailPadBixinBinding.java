/*
 * Binds the classlearn_activity_classlearn_detail_pad_bixin layout into eight public fields under
 * a RelativeLayout root: an AppBarLayout, a SmartRefreshLayout, an EnhanceTabLayout with a
 * ViewPager, two EmptyView fields and two nested bindings. Unlike the detail_new binding, class
 * info arrives as a ClasslearnItemClassinfoPadBinding include rather than a
 * ClassLearnClassInfoView, and there are no guide views. Both inflate overloads end in bind, which
 * checks ids in order and throws naming the first missing one.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.EmptyView;
import com.elbevio.quadelix.classlearn.widget.EnhanceTabLayout;

@SuppressWarnings("unchecked")
public final class ClasslearnActivityClasslearnDetailPadBixinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ClasslearnItemClassinfoPadBinding classInfo;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Same type as emptyView; only the id tells the two apart, so swapping the ids in the layout
   * would swap what these fields point to without any error.
   */
  @NonNull
  public final EmptyView noDataView;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final EnhanceTabLayout tabLayout;

  @NonNull
  public final ClasslearnTitleWithRedpointBinding title;

  @NonNull
  public final ViewPager viewPager;

  private ClasslearnActivityClasslearnDetailPadBixinBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ClasslearnItemClassinfoPadBinding classInfo,
      @NonNull EmptyView emptyView, @NonNull EmptyView noDataView,
      @NonNull SmartRefreshLayout srlRefresh, @NonNull EnhanceTabLayout tabLayout,
      @NonNull ClasslearnTitleWithRedpointBinding title, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.classInfo = classInfo;
    this.emptyView = emptyView;
    this.noDataView = noDataView;
    this.srlRefresh = srlRefresh;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailPadBixinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailPadBixinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by hand only when attachToParent is true, so a null parent is
    // fine only with false.
    View root = inflater.inflate(R.layout.classlearn_activity_classlearn_detail_pad_bixin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnActivityClasslearnDetailPadBixinBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing
    String missingId;
    // Order matters for the message: with classInfo and srlRefresh both absent, missingId still
    // reads classInfo when the break fires.
    missingId: {
      missingId = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      missingId = "classInfo";
      View classInfo = rootView.findViewById(R.id.classInfo);
      if (classInfo == null) {
        break missingId;
      }
      // classInfo is bound here, before the EmptyView, refresh, tab, title and pager lookups, so
      // its nested bind runs even if a later one fails.
      ClasslearnItemClassinfoPadBinding binding_classInfo = ClasslearnItemClassinfoPadBinding.bind(classInfo);

      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "noDataView";
      EmptyView noDataView = rootView.findViewById(R.id.noDataView);
      if (noDataView == null) {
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
      // The title include gets its own binding, the same ClasslearnTitleWithRedpointBinding type
      // the detail_new layout uses.
      ClasslearnTitleWithRedpointBinding binding_title = ClasslearnTitleWithRedpointBinding.bind(title);

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ClasslearnActivityClasslearnDetailPadBixinBinding((RelativeLayout) rootView,
          appBarLayout, binding_classInfo, emptyView, noDataView, srlRefresh, tabLayout,
          binding_title, viewPager);
    }
    // Reached only via break; the message names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the TabLayout and ViewPager2 of the home layout under a RelativeLayout root. Inflation
 * leads into bind, which finds both by id and builds the binding only if both exist. Otherwise
 * bind throws NullPointerException naming the first missing field. Nothing in this class links the
 * tabs to the pager.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.jazhanghui.activity.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout homeBottomTab;

  @NonNull
  public final ViewPager2 homeViewpager;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout homeBottomTab,
      @NonNull ViewPager2 homeViewpager) {
    this.rootView = rootView;
    this.homeBottomTab = homeBottomTab;
    this.homeViewpager = homeViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "homeBottomTab";
      // These ids are camelCase, so the resource names equal the field names here, unlike the
      // snake_case ids of several other layouts.
      TabLayout homeBottomTab = rootView.findViewById(R.id.homeBottomTab);
      if (homeBottomTab == null) {
        break missingId;
      }

      missingId = "homeViewpager";
      ViewPager2 homeViewpager = rootView.findViewById(R.id.homeViewpager);
      if (homeViewpager == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, homeBottomTab, homeViewpager);
    }
    // Example: a missing R.id.homeViewpager yields a message ending in "homeViewpager" after the
    // tab lookup has succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a course-choose screen whose root is a RelativeLayout and gives typed access to four child
 * views: a divider, an EmptyView, a TabLayout and a ViewPager2. Both inflate overloads build the
 * tree and pass its root to bind. bind looks each child up by ID and either builds the binding or
 * throws, naming the first ID it could not find. The fields are set only in the private
 * constructor, so a binding keeps the references it was built with.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;

public final class AjcourseActivityCourseChooseBinding implements ViewBinding {
  /**
   * Same object that bind received, returned by getRoot; the child fields are descendants found
   * under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divCourseChoose;

  @NonNull
  public final EmptyView evChooseCourse;

  @NonNull
  public final TabLayout tabCourseChoose;

  @NonNull
  public final ViewPager2 vpCourseChoose;

  private AjcourseActivityCourseChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull View divCourseChoose, @NonNull EmptyView evChooseCourse,
      @NonNull TabLayout tabCourseChoose, @NonNull ViewPager2 vpCourseChoose) {
    this.rootView = rootView;
    this.divCourseChoose = divCourseChoose;
    this.evChooseCourse = evChooseCourse;
    this.tabCourseChoose = tabCourseChoose;
    this.vpCourseChoose = vpCourseChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseActivityCourseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseActivityCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation; parent only supplies layout parameters to the
    // root, and attaching is done below, so attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.ajcourse_activity_course_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseActivityCourseChooseBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the ID's name before its lookup, so a break leaves missingId naming the
    // first absent view; if evChooseCourse is missing the message ends in "evChooseCourse" and
    // tabCourseChoose is never searched.
    missingId: {
      missingId = "divCourseChoose";
      View divCourseChoose = rootView.findViewById(R.id.divCourseChoose);
      if (divCourseChoose == null) {
        break missingId;
      }

      missingId = "evChooseCourse";
      EmptyView evChooseCourse = rootView.findViewById(R.id.evChooseCourse);
      if (evChooseCourse == null) {
        break missingId;
      }

      missingId = "tabCourseChoose";
      TabLayout tabCourseChoose = rootView.findViewById(R.id.tabCourseChoose);
      if (tabCourseChoose == null) {
        break missingId;
      }

      missingId = "vpCourseChoose";
      ViewPager2 vpCourseChoose = rootView.findViewById(R.id.vpCourseChoose);
      if (vpCourseChoose == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root of another type passes the ID
      // checks and then fails with ClassCastException.
      return new AjcourseActivityCourseChooseBinding((RelativeLayout) rootView, divCourseChoose,
          evChooseCourse, tabCourseChoose, vpCourseChoose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the course_fragment_subjects layout: a LinearLayout root with a plain view, a material
 * TabLayout and a ViewPager2. inflate builds the tree from the layout resource and hands its root
 * to bind. bind resolves the three children by id, in field order, into a binding. If a child is
 * missing, the lookup stops and throws a NullPointerException naming that child.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.business.course.R;

public final class CourseFragmentSubjectsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View with no narrower type. Callers can use only View methods on it without
   * casting it themselves.
   */
  @NonNull
  public final View divSubjects;

  @NonNull
  public final TabLayout tabHomeParent;

  @NonNull
  public final ViewPager2 viewpagerHomeParent;

  private CourseFragmentSubjectsBinding(@NonNull LinearLayout rootView, @NonNull View divSubjects,
      @NonNull TabLayout tabHomeParent, @NonNull ViewPager2 viewpagerHomeParent) {
    this.rootView = rootView;
    this.divSubjects = divSubjects;
    this.tabHomeParent = tabHomeParent;
    this.viewpagerHomeParent = viewpagerHomeParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentSubjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params but is not attached to here. Attaching waits for
    // the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_subjects, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentSubjectsBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.divSubjects;
      name = "divSubjects";
      // This lookup has no cast, so any view type under divSubjects passes, and only its absence
      // fails.
      View divSubjects = rootView.findViewById(id);
      if (divSubjects == null) {
        break missingId;
      }

      id = R.id.tabHomeParent;
      name = "tabHomeParent";
      TabLayout tabHomeParent = (TabLayout) rootView.findViewById(id);
      if (tabHomeParent == null) {
        break missingId;
      }

      id = R.id.viewpagerHomeParent;
      name = "viewpagerHomeParent";
      ViewPager2 viewpagerHomeParent = (ViewPager2) rootView.findViewById(id);
      if (viewpagerHomeParent == null) {
        break missingId;
      }

      return new CourseFragmentSubjectsBinding((LinearLayout) rootView, divSubjects, tabHomeParent,
          viewpagerHomeParent);
    }
    // Reached only through a break. For example, a layout that has divSubjects and tabHomeParent
    // but no viewpagerHomeParent yields "Missing required view with ID: viewpagerHomeParent".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

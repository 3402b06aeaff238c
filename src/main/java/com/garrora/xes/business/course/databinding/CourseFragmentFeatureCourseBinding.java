/*
 * Binds the course_fragment_feature_course layout: a divider, an EmptyView, a CourseSelectItemList
 * held as filterView and a RefreshXRecycleView, all under a ConstraintLayout root. Callers inflate
 * through one of the inflate overloads or pass an existing tree to bind. bind checks the four ids
 * in order and either builds the object or throws a NullPointerException that names the first
 * missing one.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;

public final class CourseFragmentFeatureCourseBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and it must be a ConstraintLayout because bind
   * casts to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as CourseSelectItemList, so the view with id filterView must be that class or a
   * subclass; a different class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CourseSelectItemList filterView;

  /**
   * Likewise, the view with id recyclerView must be a RefreshXRecycleView for the typed lookup to
   * succeed.
   */
  @NonNull
  public final RefreshXRecycleView recyclerView;

  private CourseFragmentFeatureCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EmptyView emptyView,
      @NonNull CourseSelectItemList filterView, @NonNull RefreshXRecycleView recyclerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyView = emptyView;
    this.filterView = filterView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentFeatureCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentFeatureCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the explicit addView so
    // that bind always receives the layout root.
    View root = inflater.inflate(R.layout.course_fragment_feature_course, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentFeatureCourseBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run divider, emptyView, filterView, recyclerView and stop at the first null.
      // Example: with filterView absent, missingId is "filterView" at the break and recyclerView
      // is never checked.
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

      missingId = "filterView";
      CourseSelectItemList filterView = rootView.findViewById(R.id.filterView);
      if (filterView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RefreshXRecycleView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all four views were found.
      return new CourseFragmentFeatureCourseBinding((ConstraintLayout) rootView, divider, emptyView,
          filterView, recyclerView);
    }
    // Reached only through a break, with missingId naming the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

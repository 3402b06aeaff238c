/*
 * Binds the course_fragment_home_parent_new layout, which holds an inner ConstraintLayout, a
 * RemindBottomView and a HomeContainerView under a ConstraintLayout root. Either inflate overload
 * inflates the layout and passes its root to bind, which is also the entry point for an existing
 * tree. bind looks up each id in turn and builds the object only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.HomeContainerView;
import com.garrora.xes.business.course.widget.courseview.RemindBottomView;

public final class CourseFragmentHomeParentNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id with findViewById, which also matches rootView itself, so this may be the same
   * object as rootView if the root has this id.
   */
  @NonNull
  public final ConstraintLayout courseFragmentHomeRootLayout;

  /**
   * Typed as RemindBottomView, so the view with id rbv_remind must be that class or a subclass.
   */
  @NonNull
  public final RemindBottomView rbvRemind;

  @NonNull
  public final HomeContainerView vHomeContainer;

  private CourseFragmentHomeParentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseFragmentHomeRootLayout,
      @NonNull RemindBottomView rbvRemind, @NonNull HomeContainerView vHomeContainer) {
    this.rootView = rootView;
    this.courseFragmentHomeRootLayout = courseFragmentHomeRootLayout;
    this.rbvRemind = rbvRemind;
    this.vHomeContainer = vHomeContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentHomeParentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentHomeParentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the root is returned unattached unless the
    // caller asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.course_fragment_home_parent_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentHomeParentNewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The reported name is the camelCase field name, not the resource id
      // course_fragment_home_root_layout, so a failure message uses a different spelling from the
      // layout XML.
      missingId = "courseFragmentHomeRootLayout";
      ConstraintLayout courseFragmentHomeRootLayout =
          rootView.findViewById(R.id.course_fragment_home_root_layout);
      if (courseFragmentHomeRootLayout == null) {
        break missingId;
      }

      // Same mismatch: the lookup uses rbv_remind, but a miss reports "rbvRemind".
      missingId = "rbvRemind";
      RemindBottomView rbvRemind = rootView.findViewById(R.id.rbv_remind);
      if (rbvRemind == null) {
        break missingId;
      }

      missingId = "vHomeContainer";
      HomeContainerView vHomeContainer = rootView.findViewById(R.id.vHomeContainer);
      if (vHomeContainer == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new CourseFragmentHomeParentNewBinding((ConstraintLayout) rootView,
          courseFragmentHomeRootLayout, rbvRemind, vHomeContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

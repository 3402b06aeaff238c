/*
 * Binds the course_fragment_home_new layout: an inner ConstraintLayout, an EmptyView and an
 * XRecyclerView inside a ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * the root to bind, which also accepts an existing tree. bind resolves the three ids in order and
 * builds the object only if all are found; otherwise it throws and names the missing field.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.course.R;

public final class CourseFragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found with findViewById, which also checks rootView itself, so this is the same object as
   * rootView if the root carries this id.
   */
  @NonNull
  public final ConstraintLayout courseFragmentHomeFirstPageRootLayout;

  /**
   * An EmptyView in the same layout as rvHomeNew; both must be present for bind to succeed.
   */
  @NonNull
  public final EmptyView emptyHome;

  @NonNull
  public final XRecyclerView rvHomeNew;

  private CourseFragmentHomeNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout courseFragmentHomeFirstPageRootLayout,
      @NonNull EmptyView emptyHome, @NonNull XRecyclerView rvHomeNew) {
    this.rootView = rootView;
    this.courseFragmentHomeFirstPageRootLayout = courseFragmentHomeFirstPageRootLayout;
    this.emptyHome = emptyHome;
    this.rvHomeNew = rvHomeNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment is done by the explicit addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentHomeNewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The reported name is the camelCase field name, while the lookup uses the resource id
      // course_fragment_home_first_page_root_layout, so the exception text will not match the id
      // in the layout XML.
      missingId = "courseFragmentHomeFirstPageRootLayout";
      ConstraintLayout courseFragmentHomeFirstPageRootLayout =
          rootView.findViewById(R.id.course_fragment_home_first_page_root_layout);
      if (courseFragmentHomeFirstPageRootLayout == null) {
        break missingId;
      }

      // Reached only if the inner layout was found; a null here leaves missingId as "emptyHome",
      // and rvHomeNew is not checked.
      missingId = "emptyHome";
      EmptyView emptyHome = rootView.findViewById(R.id.emptyHome);
      if (emptyHome == null) {
        break missingId;
      }

      missingId = "rvHomeNew";
      XRecyclerView rvHomeNew = rootView.findViewById(R.id.rvHomeNew);
      if (rvHomeNew == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws.
      return new CourseFragmentHomeNewBinding((ConstraintLayout) rootView,
          courseFragmentHomeFirstPageRootLayout, emptyHome, rvHomeNew);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

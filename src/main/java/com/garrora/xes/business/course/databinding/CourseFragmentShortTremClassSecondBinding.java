/*
 * Binds the course_fragment_short_trem_class_second layout. This is a LinearLayout root holding a
 * ClassFilterView, an EmptyView and a RefreshXRecycleView. inflate turns the layout resource into
 * a view tree and passes its root to bind. bind finds the three children by id in that order and
 * stores them with the root in a binding. If a child is absent, no binding is made, and a
 * NullPointerException names that child.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;
import com.garrora.xes.business.course.widget.screening.ClassFilterView;

public final class CourseFragmentShortTremClassSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassFilterView classFilterView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RefreshXRecycleView rv;

  private CourseFragmentShortTremClassSecondBinding(@NonNull LinearLayout rootView,
      @NonNull ClassFilterView classFilterView, @NonNull EmptyView emptyView,
      @NonNull RefreshXRecycleView rv) {
    this.rootView = rootView;
    this.classFilterView = classFilterView;
    this.emptyView = emptyView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentShortTremClassSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentShortTremClassSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. The view joins the parent through addView
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_short_trem_class_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentShortTremClassSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      // classFilterView is searched first. So when several views are absent, the error names
      // classFilterView whenever it is one of them, for example "Missing required view with ID:
      // classFilterView".
      id = R.id.classFilterView;
      name = "classFilterView";
      ClassFilterView classFilterView = (ClassFilterView) rootView.findViewById(id);
      if (classFilterView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      name = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv;
      name = "rv";
      RefreshXRecycleView rv = (RefreshXRecycleView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      // All three children have been found at this point. The cast requires the layout's top
      // element to be a LinearLayout, and otherwise a ClassCastException is thrown instead of a
      // binding.
      return new CourseFragmentShortTremClassSecondBinding((LinearLayout) rootView,
          classFilterView, emptyView, rv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

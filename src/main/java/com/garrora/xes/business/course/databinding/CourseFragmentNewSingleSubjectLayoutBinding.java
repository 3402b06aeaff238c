/*
 * Binds the views of the course_fragment_new_single_subject_layout layout under a FrameLayout
 * root. inflate turns the layout resource into a view tree and passes its root to bind. bind finds
 * subjectEmptyView and then subjectRecyclerView by id, and the constructor stores them with the
 * root. A missing view ends the lookup with a NullPointerException that names it. A root that is
 * not a FrameLayout fails with a ClassCastException.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;

public final class CourseFragmentNewSingleSubjectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView subjectEmptyView;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  private CourseFragmentNewSingleSubjectLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView subjectEmptyView, @NonNull RecyclerView subjectRecyclerView) {
    this.rootView = rootView;
    this.subjectEmptyView = subjectEmptyView;
    this.subjectRecyclerView = subjectRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentNewSingleSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentNewSingleSubjectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the manual addView below does the attaching, so a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.course_fragment_new_single_subject_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentNewSingleSubjectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.subjectEmptyView;
      name = "subjectEmptyView";
      EmptyView subjectEmptyView = (EmptyView) rootView.findViewById(id);
      if (subjectEmptyView == null) {
        break missingId;
      }

      id = R.id.subjectRecyclerView;
      name = "subjectRecyclerView";
      RecyclerView subjectRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      // Reached only after both lookups found a view. The cast assumes the layout's top element is
      // a FrameLayout, and any other root type throws ClassCastException here.
      return new CourseFragmentNewSingleSubjectLayoutBinding((FrameLayout) rootView,
          subjectEmptyView, subjectRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

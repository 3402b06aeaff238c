/*
 * Binds a course fragment layout whose FrameLayout root holds an EmptyView and a RecyclerView.
 * inflate produces the tree and hands it to bind. bind looks up emptyView and then rvList, and
 * only builds the binding through the private constructor when both are present.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.EmptyView;

public final class ClasslearnFragmentCourseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to FrameLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvList;

  private ClasslearnFragmentCourseBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and false.
   */
  @NonNull
  public static ClasslearnFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; a non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.classlearn_fragment_course, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnFragmentCourseBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // emptyView is checked before rvList, so when both are missing the exception names
    // "emptyView".
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "rvList";
      RecyclerView rvList = rootView.findViewById(R.id.rvList);
      if (rvList == null) {
        break missingId;
      }

      // Reached only after both lookups are non-null.
      return new ClasslearnFragmentCourseBinding((FrameLayout) rootView, emptyView, rvList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

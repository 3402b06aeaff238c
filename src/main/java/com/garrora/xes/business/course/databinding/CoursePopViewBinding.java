/*
 * Holds the two child views of the course_pop_view layout, a MaxLimitRecyclerView and a TextView,
 * under a LinearLayout root. inflate builds the tree, optionally adds it to parent and hands it to
 * bind. bind finds both children by id and throws if either is absent.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.MaxLimitRecyclerView;
import com.garrora.xes.business.course.R;

public final class CoursePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxLimitRecyclerView recyclerViewFilter;

  @NonNull
  public final TextView viewLayout;

  private CoursePopViewBinding(@NonNull LinearLayout rootView,
      @NonNull MaxLimitRecyclerView recyclerViewFilter, @NonNull TextView viewLayout) {
    this.rootView = rootView;
    this.recyclerViewFilter = recyclerViewFilter;
    this.viewLayout = viewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePopViewBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    missingId: {
      // The name stored in missingId is the Java field name, not the resource id, so a missing
      // R.id.recyclerView_filter is reported as recyclerViewFilter.
      missingId = "recyclerViewFilter";
      MaxLimitRecyclerView recyclerViewFilter = rootView.findViewById(R.id.recyclerView_filter);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      missingId = "viewLayout";
      TextView viewLayout = rootView.findViewById(R.id.view_layout);
      if (viewLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new CoursePopViewBinding((LinearLayout) rootView, recyclerViewFilter, viewLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

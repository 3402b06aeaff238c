/*
 * Inflates the course_home_item_layout_short_pre layout and keeps typed references to its
 * ConstraintLayout root and three child views, so callers do not repeat findViewById lookups. Both
 * inflate overloads end in bind. bind looks up each child by ID and builds the holder only when
 * all three are found. Otherwise it throws a NullPointerException that names the first field it
 * could not find. All references are final once the constructor sets them.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.home.view.SwipeableFrameLayout;

public final class CourseHomeItemLayoutShortPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the SwipeableFrameLayout found under R.id.fragmentContainer. bind never builds an
   * instance in which this field is null.
   */
  @NonNull
  public final SwipeableFrameLayout fragmentContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  private CourseHomeItemLayoutShortPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeableFrameLayout fragmentContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeItemLayoutShortPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeItemLayoutShortPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so this call returns the inflated
    // root itself rather than the parent. Attaching is done by hand below, and bind therefore
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.course_home_item_layout_short_pre, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeItemLayoutShortPreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw below. missingId is
    // reassigned before each lookup, so it always names the view just searched. Example: if
    // fragmentContainer and tabLayout are found but tvTitle is not, the message ends in "tvTitle".
    missingId: {
      missingId = "fragmentContainer";
      SwipeableFrameLayout fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      missingId = "tabLayout";
      TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new CourseHomeItemLayoutShortPreBinding((ConstraintLayout) rootView, fragmentContainer,
          tabLayout, tvTitle);
    }
    // Reached only through a break, so missingId holds the field name of the first view that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

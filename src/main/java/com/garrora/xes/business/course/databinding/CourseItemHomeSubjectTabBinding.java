/*
 * Binds course_item_home_subject_tab, whose root is itself a single TextView. bind checks that
 * this root carries the tvHomeSubjectTab ID and wraps it, with no child lookups.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemHomeSubjectTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHomeSubjectTab;

  private CourseItemHomeSubjectTabBinding(@NonNull TextView rootView,
      @NonNull TextView tvHomeSubjectTab) {
    this.rootView = rootView;
    this.tvHomeSubjectTab = tvHomeSubjectTab;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemHomeSubjectTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemHomeSubjectTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_home_subject_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemHomeSubjectTabBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvHomeSubjectTab";
      // On a view that is not a ViewGroup, findViewById can match only the view itself. So this
      // succeeds only when the root TextView has the tvHomeSubjectTab ID, and then rootView and
      // tvHomeSubjectTab refer to the same object.
      TextView tvHomeSubjectTab = rootView.findViewById(R.id.tvHomeSubjectTab);
      if (tvHomeSubjectTab == null) {
        break missingId;
      }

      return new CourseItemHomeSubjectTabBinding((TextView) rootView, tvHomeSubjectTab);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

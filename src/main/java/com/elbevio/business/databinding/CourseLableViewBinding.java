/*
 * Holds direct references to the views of the course_lable_view layout: a RelativeLayout root and
 * two TextViews. Both inflate overloads end in bind, which looks up each child by id once, so
 * callers read the public fields instead of searching the tree again; a missing child makes bind
 * throw before any binding exists.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;

public final class CourseLableViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clvCourseLable;

  @NonNull
  public final TextView clvCourseTitle;

  private CourseLableViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clvCourseLable, @NonNull TextView clvCourseTitle) {
    this.rootView = rootView;
    this.clvCourseLable = clvCourseLable;
    this.clvCourseTitle = clvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseLableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseLableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the inflated root rather than the parent,
    // while a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.course_lable_view, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes
    // false, so its null parent is never used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLableViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.clv_course_lable;
      TextView clvCourseLable = rootView.findViewById(id);
      if (clvCourseLable == null) {
        missingId = "clvCourseLable";
        break missingId;
      }

      id = R.id.clv_course_title;
      TextView clvCourseTitle = rootView.findViewById(id);
      if (clvCourseTitle == null) {
        missingId = "clvCourseTitle";
        break missingId;
      }

      // The cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException
      // instead of the missing-view error.
      return new CourseLableViewBinding((RelativeLayout) rootView, clvCourseLable, clvCourseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a small layout with a RelativeLayout root and two required TextViews. Callers either go
 * through inflate, which calls bind after optional attachment, or call bind on an existing root
 * directly. bind looks up the views in order and throws on the first missing one.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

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
    // parent only shapes layout params here; bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.course_lable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseLableViewBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is absent
    String missingId;
    // Lookup order decides the message: if both views were absent, the exception names
    // "clvCourseLable", because the block exits before the second search.
    missingId: {
      id = R.id.clv_course_lable;
      missingId = "clvCourseLable";
      TextView clvCourseLable = rootView.findViewById(id);
      if (clvCourseLable == null) {
        break missingId;
      }

      id = R.id.clv_course_title;
      missingId = "clvCourseTitle";
      TextView clvCourseTitle = rootView.findViewById(id);
      if (clvCourseTitle == null) {
        break missingId;
      }

      // Both references are non-null here. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new CourseLableViewBinding((RelativeLayout) rootView, clvCourseLable, clvCourseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

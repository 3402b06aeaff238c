/*
 * Binds the course_item_course_card_course_label layout, whose root is itself a TextView, and
 * exposes one TextView looked up by id. inflate builds the view and hands it to bind.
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

public final class CourseItemCourseCardCourseLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvCourseLabelName;

  private CourseItemCourseCardCourseLabelBinding(@NonNull TextView rootView,
      @NonNull TextView tvCourseLabelName) {
    this.rootView = rootView;
    this.tvCourseLabelName = tvCourseLabelName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseCardCourseLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCourseCardCourseLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_item_course_card_course_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCourseCardCourseLabelBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup succeeds only when the root itself carries the id
    // tvCourseLabelName; tvCourseLabelName and getRoot then return the same view.
    TextView tvCourseLabelName = rootView.findViewById(R.id.tvCourseLabelName);
    if (tvCourseLabelName == null) {
      // With only one view to check there is no labeled block, and the name is written into the
      // message directly.
      throw new NullPointerException("Missing required view with ID: ".concat("tvCourseLabelName"));
    }

    return new CourseItemCourseCardCourseLabelBinding((TextView) rootView, tvCourseLabelName);
  }
}

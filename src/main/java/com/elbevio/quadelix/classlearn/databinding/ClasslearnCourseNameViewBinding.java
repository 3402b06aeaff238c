/*
 * Binds the views of the classlearn_course_name_view layout to typed fields, so callers reach its
 * two text views without doing their own lookups. Callers can inflate the layout through either
 * inflate overload, or wrap a view that is already inflated by calling bind. Both paths end in
 * bind. It checks the two children in order and builds a holder whose fields never change, or it
 * throws naming the first child it did not find.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

/**
 * 课程名布局
 */
public final class ClasslearnCourseNameViewBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to RelativeLayout, so a layout with a
   * different root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCourseLable;

  @NonNull
  public final TextView tvCourseTitle;

  private ClasslearnCourseNameViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCourseLable, @NonNull TextView tvCourseTitle) {
    this.rootView = rootView;
    this.tvCourseLable = tvCourseLable;
    this.tvCourseTitle = tvCourseTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnCourseNameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnCourseNameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens
    // separately because inflating with attach set to true would return the parent instead of this
    // layout's root.
    View root = inflater.inflate(R.layout.classlearn_course_name_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnCourseNameViewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view is reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_course_lable;
      missingId = "tvCourseLable";
      TextView tvCourseLable = rootView.findViewById(id);
      if (tvCourseLable == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      missingId = "tvCourseTitle";
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. For a layout lacking tv_course_title, the first
      // check passes and the message names tvCourseTitle.
      return new ClasslearnCourseNameViewBinding((RelativeLayout) rootView, tvCourseLable,
          tvCourseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

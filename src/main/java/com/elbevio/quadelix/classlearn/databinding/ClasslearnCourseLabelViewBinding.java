/*
 * Binds the classlearn_course_label_view layout, a RelativeLayout with two text views, one for a
 * label and one for a title. inflate hands the root to bind, which finds both TextViews by ID,
 * throws a NullPointerException naming the first that is absent, and otherwise builds the binding
 * with the root cast to RelativeLayout.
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

public final class ClasslearnCourseLabelViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field name keeps the spelling of its resource ID, clv_course_lable, which is also the name
   * that appears in the error message.
   */
  @NonNull
  public final TextView clvCourseLable;

  @NonNull
  public final TextView clvCourseTitle;

  private ClasslearnCourseLabelViewBinding(@NonNull RelativeLayout rootView,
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
  public static ClasslearnCourseLabelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnCourseLabelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching here, so the inflater returns the RelativeLayout root that bind needs.
    View root = inflater.inflate(R.layout.classlearn_course_label_view, parent, false);
    // A null parent together with attachToParent set to true makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnCourseLabelViewBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // The label is checked before the title, so when both are absent the message names
    // clvCourseLable.
    missingId: {
      missingId = "clvCourseLable";
      TextView clvCourseLable = rootView.findViewById(R.id.clv_course_lable);
      if (clvCourseLable == null) {
        break missingId;
      }

      missingId = "clvCourseTitle";
      TextView clvCourseTitle = rootView.findViewById(R.id.clv_course_title);
      if (clvCourseTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ClasslearnCourseLabelViewBinding((RelativeLayout) rootView, clvCourseLable,
          clvCourseTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the five child views of the course_class_info_card_layout layout to typed final fields on
 * top of a ConstraintLayout root. Callers either inflate the layout or bind an existing root. In
 * both cases bind checks location, numText, rvTeacherList, time and title in that order and builds
 * the instance only if all of them are present. Otherwise it throws, naming the first absent one.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.course.R;

public final class CourseClassInfoCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView numText;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TextView time;

  /**
   * Typed as CommonKtxCourseLabel, so the view with this ID must be that class or a subclass; the
   * found view is cast to it when assigned in bind.
   */
  @NonNull
  public final CommonKtxCourseLabel title;

  private CourseClassInfoCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView location, @NonNull TextView numText, @NonNull RecyclerView rvTeacherList,
      @NonNull TextView time, @NonNull CommonKtxCourseLabel title) {
    this.rootView = rootView;
    this.location = location;
    this.numText = numText;
    this.rvTeacherList = rvTeacherList;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseClassInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout parameters; actual attachment happens
    // through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.course_class_info_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassInfoCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Each failed check leaves the block with missingId naming that view: a card lacking
    // rvTeacherList passes location and numText and then breaks with missingId set to
    // rvTeacherList.
    missingId: {
      id = R.id.location;
      missingId = "location";
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.numText;
      missingId = "numText";
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.rvTeacherList;
      missingId = "rvTeacherList";
      RecyclerView rvTeacherList = rootView.findViewById(id);
      if (rvTeacherList == null) {
        break missingId;
      }

      id = R.id.time;
      missingId = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      CommonKtxCourseLabel title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The three TextView arguments share a type, so their order here must match the constructor
      // exactly or the fields would point at the wrong views.
      return new CourseClassInfoCardLayoutBinding((ConstraintLayout) rootView, location, numText,
          rvTeacherList, time, title);
    }
    // Thrown only after a break, so the message always names a view from the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

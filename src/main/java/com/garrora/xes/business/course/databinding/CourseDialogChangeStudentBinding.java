/*
 * Binds the course_dialog_change_student layout, whose root is a MaxAndMinLinearLayout. The
 * binding exposes a RecyclerView, three TextViews, an ImageView and a nested MaxAndMinLinearLayout
 * as final fields. Inflation and binding follow one path: the inflate overloads produce a view
 * tree, and bind resolves each child by ID, then either constructs the binding or throws with the
 * name of the first child it could not find.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.MaxAndMinLinearLayout;
import com.garrora.xes.business.course.R;

public final class CourseDialogChangeStudentBinding implements ViewBinding {
  @NonNull
  private final MaxAndMinLinearLayout rootView;

  @NonNull
  public final RecyclerView changeStudentList;

  @NonNull
  public final TextView changeStudentTitle;

  @NonNull
  public final ImageView courseChangeStudentClose;

  @NonNull
  public final TextView manageStudentBtn;

  @NonNull
  public final MaxAndMinLinearLayout maxLL;

  @NonNull
  public final TextView tvHeadTint;

  private CourseDialogChangeStudentBinding(@NonNull MaxAndMinLinearLayout rootView,
      @NonNull RecyclerView changeStudentList, @NonNull TextView changeStudentTitle,
      @NonNull ImageView courseChangeStudentClose, @NonNull TextView manageStudentBtn,
      @NonNull MaxAndMinLinearLayout maxLL, @NonNull TextView tvHeadTint) {
    this.rootView = rootView;
    this.changeStudentList = changeStudentList;
    this.changeStudentTitle = changeStudentTitle;
    this.courseChangeStudentClose = courseChangeStudentClose;
    this.manageStudentBtn = manageStudentBtn;
    this.maxLL = maxLL;
    this.tvHeadTint = tvHeadTint;
  }

  @Override
  @NonNull
  public MaxAndMinLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDialogChangeStudentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDialogChangeStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root itself. Attaching is
    // left to the check below, which dereferences parent.
    View root = inflater.inflate(R.layout.course_dialog_change_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDialogChangeStudentBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, so a break carries that name to the throw after
    // the block.
    missingId: {
      missingId = "changeStudentList";
      RecyclerView changeStudentList = rootView.findViewById(R.id.change_student_list);
      if (changeStudentList == null) {
        break missingId;
      }

      missingId = "changeStudentTitle";
      TextView changeStudentTitle = rootView.findViewById(R.id.change_student_title);
      if (changeStudentTitle == null) {
        break missingId;
      }

      missingId = "courseChangeStudentClose";
      ImageView courseChangeStudentClose = rootView.findViewById(R.id.course_change_student_close);
      if (courseChangeStudentClose == null) {
        break missingId;
      }

      missingId = "manageStudentBtn";
      TextView manageStudentBtn = rootView.findViewById(R.id.manage_student_btn);
      if (manageStudentBtn == null) {
        break missingId;
      }

      missingId = "maxLL";
      // maxLL has the same type as the root. If the root itself carries the maxLL ID, findViewById
      // returns the root, and both references point to one object.
      MaxAndMinLinearLayout maxLL = rootView.findViewById(R.id.maxLL);
      if (maxLL == null) {
        break missingId;
      }

      missingId = "tvHeadTint";
      TextView tvHeadTint = rootView.findViewById(R.id.tvHeadTint);
      if (tvHeadTint == null) {
        break missingId;
      }

      // The cast needs the root to be a MaxAndMinLinearLayout and throws ClassCastException
      // otherwise.
      return new CourseDialogChangeStudentBinding((MaxAndMinLinearLayout) rootView,
          changeStudentList, changeStudentTitle, courseChangeStudentClose, manageStudentBtn, maxLL,
          tvHeadTint);
    }
    // For example, if change_student_title is absent but the list is present, the message reads
    // "Missing required view with ID: changeStudentTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the course_class_info_card_layout layout. Both inflate
 * overloads load the layout and pass its root to bind. bind looks up each required child by id and
 * calls the private constructor only after all of them are found. So a holder always has all five
 * views, fixed at bind time.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;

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
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseClassInfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so bind receives the layout's
    // own root either way. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.course_class_info_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseClassInfoCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    String name;
    // Each step stores id and name before its lookup, so a null result breaks out with name
    // holding the first absent view. If numText is missing, location has already passed and the
    // exception reads Missing required view with ID: numText.
    missingId: {
      id = R.id.location;
      name = "location";
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.numText;
      name = "numText";
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.rvTeacherList;
      name = "rvTeacherList";
      RecyclerView rvTeacherList = rootView.findViewById(id);
      if (rvTeacherList == null) {
        break missingId;
      }

      id = R.id.time;
      name = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      name = "title";
      CommonKtxCourseLabel title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root is cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here.
      return new CourseClassInfoCardLayoutBinding((ConstraintLayout) rootView, location, numText,
          rvTeacherList, time, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

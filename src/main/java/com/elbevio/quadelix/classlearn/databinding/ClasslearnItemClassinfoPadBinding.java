/*
 * Binds the classlearn_item_classinfo_pad layout's RelativeLayout root and eleven child views to
 * typed final fields. The inflate overloads create the layout detached, optionally add it to a
 * parent, and pass the new root to bind. bind looks each view up by id in a fixed order and builds
 * the instance only if all of them are found; otherwise it throws a NullPointerException naming
 * the first missing field. Unlike the classinfo binding, it owns its root instead of binding into
 * a parent, and it has no image, text1 to text3, wechat or divider fields.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.CourseLabelView;

public final class ClasslearnItemClassinfoPadBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the root to that class, so getRoot can return it
   * without a further cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CourseLabelView classTitle;

  @NonNull
  public final ImageView ivGotoLocation;

  @NonNull
  public final RelativeLayout rlClassCourseData;

  @NonNull
  public final RelativeLayout rlClassLocation;

  @NonNull
  public final RelativeLayout rlClassTeacher;

  @NonNull
  public final RelativeLayout rlClassTime;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView tvClassCourseData;

  @NonNull
  public final TextView tvClassLocation;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvGotoLocation;

  /**
   * Private, so bind is the only way to build an instance; it receives views that bind has already
   * checked for null.
   */
  private ClasslearnItemClassinfoPadBinding(@NonNull RelativeLayout rootView,
      @NonNull CourseLabelView classTitle, @NonNull ImageView ivGotoLocation,
      @NonNull RelativeLayout rlClassCourseData, @NonNull RelativeLayout rlClassLocation,
      @NonNull RelativeLayout rlClassTeacher, @NonNull RelativeLayout rlClassTime,
      @NonNull RecyclerView rvTeacher, @NonNull TextView tvClassCourseData,
      @NonNull TextView tvClassLocation, @NonNull TextView tvClassTime,
      @NonNull TextView tvGotoLocation) {
    this.rootView = rootView;
    this.classTitle = classTitle;
    this.ivGotoLocation = ivGotoLocation;
    this.rlClassCourseData = rlClassCourseData;
    this.rlClassLocation = rlClassLocation;
    this.rlClassTeacher = rlClassTeacher;
    this.rlClassTime = rlClassTime;
    this.rvTeacher = rvTeacher;
    this.tvClassCourseData = tvClassCourseData;
    this.tvClassLocation = tvClassLocation;
    this.tvClassTime = tvClassTime;
    this.tvGotoLocation = tvGotoLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent.
   */
  @NonNull
  public static ClasslearnItemClassinfoPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemClassinfoPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from parent without adding it, leaving the add to the step below.
    View root = inflater.inflate(R.layout.classlearn_item_classinfo_pad, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants for each id in field order, so when several views are
   * absent only the first, e.g. classTitle before rvTeacher, is reported.
   */
  @NonNull
  public static ClasslearnItemClassinfoPadBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    // Any failed lookup breaks out of this block to the throw, skipping the later lookups;
    // missingId already holds that view's name.
    missingId: {
      missingId = "classTitle";
      CourseLabelView classTitle = (CourseLabelView) rootView.findViewById(R.id.classTitle);
      if (classTitle == null) {
        break missingId;
      }

      missingId = "ivGotoLocation";
      ImageView ivGotoLocation = (ImageView) rootView.findViewById(R.id.ivGotoLocation);
      if (ivGotoLocation == null) {
        break missingId;
      }

      missingId = "rlClassCourseData";
      RelativeLayout rlClassCourseData = (RelativeLayout) rootView.findViewById(R.id.rlClassCourseData);
      if (rlClassCourseData == null) {
        break missingId;
      }

      missingId = "rlClassLocation";
      RelativeLayout rlClassLocation = (RelativeLayout) rootView.findViewById(R.id.rlClassLocation);
      if (rlClassLocation == null) {
        break missingId;
      }

      missingId = "rlClassTeacher";
      RelativeLayout rlClassTeacher = (RelativeLayout) rootView.findViewById(R.id.rlClassTeacher);
      if (rlClassTeacher == null) {
        break missingId;
      }

      missingId = "rlClassTime";
      RelativeLayout rlClassTime = (RelativeLayout) rootView.findViewById(R.id.rlClassTime);
      if (rlClassTime == null) {
        break missingId;
      }

      missingId = "rvTeacher";
      RecyclerView rvTeacher = (RecyclerView) rootView.findViewById(R.id.rvTeacher);
      if (rvTeacher == null) {
        break missingId;
      }

      missingId = "tvClassCourseData";
      TextView tvClassCourseData = (TextView) rootView.findViewById(R.id.tvClassCourseData);
      if (tvClassCourseData == null) {
        break missingId;
      }

      missingId = "tvClassLocation";
      TextView tvClassLocation = (TextView) rootView.findViewById(R.id.tvClassLocation);
      if (tvClassLocation == null) {
        break missingId;
      }

      missingId = "tvClassTime";
      TextView tvClassTime = (TextView) rootView.findViewById(R.id.tvClassTime);
      if (tvClassTime == null) {
        break missingId;
      }

      missingId = "tvGotoLocation";
      TextView tvGotoLocation = (TextView) rootView.findViewById(R.id.tvGotoLocation);
      if (tvGotoLocation == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeds, so a root that is not a
      // RelativeLayout throws ClassCastException even when all children exist.
      return new ClasslearnItemClassinfoPadBinding((RelativeLayout) rootView, classTitle,
          ivGotoLocation, rlClassCourseData, rlClassLocation, rlClassTeacher, rlClassTime, rvTeacher,
          tvClassCourseData, tvClassLocation, tvClassTime, tvGotoLocation);
    }
    // Prefix plus field name, e.g. "Missing required view with ID: tvClassTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

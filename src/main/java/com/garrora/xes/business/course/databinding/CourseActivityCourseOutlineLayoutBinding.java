/*
 * Wraps the layout course_activity_course_outline_layout, a ConstraintLayout root holding a back
 * button, a title, a toolbar view and a NestedScrollView with a DetailOutlineView. inflate turns
 * the layout into views and hands the root to bind. bind looks up the five children by ID and
 * returns a binding only when every one is found. A missing view stops the process with a
 * NullPointerException naming its ID, so no binding exists with a null field.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.detail.view.DetailOutlineView;

public final class CourseActivityCourseOutlineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final DetailOutlineView outlineView;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vToolBar;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CourseActivityCourseOutlineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull NestedScrollView mainScrollView,
      @NonNull DetailOutlineView outlineView, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vToolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.mainScrollView = mainScrollView;
    this.outlineView = outlineView;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vToolBar = vToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that inflate created or that bind was given, never a copy.
    return rootView;
  }

  @NonNull
  public static CourseActivityCourseOutlineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false. The root is neither attached nor given layout params from a
    // parent, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityCourseOutlineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies the root's layout params,
    // and attaching happens below by hand.
    View root = inflater.inflate(R.layout.course_activity_course_outline_layout, parent, false);
    // A true flag with a null parent would fail in addView, so parent must be given whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityCourseOutlineLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    String missingId;
    // missingId is reassigned before each lookup, so when a break fires it names the view that was
    // not found. For example, if outlineView is absent, btnBack and mainScrollView have passed and
    // the message ends in outlineView.
    missingId: {
      missingId = "btnBack";
      AppCompatImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "mainScrollView";
      NestedScrollView mainScrollView = rootView.findViewById(R.id.mainScrollView);
      if (mainScrollView == null) {
        break missingId;
      }

      missingId = "outlineView";
      DetailOutlineView outlineView = rootView.findViewById(R.id.outlineView);
      if (outlineView == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      AppCompatTextView tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      missingId = "vToolBar";
      View vToolBar = rootView.findViewById(R.id.vToolBar);
      if (vToolBar == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another root type throws ClassCastException at this
      // cast.
      return new CourseActivityCourseOutlineLayoutBinding((ConstraintLayout) rootView, btnBack,
          mainScrollView, outlineView, tvToolbarTitle, vToolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

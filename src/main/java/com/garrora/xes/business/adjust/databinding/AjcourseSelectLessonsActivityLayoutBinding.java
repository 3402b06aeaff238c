/*
 * Binds the lesson selection screen layout: a header view, an empty-state view and a lesson
 * RecyclerView, all under a ConstraintLayout root. The inflate overloads create the root detached,
 * attach it to the parent only when asked, then call bind. bind looks up the three children in
 * order and builds the instance only if all are found; otherwise it throws, naming the first
 * absent one.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustLessonsHeadView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AjcourseSelectLessonsActivityLayoutBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final AdjustLessonsHeadView alhvCourseCard;

  @NotNull
  public final EmptyView emptyView;

  @NotNull
  public final RecyclerView rvCourseLessons;

  private AjcourseSelectLessonsActivityLayoutBinding(@NotNull ConstraintLayout rootView,
      @NotNull AdjustLessonsHeadView alhvCourseCard, @NotNull EmptyView emptyView,
      @NotNull RecyclerView rvCourseLessons) {
    this.rootView = rootView;
    this.alhvCourseCard = alhvCourseCard;
    this.emptyView = emptyView;
    this.rvCourseLessons = rvCourseLessons;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AjcourseSelectLessonsActivityLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // The no-parent form yields a detached root whose layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AjcourseSelectLessonsActivityLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent here only lets the inflater build matching layout params; attach is false so
    // the addView below decides attachment.
    View root = inflater.inflate(R.layout.ajcourse_select_lessons_activity_layout, parent, false);
    // Requesting attachment without a parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AjcourseSelectLessonsActivityLayoutBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    // Order is alhvCourseCard, emptyView, rvCourseLessons; missingId is overwritten before each
    // search, so on a root missing emptyView and rvCourseLessons the message names emptyView.
    missingId: {
      id = R.id.alhvCourseCard;
      missingId = "alhvCourseCard";
      AdjustLessonsHeadView alhvCourseCard = rootView.findViewById(id);
      if (alhvCourseCard == null) {
        break missingId;
      }

      id = R.id.emptyView;
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rvCourseLessons;
      missingId = "rvCourseLessons";
      RecyclerView rvCourseLessons = rootView.findViewById(id);
      if (rvCourseLessons == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new AjcourseSelectLessonsActivityLayoutBinding((ConstraintLayout) rootView,
          alhvCourseCard, emptyView, rvCourseLessons);
    }
    // Reached only through a failed lookup, so no instance exists with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

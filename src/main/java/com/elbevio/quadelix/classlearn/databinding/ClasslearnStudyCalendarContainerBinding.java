/*
 * Binds the study calendar container layout, whose root is a StudyCalendarView holding a header, a
 * tab strip, a course task area and a StudyListContainerView. Inflation always yields a detached
 * root that is optionally added to parent, and bind then resolves eight child views by id in a
 * fixed order. The binding is built only when every lookup succeeds; otherwise a
 * NullPointerException names the first field that was not found.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarView;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyListContainerView;

public final class ClasslearnStudyCalendarContainerBinding implements ViewBinding {
  /**
   * rootView and studyCalendarLayout share the StudyCalendarView type. getRoot hands back rootView
   * with that narrowed type rather than plain View.
   */
  @NonNull
  private final StudyCalendarView rootView;

  @NonNull
  public final StudyCalendarView studyCalendarLayout;

  @NonNull
  public final ConstraintLayout studyCourseTaskContainer;

  @NonNull
  public final ConstraintLayout studyHeaderContainer;

  @NonNull
  public final TextView studyHeaderMyClass;

  @NonNull
  public final StudyListContainerView studyListContainerView;

  @NonNull
  public final TextView studyListCourseHeaderPad;

  @NonNull
  public final TabLayout studyTabLayout;

  @NonNull
  public final View viewLayoutTop;

  private ClasslearnStudyCalendarContainerBinding(@NonNull StudyCalendarView rootView,
      @NonNull StudyCalendarView studyCalendarLayout,
      @NonNull ConstraintLayout studyCourseTaskContainer,
      @NonNull ConstraintLayout studyHeaderContainer, @NonNull TextView studyHeaderMyClass,
      @NonNull StudyListContainerView studyListContainerView,
      @NonNull TextView studyListCourseHeaderPad, @NonNull TabLayout studyTabLayout,
      @NonNull View viewLayoutTop) {
    this.rootView = rootView;
    this.studyCalendarLayout = studyCalendarLayout;
    this.studyCourseTaskContainer = studyCourseTaskContainer;
    this.studyHeaderContainer = studyHeaderContainer;
    this.studyHeaderMyClass = studyHeaderMyClass;
    this.studyListContainerView = studyListContainerView;
    this.studyListCourseHeaderPad = studyListCourseHeaderPad;
    this.studyTabLayout = studyTabLayout;
    this.viewLayoutTop = viewLayoutTop;
  }

  @Override
  @NonNull
  public StudyCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, and is added below only when
    // attachToParent is true. That flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_study_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyCalendarContainerBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always holds the name of the view being looked up, so any break out of this block
    // reports exactly that view.
    missingId: {
      missingId = "studyCalendarLayout";
      // findViewById checks the root itself as well as its descendants, so this succeeds if either
      // the root or a child carries study_calendar_layout.
      StudyCalendarView studyCalendarLayout = (StudyCalendarView) rootView.findViewById(R.id.study_calendar_layout);
      if (studyCalendarLayout == null) {
        break missingId;
      }

      missingId = "studyCourseTaskContainer";
      ConstraintLayout studyCourseTaskContainer = (ConstraintLayout) rootView.findViewById(R.id.study_course_task_container);
      if (studyCourseTaskContainer == null) {
        break missingId;
      }

      missingId = "studyHeaderContainer";
      ConstraintLayout studyHeaderContainer = (ConstraintLayout) rootView.findViewById(R.id.study_header_container);
      if (studyHeaderContainer == null) {
        break missingId;
      }

      missingId = "studyHeaderMyClass";
      TextView studyHeaderMyClass = (TextView) rootView.findViewById(R.id.study_header_my_class);
      if (studyHeaderMyClass == null) {
        break missingId;
      }

      missingId = "studyListContainerView";
      StudyListContainerView studyListContainerView = (StudyListContainerView) rootView.findViewById(R.id.study_list_container_view);
      if (studyListContainerView == null) {
        break missingId;
      }

      missingId = "studyListCourseHeaderPad";
      TextView studyListCourseHeaderPad = (TextView) rootView.findViewById(R.id.study_list_course_header_pad);
      if (studyListCourseHeaderPad == null) {
        break missingId;
      }

      missingId = "studyTabLayout";
      // TabLayout comes from the Material Components library. The cast throws ClassCastException
      // if the view with this id is some other type.
      TabLayout studyTabLayout = (TabLayout) rootView.findViewById(R.id.study_tab_layout);
      if (studyTabLayout == null) {
        break missingId;
      }

      missingId = "viewLayoutTop";
      // viewLayoutTop is typed as plain View, so unlike the other lookups no cast can fail here.
      View viewLayoutTop = rootView.findViewById(R.id.view_layout_top);
      if (viewLayoutTop == null) {
        break missingId;
      }

      // The root cast to StudyCalendarView throws ClassCastException if the layout's top view is
      // of another type.
      return new ClasslearnStudyCalendarContainerBinding((StudyCalendarView) rootView,
          studyCalendarLayout, studyCourseTaskContainer, studyHeaderContainer, studyHeaderMyClass,
          studyListContainerView, studyListCourseHeaderPad, studyTabLayout, viewLayoutTop);
    }
    // With several views absent only the earliest in lookup order is named, for example
    // studyCalendarLayout if all are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

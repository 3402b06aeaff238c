/*
 * Binds one calendar day cell: a ConstraintLayout root holding a StudyCalendarDotIndicatorView, a
 * selection background view and a date label. Both inflate overloads go through a detached
 * inflation and then bind. bind looks up the three children in order and constructs the binding
 * only if all are found.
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

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCalendarDotIndicatorView;

public final class ClasslearnStudyCalendarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StudyCalendarDotIndicatorView studyCalendarItemDotIndicator;

  @NonNull
  public final View studyCalendarItemSelectBg;

  @NonNull
  public final TextView studyCalendarItemTvDate;

  private ClasslearnStudyCalendarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudyCalendarDotIndicatorView studyCalendarItemDotIndicator,
      @NonNull View studyCalendarItemSelectBg, @NonNull TextView studyCalendarItemTvDate) {
    this.rootView = rootView;
    this.studyCalendarItemDotIndicator = studyCalendarItemDotIndicator;
    this.studyCalendarItemSelectBg = studyCalendarItemSelectBg;
    this.studyCalendarItemTvDate = studyCalendarItemTvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The detached inflation is followed by an explicit addView only when attachToParent is true,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.classlearn_study_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyCalendarItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of this block skips the return and reaches the throw, with missingId naming the
    // view just looked up.
    missingId: {
      missingId = "studyCalendarItemDotIndicator";
      StudyCalendarDotIndicatorView studyCalendarItemDotIndicator = (StudyCalendarDotIndicatorView) rootView.findViewById(R.id.study_calendar_item_dot_indicator);
      if (studyCalendarItemDotIndicator == null) {
        break missingId;
      }

      missingId = "studyCalendarItemSelectBg";
      // The selection background is typed as plain View, so only its presence is checked, not its
      // class.
      View studyCalendarItemSelectBg = rootView.findViewById(R.id.study_calendar_item_select_bg);
      if (studyCalendarItemSelectBg == null) {
        break missingId;
      }

      missingId = "studyCalendarItemTvDate";
      TextView studyCalendarItemTvDate = (TextView) rootView.findViewById(R.id.study_calendar_item_tv_date);
      if (studyCalendarItemTvDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ClasslearnStudyCalendarItemBinding((ConstraintLayout) rootView,
          studyCalendarItemDotIndicator, studyCalendarItemSelectBg, studyCalendarItemTvDate);
    }
    // A cell lacking its date label but with the other two present throws Missing required view
    // with ID: studyCalendarItemTvDate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

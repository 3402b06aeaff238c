/*
 * Wraps the course item layout in typed views: a ConstraintLayout root with a
 * StudyCourseCardContentView and four TextViews. inflate builds the layout and hands its root to
 * bind. bind resolves the five children by ID in declaration order and returns the binding, or
 * throws a NullPointerException naming the first field whose view is absent. Apart from these
 * final references, the binding holds no state.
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
import com.elbevio.quadelix.classlearn.study.widget.view.StudyCourseCardContentView;

public final class ClasslearnStudyListCourseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's StudyCourseCardContentView, so the view under study_course_card_content
   * must be of that class or a subclass.
   */
  @NonNull
  public final StudyCourseCardContentView studyCourseCardContent;

  @NonNull
  public final TextView studyCourseCardName;

  @NonNull
  public final TextView studyCourseCardStudentName;

  @NonNull
  public final TextView studyCourseCardTag;

  /**
   * Bound from its own ID, study_course_card_tag2, independent of studyCourseCardTag.
   */
  @NonNull
  public final TextView studyCourseCardTag2;

  /**
   * Private, so instances come only from bind after all five lookups succeeded.
   */
  private ClasslearnStudyListCourseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudyCourseCardContentView studyCourseCardContent,
      @NonNull TextView studyCourseCardName, @NonNull TextView studyCourseCardStudentName,
      @NonNull TextView studyCourseCardTag, @NonNull TextView studyCourseCardTag2) {
    this.rootView = rootView;
    this.studyCourseCardContent = studyCourseCardContent;
    this.studyCourseCardName = studyCourseCardName;
    this.studyCourseCardStudentName = studyCourseCardStudentName;
    this.studyCourseCardTag = studyCourseCardTag;
    this.studyCourseCardTag2 = studyCourseCardTag2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyListCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyListCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; with attachToParent true, addView is called on the parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.classlearn_study_list_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyListCourseItemBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    // Steps run in field order, and the first absent view decides the message. For example, if
    // both tag views are missing, it names studyCourseCardTag.
    missingView: {
      missingId = "studyCourseCardContent";
      // A view of the wrong class under this ID throws ClassCastException at this assignment, not
      // the missing-view exception.
      StudyCourseCardContentView studyCourseCardContent =
          rootView.findViewById(R.id.study_course_card_content);
      if (studyCourseCardContent == null) {
        break missingView;
      }

      missingId = "studyCourseCardName";
      TextView studyCourseCardName = rootView.findViewById(R.id.study_course_card_name);
      if (studyCourseCardName == null) {
        break missingView;
      }

      missingId = "studyCourseCardStudentName";
      TextView studyCourseCardStudentName =
          rootView.findViewById(R.id.study_course_card_student_name);
      if (studyCourseCardStudentName == null) {
        break missingView;
      }

      missingId = "studyCourseCardTag";
      TextView studyCourseCardTag = rootView.findViewById(R.id.study_course_card_tag);
      if (studyCourseCardTag == null) {
        break missingView;
      }

      // Last lookup: reaching the return after it means all five views exist.
      missingId = "studyCourseCardTag2";
      TextView studyCourseCardTag2 = rootView.findViewById(R.id.study_course_card_tag2);
      if (studyCourseCardTag2 == null) {
        break missingView;
      }

      // The cast needs the root to be a ConstraintLayout; otherwise ClassCastException is thrown
      // here.
      return new ClasslearnStudyListCourseItemBinding((ConstraintLayout) rootView,
          studyCourseCardContent, studyCourseCardName, studyCourseCardStudentName,
          studyCourseCardTag, studyCourseCardTag2);
    }
    // For example, if study_course_card_name is absent, this throws "Missing required view with
    // ID: studyCourseCardName", and the three lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

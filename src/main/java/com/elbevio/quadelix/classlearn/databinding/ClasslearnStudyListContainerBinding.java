/*
 * Binds the study list container, a ConstraintLayout root holding a StudyEmptyView and a
 * RecyclerView, to final typed fields. inflate creates the layout detached, attaches it on request
 * and hands its root to bind. bind finds the two children by ID, the empty view first, and builds
 * the binding or throws a NullPointerException naming the first missing field.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyEmptyView;

public final class ClasslearnStudyListContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's StudyEmptyView, so the view under study_empty must be that class or a
   * subclass.
   */
  @NonNull
  public final StudyEmptyView studyEmpty;

  @NonNull
  public final RecyclerView studyList;

  private ClasslearnStudyListContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudyEmptyView studyEmpty, @NonNull RecyclerView studyList) {
    this.rootView = rootView;
    this.studyEmpty = studyEmpty;
    this.studyList = studyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.classlearn_study_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyListContainerBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      missingId = "studyEmpty";
      // The implicit cast from findViewById throws ClassCastException when study_empty holds
      // another view class, so a wrong type is not reported as missing.
      StudyEmptyView studyEmpty = rootView.findViewById(R.id.study_empty);
      if (studyEmpty == null) {
        break missingView;
      }

      missingId = "studyList";
      // Reached only when the empty view was found; if both are absent, the message names
      // studyEmpty, not studyList.
      RecyclerView studyList = rootView.findViewById(R.id.study_list);
      if (studyList == null) {
        break missingView;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new ClasslearnStudyListContainerBinding((ConstraintLayout) rootView, studyEmpty,
          studyList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

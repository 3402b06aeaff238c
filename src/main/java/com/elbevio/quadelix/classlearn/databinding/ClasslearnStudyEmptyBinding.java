/*
 * Maps the empty-state layout to typed views: a ConstraintLayout, a TextView, an
 * AppCompatImageView and a second TextView, found under a ConstraintLayout root. inflate builds
 * the layout and hands the root to bind. bind finds the four views by ID in order and either
 * returns a binding holding them or throws a NullPointerException naming the first missing field.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnStudyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also checks the root view itself, so if the layout puts study_empty on its top
   * element, this field is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout studyEmpty;

  @NonNull
  public final TextView studyEmptyButton;

  @NonNull
  public final AppCompatImageView studyEmptyImage;

  @NonNull
  public final TextView studyEmptyText;

  /**
   * Private, so every instance comes from bind with all four views present.
   */
  private ClasslearnStudyEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout studyEmpty, @NonNull TextView studyEmptyButton,
      @NonNull AppCompatImageView studyEmptyImage, @NonNull TextView studyEmptyText) {
    this.rootView = rootView;
    this.studyEmpty = studyEmpty;
    this.studyEmptyButton = studyEmptyButton;
    this.studyEmptyImage = studyEmptyImage;
    this.studyEmptyText = studyEmptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, the parent must not be null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.classlearn_study_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyEmptyBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    // The block exits either by the return below, when all four views exist, or by a break, which
    // falls through to the throw with missingId still set to the failed step.
    missingView: {
      missingId = "studyEmpty";
      ConstraintLayout studyEmpty = rootView.findViewById(R.id.study_empty);
      if (studyEmpty == null) {
        break missingView;
      }

      missingId = "studyEmptyButton";
      TextView studyEmptyButton = rootView.findViewById(R.id.study_empty_button);
      if (studyEmptyButton == null) {
        break missingView;
      }

      missingId = "studyEmptyImage";
      AppCompatImageView studyEmptyImage = rootView.findViewById(R.id.study_empty_image);
      if (studyEmptyImage == null) {
        break missingView;
      }

      missingId = "studyEmptyText";
      TextView studyEmptyText = rootView.findViewById(R.id.study_empty_text);
      if (studyEmptyText == null) {
        break missingView;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after the
      // lookups.
      return new ClasslearnStudyEmptyBinding((ConstraintLayout) rootView, studyEmpty,
          studyEmptyButton, studyEmptyImage, studyEmptyText);
    }
    // For example, when study_empty_image is absent, the message names studyEmptyImage and the
    // text lookup after it never runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

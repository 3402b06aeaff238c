/*
 * Binds the task button layout, a ConstraintLayout root with a text view and an image view. Both
 * inflate overloads inflate the layout and call bind. bind looks up the two children by id and
 * throws on the first one absent, before it reaches the private constructor.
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

public final class ClasslearnStudyTaskButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView studyTaskCardBtn;

  @NonNull
  public final AppCompatImageView studyTaskCardImg;

  private ClasslearnStudyTaskButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studyTaskCardBtn, @NonNull AppCompatImageView studyTaskCardImg) {
    this.rootView = rootView;
    this.studyTaskCardBtn = studyTaskCardBtn;
    this.studyTaskCardImg = studyTaskCardImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyTaskButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyTaskButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws in addView below.
    View root = inflater.inflate(R.layout.classlearn_study_task_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyTaskButtonBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // Lookups stop at the first failure. If studyTaskCardBtn is missing, the message names it even
    // when studyTaskCardImg is missing too.
    missingId: {
      missingId = "studyTaskCardBtn";
      TextView studyTaskCardBtn = rootView.findViewById(R.id.study_task_card_btn);
      if (studyTaskCardBtn == null) {
        break missingId;
      }

      missingId = "studyTaskCardImg";
      AppCompatImageView studyTaskCardImg = rootView.findViewById(R.id.study_task_card_img);
      if (studyTaskCardImg == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise the cast throws.
      return new ClasslearnStudyTaskButtonBinding((ConstraintLayout) rootView, studyTaskCardBtn,
          studyTaskCardImg);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

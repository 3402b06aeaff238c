/*
 * Holds typed references to the root, a task button, an icon and two text views of the study list
 * task card layout. The inflate overloads produce the root view and hand it to bind, which
 * resolves the four children by id in a fixed order and fails on the first one that is absent.
 * Only bind calls the private constructor, so a returned binding never has a null field.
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

import com.garrora.xes.app.resource.widget.RoundImageView;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.study.widget.view.StudyTaskButtonView;

public final class ClasslearnStudyListTaskItemBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StudyTaskButtonView studyTaskCardBtn;

  @NonNull
  public final TextView studyTaskCardDesc;

  @NonNull
  public final RoundImageView studyTaskCardIcon;

  @NonNull
  public final TextView studyTaskCardTitle;

  private ClasslearnStudyListTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull StudyTaskButtonView studyTaskCardBtn, @NonNull TextView studyTaskCardDesc,
      @NonNull RoundImageView studyTaskCardIcon, @NonNull TextView studyTaskCardTitle) {
    this.rootView = rootView;
    this.studyTaskCardBtn = studyTaskCardBtn;
    this.studyTaskCardDesc = studyTaskCardDesc;
    this.studyTaskCardIcon = studyTaskCardIcon;
    this.studyTaskCardTitle = studyTaskCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyListTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attachToRoot is false; any adding
    // happens in the next step.
    View root = inflater.inflate(R.layout.classlearn_study_list_task_item, parent, false);
    // A true flag with a null parent fails here, in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyListTaskItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // The labeled block turns any failed lookup into a jump to the throw below, carrying the name
    // recorded last. For example, with the icon absent the message names studyTaskCardIcon, even
    // if the title is absent too.
    missingId: {
      missingId = "studyTaskCardBtn";
      // The result is cast to the declared type when it is assigned. A view with this id but of
      // another class therefore throws ClassCastException here instead of taking the missing-view
      // path.
      StudyTaskButtonView studyTaskCardBtn = rootView.findViewById(R.id.study_task_card_btn);
      if (studyTaskCardBtn == null) {
        break missingId;
      }

      missingId = "studyTaskCardDesc";
      TextView studyTaskCardDesc = rootView.findViewById(R.id.study_task_card_desc);
      if (studyTaskCardDesc == null) {
        break missingId;
      }

      missingId = "studyTaskCardIcon";
      RoundImageView studyTaskCardIcon = rootView.findViewById(R.id.study_task_card_icon);
      if (studyTaskCardIcon == null) {
        break missingId;
      }

      missingId = "studyTaskCardTitle";
      TextView studyTaskCardTitle = rootView.findViewById(R.id.study_task_card_title);
      if (studyTaskCardTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws.
      return new ClasslearnStudyListTaskItemBinding((ConstraintLayout) rootView, studyTaskCardBtn,
          studyTaskCardDesc, studyTaskCardIcon, studyTaskCardTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

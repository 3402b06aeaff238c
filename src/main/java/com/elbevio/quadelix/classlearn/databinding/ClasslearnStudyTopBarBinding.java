/*
 * Binds the study top bar layout, a ConstraintLayout root with two circular image views, a mark
 * image and a title text. Inflation produces the root and passes it to bind, which resolves the
 * four children by id in order and throws naming the first one absent. Only then is the private
 * constructor called, so no public field is null.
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
import com.elbevio.quadelix.classlearn.view.CircleImageView;

public final class ClasslearnStudyTopBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView studyTopBarIcon;

  @NonNull
  public final CircleImageView studyTopBarIconEvaluate;

  @NonNull
  public final AppCompatImageView studyTopBarIconMark;

  @NonNull
  public final TextView studyTopBarTitle;

  private ClasslearnStudyTopBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView studyTopBarIcon, @NonNull CircleImageView studyTopBarIconEvaluate,
      @NonNull AppCompatImageView studyTopBarIconMark, @NonNull TextView studyTopBarTitle) {
    this.rootView = rootView;
    this.studyTopBarIcon = studyTopBarIcon;
    this.studyTopBarIconEvaluate = studyTopBarIconEvaluate;
    this.studyTopBarIconMark = studyTopBarIconMark;
    this.studyTopBarTitle = studyTopBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller must add getRoot() itself. With it true and parent
    // null, addView throws.
    View root = inflater.inflate(R.layout.classlearn_study_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyTopBarBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // Each failed lookup breaks to the throw with the current field name. For example, if only
    // studyTopBarIconMark is absent, the message ends with studyTopBarIconMark.
    missingId: {
      missingId = "studyTopBarIcon";
      CircleImageView studyTopBarIcon = rootView.findViewById(R.id.study_top_bar_icon);
      if (studyTopBarIcon == null) {
        break missingId;
      }

      missingId = "studyTopBarIconEvaluate";
      CircleImageView studyTopBarIconEvaluate =
          rootView.findViewById(R.id.study_top_bar_icon_evaluate);
      if (studyTopBarIconEvaluate == null) {
        break missingId;
      }

      missingId = "studyTopBarIconMark";
      AppCompatImageView studyTopBarIconMark = rootView.findViewById(R.id.study_top_bar_icon_mark);
      if (studyTopBarIconMark == null) {
        break missingId;
      }

      missingId = "studyTopBarTitle";
      // This lookup uses the id study_top_bar_Title, with a capital T, and it must match the
      // layout's id exactly.
      TextView studyTopBarTitle = rootView.findViewById(R.id.study_top_bar_Title);
      if (studyTopBarTitle == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ClasslearnStudyTopBarBinding((ConstraintLayout) rootView, studyTopBarIcon,
          studyTopBarIconEvaluate, studyTopBarIconMark, studyTopBarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the course card detail button layout in typed view references: a ConstraintLayout root
 * holding a LinearLayout, a TextView and an AppCompatImageView. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up the three children by ID in a fixed order and
 * creates the binding only when all are found; otherwise it throws a NullPointerException. After
 * that, the binding holds only these final references.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnStudyCourseCardDetailButtonBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which the ViewBinding interface requires, so
   * callers reach the root only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView studyCourseCardButton;

  @NonNull
  public final AppCompatImageView studyCourseCardButtonIcon;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * makes the NonNull marks on the public fields hold.
   */
  private ClasslearnStudyCourseCardDetailButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView studyCourseCardButton,
      @NonNull AppCompatImageView studyCourseCardButtonIcon) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.studyCourseCardButton = studyCourseCardButton;
    this.studyCourseCardButtonIcon = studyCourseCardButtonIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyCourseCardDetailButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyCourseCardDetailButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be made for it, and attaching happens
    // separately below; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.classlearn_study_course_card_detail_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyCourseCardDetailButtonBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    missingView: {
      missingId = "buttonContainer";
      LinearLayout buttonContainer = rootView.findViewById(R.id.button_container);
      if (buttonContainer == null) {
        break missingView;
      }

      missingId = "studyCourseCardButton";
      TextView studyCourseCardButton = rootView.findViewById(R.id.study_course_card_button);
      if (studyCourseCardButton == null) {
        break missingView;
      }

      missingId = "studyCourseCardButtonIcon";
      AppCompatImageView studyCourseCardButtonIcon =
          rootView.findViewById(R.id.study_course_card_button_icon);
      if (studyCourseCardButtonIcon == null) {
        break missingView;
      }

      // The cast needs the inflated or supplied root to be a ConstraintLayout; any other class
      // throws ClassCastException here, after all three children were found.
      return new ClasslearnStudyCourseCardDetailButtonBinding((ConstraintLayout) rootView,
          buttonContainer, studyCourseCardButton, studyCourseCardButtonIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the change-student dialog layout: a LinearLayout, a nested
 * ConstraintLayout, a CircleImageView, three text views and a plain View, all under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind. bind resolves the
 * seven children by ID in declaration order and stops at the first one that is absent, throwing a
 * NullPointerException named after that field. Once built, the binding carries no state beyond
 * these final references, and getRoot returns the dialog root.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.CircleImageView;

public final class ClasslearnStudyDialogChangeStudentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; the named children below are separate lookups within
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCityGrade;

  @NonNull
  public final ConstraintLayout studyStudentDialogNameLayout;

  @NonNull
  public final CircleImageView studyStudentIcon;

  @NonNull
  public final AppCompatTextView tvUserCenterTopCity;

  @NonNull
  public final AppCompatTextView tvUserCenterTopGrade;

  @NonNull
  public final TextView tvUserCenterTopName;

  /**
   * Typed as a plain View, so whatever widget class sits under view_city_grade_cuttingline binds
   * without a cast failure.
   */
  @NonNull
  public final View viewCityGradeCuttingline;

  /**
   * Reached only from bind, once all seven lookups have returned non-null views.
   */
  private ClasslearnStudyDialogChangeStudentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCityGrade,
      @NonNull ConstraintLayout studyStudentDialogNameLayout,
      @NonNull CircleImageView studyStudentIcon, @NonNull AppCompatTextView tvUserCenterTopCity,
      @NonNull AppCompatTextView tvUserCenterTopGrade, @NonNull TextView tvUserCenterTopName,
      @NonNull View viewCityGradeCuttingline) {
    this.rootView = rootView;
    this.layoutCityGrade = layoutCityGrade;
    this.studyStudentDialogNameLayout = studyStudentDialogNameLayout;
    this.studyStudentIcon = studyStudentIcon;
    this.tvUserCenterTopCity = tvUserCenterTopCity;
    this.tvUserCenterTopGrade = tvUserCenterTopGrade;
    this.tvUserCenterTopName = tvUserCenterTopName;
    this.viewCityGradeCuttingline = viewCityGradeCuttingline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnStudyDialogChangeStudentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyDialogChangeStudentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attaching depends solely on the attachToParent check;
    // with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.classlearn_study_dialog_change_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyDialogChangeStudentBinding bind(@NonNull View rootView) {
    // The exception names the binding field of the first missing view.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves it naming the view just found
    // absent. The return inside the block is the only way past the throw.
    missingView: {
      missingId = "layoutCityGrade";
      LinearLayout layoutCityGrade = rootView.findViewById(R.id.layout_city_grade);
      if (layoutCityGrade == null) {
        break missingView;
      }

      missingId = "studyStudentDialogNameLayout";
      ConstraintLayout studyStudentDialogNameLayout =
          rootView.findViewById(R.id.study_student_dialog_name_layout);
      if (studyStudentDialogNameLayout == null) {
        break missingView;
      }

      missingId = "studyStudentIcon";
      // findViewById's result is cast implicitly to CircleImageView, so a view of another class
      // under study_student_icon throws ClassCastException here and is not reported as missing.
      CircleImageView studyStudentIcon = rootView.findViewById(R.id.study_student_icon);
      if (studyStudentIcon == null) {
        break missingView;
      }

      missingId = "tvUserCenterTopCity";
      // The two AppCompatTextView fields need that class or a subclass under their IDs;
      // tvUserCenterTopName accepts any TextView.
      AppCompatTextView tvUserCenterTopCity = rootView.findViewById(R.id.tv_user_center_top_city);
      if (tvUserCenterTopCity == null) {
        break missingView;
      }

      missingId = "tvUserCenterTopGrade";
      AppCompatTextView tvUserCenterTopGrade =
          rootView.findViewById(R.id.tv_user_center_top_grade);
      if (tvUserCenterTopGrade == null) {
        break missingView;
      }

      missingId = "tvUserCenterTopName";
      TextView tvUserCenterTopName = rootView.findViewById(R.id.tv_user_center_top_name);
      if (tvUserCenterTopName == null) {
        break missingView;
      }

      missingId = "viewCityGradeCuttingline";
      View viewCityGradeCuttingline = rootView.findViewById(R.id.view_city_grade_cuttingline);
      if (viewCityGradeCuttingline == null) {
        break missingView;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other class throws
      // ClassCastException even though all children were found.
      return new ClasslearnStudyDialogChangeStudentBinding((ConstraintLayout) rootView,
          layoutCityGrade, studyStudentDialogNameLayout, studyStudentIcon, tvUserCenterTopCity,
          tvUserCenterTopGrade, tvUserCenterTopName, viewCityGradeCuttingline);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

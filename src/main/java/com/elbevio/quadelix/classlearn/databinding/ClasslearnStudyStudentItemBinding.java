/*
 * Binds the student item layout, a ConstraintLayout root with nine required children: an avatar,
 * name, city and grade texts, a description, a change button, a divider and two nested layouts.
 * bind resolves the children by id in declaration order and throws on the first one absent. Each
 * inflate overload inflates the layout and passes its root to bind. The private constructor is
 * reached only once every lookup has succeeded, so all public fields are non-null.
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

public final class ClasslearnStudyStudentItemBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCityGrade;

  @NonNull
  public final TextView studyStudentChangeBtn;

  @NonNull
  public final TextView studyStudentDesc;

  @NonNull
  public final CircleImageView studyStudentIcon;

  /**
   * A nested ConstraintLayout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout studyStudentNameLayout;

  @NonNull
  public final AppCompatTextView tvUserCenterTopCity;

  @NonNull
  public final AppCompatTextView tvUserCenterTopGrade;

  @NonNull
  public final TextView tvUserCenterTopName;

  /**
   * Typed as plain View, so the lookup accepts a view of any class with this id.
   */
  @NonNull
  public final View viewCityGradeCuttingline;

  private ClasslearnStudyStudentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCityGrade, @NonNull TextView studyStudentChangeBtn,
      @NonNull TextView studyStudentDesc, @NonNull CircleImageView studyStudentIcon,
      @NonNull ConstraintLayout studyStudentNameLayout,
      @NonNull AppCompatTextView tvUserCenterTopCity,
      @NonNull AppCompatTextView tvUserCenterTopGrade, @NonNull TextView tvUserCenterTopName,
      @NonNull View viewCityGradeCuttingline) {
    this.rootView = rootView;
    this.layoutCityGrade = layoutCityGrade;
    this.studyStudentChangeBtn = studyStudentChangeBtn;
    this.studyStudentDesc = studyStudentDesc;
    this.studyStudentIcon = studyStudentIcon;
    this.studyStudentNameLayout = studyStudentNameLayout;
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
  public static ClasslearnStudyStudentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyStudentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because the view is added separately
    // below. A null parent with a true flag throws at that step.
    View root = inflater.inflate(R.layout.classlearn_study_student_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyStudentItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // The nine lookups run in field order and missingId holds the name of the one in progress, so
    // the exception names the first missing view. For example, if both the icon and the city text
    // are absent, studyStudentIcon is reported.
    missingId: {
      missingId = "layoutCityGrade";
      LinearLayout layoutCityGrade = rootView.findViewById(R.id.layout_city_grade);
      if (layoutCityGrade == null) {
        break missingId;
      }

      missingId = "studyStudentChangeBtn";
      TextView studyStudentChangeBtn = rootView.findViewById(R.id.study_student_change_btn);
      if (studyStudentChangeBtn == null) {
        break missingId;
      }

      missingId = "studyStudentDesc";
      TextView studyStudentDesc = rootView.findViewById(R.id.study_student_desc);
      if (studyStudentDesc == null) {
        break missingId;
      }

      missingId = "studyStudentIcon";
      CircleImageView studyStudentIcon = rootView.findViewById(R.id.study_student_icon);
      if (studyStudentIcon == null) {
        break missingId;
      }

      missingId = "studyStudentNameLayout";
      // As with every lookup, a view that has this id but is of a different class fails with
      // ClassCastException on assignment, not with the missing-view message.
      ConstraintLayout studyStudentNameLayout =
          rootView.findViewById(R.id.study_student_name_layout);
      if (studyStudentNameLayout == null) {
        break missingId;
      }

      missingId = "tvUserCenterTopCity";
      AppCompatTextView tvUserCenterTopCity = rootView.findViewById(R.id.tv_user_center_top_city);
      if (tvUserCenterTopCity == null) {
        break missingId;
      }

      missingId = "tvUserCenterTopGrade";
      AppCompatTextView tvUserCenterTopGrade =
          rootView.findViewById(R.id.tv_user_center_top_grade);
      if (tvUserCenterTopGrade == null) {
        break missingId;
      }

      missingId = "tvUserCenterTopName";
      TextView tvUserCenterTopName = rootView.findViewById(R.id.tv_user_center_top_name);
      if (tvUserCenterTopName == null) {
        break missingId;
      }

      missingId = "viewCityGradeCuttingline";
      View viewCityGradeCuttingline = rootView.findViewById(R.id.view_city_grade_cuttingline);
      if (viewCityGradeCuttingline == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; a root of another class
      // throws ClassCastException.
      return new ClasslearnStudyStudentItemBinding((ConstraintLayout) rootView, layoutCityGrade,
          studyStudentChangeBtn, studyStudentDesc, studyStudentIcon, studyStudentNameLayout,
          tvUserCenterTopCity, tvUserCenterTopGrade, tvUserCenterTopName, viewCityGradeCuttingline);
    }
    // Reached only through a break, with missingId naming the field that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

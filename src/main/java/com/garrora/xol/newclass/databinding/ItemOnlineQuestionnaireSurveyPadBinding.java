/*
 * Wraps one inflated item_online_questionnaire_survey_pad layout, holding typed references to its
 * RelativeLayout root and 31 views inside it. Both inflate methods end in bind, and callers that
 * inflated the layout elsewhere can call bind directly. bind looks up each id in a fixed order and
 * only then calls the private constructor. Since that constructor is reachable only after every
 * lookup succeeds, no instance exists with a missing view, and each field is searched for once
 * rather than on every access.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;

public final class ItemOnlineQuestionnaireSurveyPadBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which hands it out already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set once by the constructor. bind reaches the constructor only after findViewById found
   * et_class, so this stays non-null for the object's whole life.
   */
  @NonNull
  public final EditText etClass;

  @NonNull
  public final EditText etGrade;

  @NonNull
  public final EditText etMark;

  @NonNull
  public final EditText etSchool;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final ImageView ivExamination;

  @NonNull
  public final ImageView ivUp1;

  @NonNull
  public final ImageView ivUp2;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llExamination;

  @NonNull
  public final LinearLayout llSurvey;

  /**
   * Because bind assigns findViewById's generic result to a RelativeLayout variable, a view with
   * this id of another class throws ClassCastException there instead of being reported as missing.
   */
  @NonNull
  public final RelativeLayout rlChooseName;

  @NonNull
  public final RelativeLayout rlChoosePlace;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Declared as plain View, so bind accepts any view class under v_class; code needing a narrower
   * type must cast.
   */
  @NonNull
  public final View vClass;

  @NonNull
  public final View vClassTips;

  @NonNull
  public final View vGrade;

  @NonNull
  public final View vGradePlace;

  @NonNull
  public final View vGradeSchool;

  @NonNull
  public final View vGradeTips;

  @NonNull
  public final View vMark;

  @NonNull
  public final View vMarkTips;

  @NonNull
  public final View vTotal;

  @NonNull
  public final View vTotalTips;

  /**
   * Only stores what bind resolved and does no checks itself, so a new field has to be looked up
   * in bind and passed in the matching parameter position.
   */
  private ItemOnlineQuestionnaireSurveyPadBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etClass, @NonNull EditText etGrade, @NonNull EditText etMark,
      @NonNull EditText etSchool, @NonNull EditText etTotal, @NonNull ImageView ivExamination,
      @NonNull ImageView ivUp1, @NonNull ImageView ivUp2, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llExamination, @NonNull LinearLayout llSurvey,
      @NonNull RelativeLayout rlChooseName, @NonNull RelativeLayout rlChoosePlace,
      @NonNull TextView tvCity, @NonNull TextView tvClass, @NonNull TextView tvDistrict,
      @NonNull TextView tvGrade, @NonNull TextView tvMark, @NonNull TextView tvProvince,
      @NonNull TextView tvTotal, @NonNull TextView tvTypeName, @NonNull View vClass,
      @NonNull View vClassTips, @NonNull View vGrade, @NonNull View vGradePlace,
      @NonNull View vGradeSchool, @NonNull View vGradeTips, @NonNull View vMark,
      @NonNull View vMarkTips, @NonNull View vTotal, @NonNull View vTotalTips) {
    this.rootView = rootView;
    this.etClass = etClass;
    this.etGrade = etGrade;
    this.etMark = etMark;
    this.etSchool = etSchool;
    this.etTotal = etTotal;
    this.ivExamination = ivExamination;
    this.ivUp1 = ivUp1;
    this.ivUp2 = ivUp2;
    this.llChoose = llChoose;
    this.llExamination = llExamination;
    this.llSurvey = llSurvey;
    this.rlChooseName = rlChooseName;
    this.rlChoosePlace = rlChoosePlace;
    this.tvCity = tvCity;
    this.tvClass = tvClass;
    this.tvDistrict = tvDistrict;
    this.tvGrade = tvGrade;
    this.tvMark = tvMark;
    this.tvProvince = tvProvince;
    this.tvTotal = tvTotal;
    this.tvTypeName = tvTypeName;
    this.vClass = vClass;
    this.vClassTips = vClassTips;
    this.vGrade = vGrade;
    this.vGradePlace = vGradePlace;
    this.vGradeSchool = vGradeSchool;
    this.vGradeTips = vGradeTips;
    this.vMark = vMark;
    this.vMarkTips = vMarkTips;
    this.vTotal = vTotal;
    this.vTotalTips = vTotalTips;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the view given to bind, the same object on every call.
    return rootView;
  }

  @NonNull
  public static ItemOnlineQuestionnaireSurveyPadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams from a container and
    // nothing is attached, so the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineQuestionnaireSurveyPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting LayoutParams. attachToRoot stays
    // false so the call returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_online_questionnaire_survey_pad, parent, false);
    if (attachToParent) {
      // Attaching is done by hand. attachToParent true with a null parent makes this call throw
      // NullPointerException, so that pairing needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all its descendants, so each id may sit at any depth
   * in the tree.
   */
  @NonNull
  public static ItemOnlineQuestionnaireSurveyPadBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // id is overwritten before each search, so at a break it holds the id just looked for. For
      // example, if et_class and et_grade are found but et_mark is not, control leaves with id
      // equal to R.id.et_mark and only that name is reported, even if later views are also absent.
      id = R.id.et_class;
      EditText etClass = rootView.findViewById(id);
      if (etClass == null) {
        break missingId;
      }

      id = R.id.et_grade;
      EditText etGrade = rootView.findViewById(id);
      if (etGrade == null) {
        break missingId;
      }

      id = R.id.et_mark;
      EditText etMark = rootView.findViewById(id);
      if (etMark == null) {
        break missingId;
      }

      id = R.id.et_school;
      EditText etSchool = rootView.findViewById(id);
      if (etSchool == null) {
        break missingId;
      }

      id = R.id.et_total;
      EditText etTotal = rootView.findViewById(id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.iv_examination;
      ImageView ivExamination = rootView.findViewById(id);
      if (ivExamination == null) {
        break missingId;
      }

      id = R.id.iv_up1;
      ImageView ivUp1 = rootView.findViewById(id);
      if (ivUp1 == null) {
        break missingId;
      }

      id = R.id.iv_up2;
      ImageView ivUp2 = rootView.findViewById(id);
      if (ivUp2 == null) {
        break missingId;
      }

      id = R.id.ll_choose;
      LinearLayout llChoose = rootView.findViewById(id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.ll_examination;
      LinearLayout llExamination = rootView.findViewById(id);
      if (llExamination == null) {
        break missingId;
      }

      id = R.id.ll_survey;
      LinearLayout llSurvey = rootView.findViewById(id);
      if (llSurvey == null) {
        break missingId;
      }

      id = R.id.rl_choose_name;
      RelativeLayout rlChooseName = rootView.findViewById(id);
      if (rlChooseName == null) {
        break missingId;
      }

      id = R.id.rl_choose_place;
      RelativeLayout rlChoosePlace = rootView.findViewById(id);
      if (rlChoosePlace == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView tvClass = rootView.findViewById(id);
      if (tvClass == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = rootView.findViewById(id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // From here the fields are plain View, so these steps can stop bind only on a missing id,
      // never on a type mismatch.
      id = R.id.v_class;
      View vClass = rootView.findViewById(id);
      if (vClass == null) {
        break missingId;
      }

      id = R.id.v_class_tips;
      View vClassTips = rootView.findViewById(id);
      if (vClassTips == null) {
        break missingId;
      }

      id = R.id.v_grade;
      View vGrade = rootView.findViewById(id);
      if (vGrade == null) {
        break missingId;
      }

      id = R.id.v_grade_place;
      View vGradePlace = rootView.findViewById(id);
      if (vGradePlace == null) {
        break missingId;
      }

      id = R.id.v_grade_school;
      View vGradeSchool = rootView.findViewById(id);
      if (vGradeSchool == null) {
        break missingId;
      }

      id = R.id.v_grade_tips;
      View vGradeTips = rootView.findViewById(id);
      if (vGradeTips == null) {
        break missingId;
      }

      id = R.id.v_mark;
      View vMark = rootView.findViewById(id);
      if (vMark == null) {
        break missingId;
      }

      id = R.id.v_mark_tips;
      View vMarkTips = rootView.findViewById(id);
      if (vMarkTips == null) {
        break missingId;
      }

      id = R.id.v_total;
      View vTotal = rootView.findViewById(id);
      if (vTotal == null) {
        break missingId;
      }

      id = R.id.v_total_tips;
      View vTotalTips = rootView.findViewById(id);
      if (vTotalTips == null) {
        break missingId;
      }

      // Runs only when all 31 lookups returned non-null. The cast of the root to RelativeLayout
      // comes after every search, so a root of another class fails only once all ids were found.
      return new ItemOnlineQuestionnaireSurveyPadBinding((RelativeLayout) rootView, etClass,
          etGrade, etMark, etSchool, etTotal, ivExamination, ivUp1, ivUp2, llChoose, llExamination,
          llSurvey, rlChooseName, rlChoosePlace, tvCity, tvClass, tvDistrict, tvGrade, tvMark,
          tvProvince, tvTotal, tvTypeName, vClass, vClassTips, vGrade, vGradePlace, vGradeSchool,
          vGradeTips, vMark, vMarkTips, vTotal, vTotalTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; a missing view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

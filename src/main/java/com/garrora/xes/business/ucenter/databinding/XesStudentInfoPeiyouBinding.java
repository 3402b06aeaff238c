/*
 * Maps the xes_student_info_peiyou layout onto thirty-four public final view references under a
 * LinearLayout root. inflate creates the tree, adds it to a parent only through addView when
 * asked, and always finishes in bind. bind looks every id up under the root in field order. It
 * then either builds the holder through the private constructor or throws a NullPointerException
 * naming the first field whose view is absent. The holder keeps only references and has no other
 * state, so the views it exposes are those of the tree it was given.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class XesStudentInfoPeiyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so the layout may use any widget class for this id, and callers get only
   * View methods without a cast; hkView, onlineView and targetView are declared the same way.
   */
  @NonNull
  public final View addrLine;

  @NonNull
  public final View hkView;

  @NonNull
  public final ImageView nameImgChange;

  @NonNull
  public final View onlineView;

  /**
   * This is the container found by student_num_layout; its text is the separate field
   * xesUcStudentNum from xes_uc_student_num, and each is looked up on its own.
   */
  @NonNull
  public final LinearLayout studentNumLayout;

  @NonNull
  public final View targetView;

  @NonNull
  public final TextView tvInfoKindReminder;

  /**
   * This LinearLayout and xesCurrentSchoolText are found independently anywhere under the root, so
   * the binding does not depend on how the two are nested.
   */
  @NonNull
  public final LinearLayout xesCurrentSchool;

  @NonNull
  public final TextView xesCurrentSchoolText;

  @NonNull
  public final TextView xesEditAvatarDesc;

  @NonNull
  public final TextView xesEditStatuTv;

  @NonNull
  public final TextView xesParentInfoText;

  @NonNull
  public final LinearLayout xesParentNameAddr;

  @NonNull
  public final LinearLayout xesParentNameMail;

  @NonNull
  public final LinearLayout xesTargetSchool;

  @NonNull
  public final TextView xesTargetSchoolText;

  @NonNull
  public final LinearLayout xesUcBirthday;

  @NonNull
  public final TextView xesUcBirthdayText;

  @NonNull
  public final LinearLayout xesUcCellphone;

  @NonNull
  public final TextView xesUcCellphoneText;

  /**
   * xesUcCity is a TextView, while its neighbours xesUcCityChange and xesUcCityIv are a
   * LinearLayout and an ImageView; the declared type decides the cast each lookup makes.
   */
  @NonNull
  public final TextView xesUcCity;

  @NonNull
  public final LinearLayout xesUcCityChange;

  @NonNull
  public final ImageView xesUcCityIv;

  @NonNull
  public final LinearLayout xesUcGrade;

  @NonNull
  public final TextView xesUcGradeText;

  @NonNull
  public final TextView xesUcName;

  @NonNull
  public final LinearLayout xesUcQrcode;

  @NonNull
  public final LinearLayout xesUcSex;

  @NonNull
  public final TextView xesUcStudentNum;

  /**
   * xesUcUsername is a LinearLayout while xesUcName is a TextView; they come from different ids,
   * xes_uc_username and xes_uc_name.
   */
  @NonNull
  public final LinearLayout xesUcUsername;

  @NonNull
  public final TextView xesUcXesText;

  @NonNull
  public final LinearLayout xesUserAvatar;

  /**
   * xesUserAvatarImg and xesUserAvatarMcimg are two independent required ImageView lookups, under
   * xes_user_avatar_img and xes_user_avatar_mcimg.
   */
  @NonNull
  public final ImageView xesUserAvatarImg;

  @NonNull
  public final ImageView xesUserAvatarMcimg;

  /**
   * Takes the root and the thirty-four children in the same order as the fields, and bind passes
   * them in exactly this order. Reordering parameters needs the same change at the call in bind,
   * since swapping two neighbours of the same type, such as two TextViews, would still compile.
   */
  private XesStudentInfoPeiyouBinding(@NonNull LinearLayout rootView, @NonNull View addrLine,
      @NonNull View hkView, @NonNull ImageView nameImgChange, @NonNull View onlineView,
      @NonNull LinearLayout studentNumLayout, @NonNull View targetView,
      @NonNull TextView tvInfoKindReminder, @NonNull LinearLayout xesCurrentSchool,
      @NonNull TextView xesCurrentSchoolText, @NonNull TextView xesEditAvatarDesc,
      @NonNull TextView xesEditStatuTv, @NonNull TextView xesParentInfoText,
      @NonNull LinearLayout xesParentNameAddr, @NonNull LinearLayout xesParentNameMail,
      @NonNull LinearLayout xesTargetSchool, @NonNull TextView xesTargetSchoolText,
      @NonNull LinearLayout xesUcBirthday, @NonNull TextView xesUcBirthdayText,
      @NonNull LinearLayout xesUcCellphone, @NonNull TextView xesUcCellphoneText,
      @NonNull TextView xesUcCity, @NonNull LinearLayout xesUcCityChange,
      @NonNull ImageView xesUcCityIv, @NonNull LinearLayout xesUcGrade,
      @NonNull TextView xesUcGradeText, @NonNull TextView xesUcName,
      @NonNull LinearLayout xesUcQrcode, @NonNull LinearLayout xesUcSex,
      @NonNull TextView xesUcStudentNum, @NonNull LinearLayout xesUcUsername,
      @NonNull TextView xesUcXesText, @NonNull LinearLayout xesUserAvatar,
      @NonNull ImageView xesUserAvatarImg, @NonNull ImageView xesUserAvatarMcimg) {
    this.rootView = rootView;
    this.addrLine = addrLine;
    this.hkView = hkView;
    this.nameImgChange = nameImgChange;
    this.onlineView = onlineView;
    this.studentNumLayout = studentNumLayout;
    this.targetView = targetView;
    this.tvInfoKindReminder = tvInfoKindReminder;
    this.xesCurrentSchool = xesCurrentSchool;
    this.xesCurrentSchoolText = xesCurrentSchoolText;
    this.xesEditAvatarDesc = xesEditAvatarDesc;
    this.xesEditStatuTv = xesEditStatuTv;
    this.xesParentInfoText = xesParentInfoText;
    this.xesParentNameAddr = xesParentNameAddr;
    this.xesParentNameMail = xesParentNameMail;
    this.xesTargetSchool = xesTargetSchool;
    this.xesTargetSchoolText = xesTargetSchoolText;
    this.xesUcBirthday = xesUcBirthday;
    this.xesUcBirthdayText = xesUcBirthdayText;
    this.xesUcCellphone = xesUcCellphone;
    this.xesUcCellphoneText = xesUcCellphoneText;
    this.xesUcCity = xesUcCity;
    this.xesUcCityChange = xesUcCityChange;
    this.xesUcCityIv = xesUcCityIv;
    this.xesUcGrade = xesUcGrade;
    this.xesUcGradeText = xesUcGradeText;
    this.xesUcName = xesUcName;
    this.xesUcQrcode = xesUcQrcode;
    this.xesUcSex = xesUcSex;
    this.xesUcStudentNum = xesUcStudentNum;
    this.xesUcUsername = xesUcUsername;
    this.xesUcXesText = xesUcXesText;
    this.xesUserAvatar = xesUserAvatar;
    this.xesUserAvatarImg = xesUserAvatarImg;
    this.xesUserAvatarMcimg = xesUserAvatarMcimg;
  }

  /**
   * Returns the same LinearLayout object that bind received and stored, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesStudentInfoPeiyouBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result with a null parent and false, so the root has no layout params from
    // a container until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesStudentInfoPeiyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attachment happens in addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xes_student_info_peiyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any of the thirty-four ids fails here as
    // well as on direct bind calls.
    return bind(root);
  }

  @NonNull
  public static XesStudentInfoPeiyouBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the id, looks it up anywhere under rootView and, if the result is null,
    // records the field name and breaks out; reaching the end of the block means all thirty-four
    // were found.
    missingId: {
      id = R.id.addrLine;
      View addrLine = rootView.findViewById(id);
      if (addrLine == null) {
        missingId = "addrLine";
        break missingId;
      }

      id = R.id.hkView;
      View hkView = rootView.findViewById(id);
      if (hkView == null) {
        missingId = "hkView";
        break missingId;
      }

      id = R.id.name_img_change;
      // ImageView lookups like this one throw ClassCastException at the assignment if the view
      // with that id is of another class, instead of reporting it as missing.
      ImageView nameImgChange = rootView.findViewById(id);
      if (nameImgChange == null) {
        missingId = "nameImgChange";
        break missingId;
      }

      id = R.id.online_view;
      View onlineView = rootView.findViewById(id);
      if (onlineView == null) {
        missingId = "onlineView";
        break missingId;
      }

      id = R.id.student_num_layout;
      LinearLayout studentNumLayout = rootView.findViewById(id);
      if (studentNumLayout == null) {
        missingId = "studentNumLayout";
        break missingId;
      }

      id = R.id.target_view;
      View targetView = rootView.findViewById(id);
      if (targetView == null) {
        missingId = "targetView";
        break missingId;
      }

      id = R.id.tv_info_kind_reminder;
      TextView tvInfoKindReminder = rootView.findViewById(id);
      if (tvInfoKindReminder == null) {
        missingId = "tvInfoKindReminder";
        break missingId;
      }

      id = R.id.xes_current_school;
      LinearLayout xesCurrentSchool = rootView.findViewById(id);
      if (xesCurrentSchool == null) {
        missingId = "xesCurrentSchool";
        break missingId;
      }

      id = R.id.xes_current_school_text;
      TextView xesCurrentSchoolText = rootView.findViewById(id);
      if (xesCurrentSchoolText == null) {
        missingId = "xesCurrentSchoolText";
        break missingId;
      }

      id = R.id.xes_edit_avatar_desc;
      TextView xesEditAvatarDesc = rootView.findViewById(id);
      if (xesEditAvatarDesc == null) {
        missingId = "xesEditAvatarDesc";
        break missingId;
      }

      // The names used in the messages follow the field names, so this lookup reports
      // "xesEditStatuTv" for the xes_edit_statu_tv id.
      id = R.id.xes_edit_statu_tv;
      TextView xesEditStatuTv = rootView.findViewById(id);
      if (xesEditStatuTv == null) {
        missingId = "xesEditStatuTv";
        break missingId;
      }

      id = R.id.xes_parent_info_text;
      TextView xesParentInfoText = rootView.findViewById(id);
      if (xesParentInfoText == null) {
        missingId = "xesParentInfoText";
        break missingId;
      }

      id = R.id.xes_parent_name_addr;
      LinearLayout xesParentNameAddr = rootView.findViewById(id);
      if (xesParentNameAddr == null) {
        missingId = "xesParentNameAddr";
        break missingId;
      }

      id = R.id.xes_parent_name_mail;
      LinearLayout xesParentNameMail = rootView.findViewById(id);
      if (xesParentNameMail == null) {
        missingId = "xesParentNameMail";
        break missingId;
      }

      id = R.id.xes_target_school;
      LinearLayout xesTargetSchool = rootView.findViewById(id);
      if (xesTargetSchool == null) {
        missingId = "xesTargetSchool";
        break missingId;
      }

      id = R.id.xes_target_school_text;
      TextView xesTargetSchoolText = rootView.findViewById(id);
      if (xesTargetSchoolText == null) {
        missingId = "xesTargetSchoolText";
        break missingId;
      }

      id = R.id.xes_uc_birthday;
      LinearLayout xesUcBirthday = rootView.findViewById(id);
      if (xesUcBirthday == null) {
        missingId = "xesUcBirthday";
        break missingId;
      }

      id = R.id.xes_uc_birthday_text;
      TextView xesUcBirthdayText = rootView.findViewById(id);
      if (xesUcBirthdayText == null) {
        missingId = "xesUcBirthdayText";
        break missingId;
      }

      // Example: if xes_uc_cellphone is absent, missingId becomes "xesUcCellphone", the break
      // skips the remaining fifteen lookups, and the exception reads "Missing required view with
      // ID: xesUcCellphone".
      id = R.id.xes_uc_cellphone;
      LinearLayout xesUcCellphone = rootView.findViewById(id);
      if (xesUcCellphone == null) {
        missingId = "xesUcCellphone";
        break missingId;
      }

      id = R.id.xes_uc_cellphone_text;
      TextView xesUcCellphoneText = rootView.findViewById(id);
      if (xesUcCellphoneText == null) {
        missingId = "xesUcCellphoneText";
        break missingId;
      }

      id = R.id.xes_uc_city;
      TextView xesUcCity = rootView.findViewById(id);
      if (xesUcCity == null) {
        missingId = "xesUcCity";
        break missingId;
      }

      id = R.id.xes_uc_city_change;
      LinearLayout xesUcCityChange = rootView.findViewById(id);
      if (xesUcCityChange == null) {
        missingId = "xesUcCityChange";
        break missingId;
      }

      id = R.id.xes_uc_city_iv;
      ImageView xesUcCityIv = rootView.findViewById(id);
      if (xesUcCityIv == null) {
        missingId = "xesUcCityIv";
        break missingId;
      }

      id = R.id.xes_uc_grade;
      LinearLayout xesUcGrade = rootView.findViewById(id);
      if (xesUcGrade == null) {
        missingId = "xesUcGrade";
        break missingId;
      }

      id = R.id.xes_uc_grade_text;
      TextView xesUcGradeText = rootView.findViewById(id);
      if (xesUcGradeText == null) {
        missingId = "xesUcGradeText";
        break missingId;
      }

      id = R.id.xes_uc_name;
      TextView xesUcName = rootView.findViewById(id);
      if (xesUcName == null) {
        missingId = "xesUcName";
        break missingId;
      }

      id = R.id.xes_uc_qrcode;
      LinearLayout xesUcQrcode = rootView.findViewById(id);
      if (xesUcQrcode == null) {
        missingId = "xesUcQrcode";
        break missingId;
      }

      id = R.id.xes_uc_sex;
      LinearLayout xesUcSex = rootView.findViewById(id);
      if (xesUcSex == null) {
        missingId = "xesUcSex";
        break missingId;
      }

      id = R.id.xes_uc_student_num;
      TextView xesUcStudentNum = rootView.findViewById(id);
      if (xesUcStudentNum == null) {
        missingId = "xesUcStudentNum";
        break missingId;
      }

      id = R.id.xes_uc_username;
      LinearLayout xesUcUsername = rootView.findViewById(id);
      if (xesUcUsername == null) {
        missingId = "xesUcUsername";
        break missingId;
      }

      id = R.id.xes_uc_xes_text;
      TextView xesUcXesText = rootView.findViewById(id);
      if (xesUcXesText == null) {
        missingId = "xesUcXesText";
        break missingId;
      }

      id = R.id.xes_user_avatar;
      LinearLayout xesUserAvatar = rootView.findViewById(id);
      if (xesUserAvatar == null) {
        missingId = "xesUserAvatar";
        break missingId;
      }

      id = R.id.xes_user_avatar_img;
      ImageView xesUserAvatarImg = rootView.findViewById(id);
      if (xesUserAvatarImg == null) {
        missingId = "xesUserAvatarImg";
        break missingId;
      }

      // This is the last lookup; if it succeeds, control falls through to the constructor call and
      // the throw below is not reached.
      id = R.id.xes_user_avatar_mcimg;
      ImageView xesUserAvatarMcimg = rootView.findViewById(id);
      if (xesUserAvatarMcimg == null) {
        missingId = "xesUserAvatarMcimg";
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; a tree with any other root class
      // throws ClassCastException even though every child was found.
      return new XesStudentInfoPeiyouBinding((LinearLayout) rootView, addrLine, hkView,
          nameImgChange, onlineView, studentNumLayout, targetView, tvInfoKindReminder,
          xesCurrentSchool, xesCurrentSchoolText, xesEditAvatarDesc, xesEditStatuTv,
          xesParentInfoText, xesParentNameAddr, xesParentNameMail, xesTargetSchool,
          xesTargetSchoolText, xesUcBirthday, xesUcBirthdayText, xesUcCellphone, xesUcCellphoneText,
          xesUcCity, xesUcCityChange, xesUcCityIv, xesUcGrade, xesUcGradeText, xesUcName,
          xesUcQrcode, xesUcSex, xesUcStudentNum, xesUcUsername, xesUcXesText, xesUserAvatar,
          xesUserAvatarImg, xesUserAvatarMcimg);
    }
    // Reached only by a break, so missingId is set; a missing view is reported as a
    // NullPointerException with the field name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

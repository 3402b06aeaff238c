/*
 * Gives typed references to the views of the activity_teacher_detail_new layout, whose root must
 * be a MultipleStatusLayout. inflate loads the layout and hands the root to bind; bind can also be
 * called directly on a root inflated elsewhere. bind resolves 15 required children by id in a
 * fixed order and returns a binding only if all of them are present; otherwise it throws naming
 * the first one not found. The references are captured once and never looked up again.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.teacherinfo.widget.CourseView;
import com.garrora.xes.business.ucenter.teacherinfo.widget.EvaluationView;
import com.garrora.xes.business.ucenter.teacherinfo.widget.StoryView;
import com.garrora.xes.business.ucenter.teacherinfo.widget.TeacherHeadView;
import com.garrora.xes.business.ucenter.teacherinfo.widget.TeacherInfoView;

public final class ActivityTeacherDetailNewBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final TextView btnLearnWithMe;

  @NonNull
  public final ImageView btnTeacherClose;

  @NonNull
  public final ImageView btnTeacherShare;

  @NonNull
  public final ConstraintLayout clLearn;

  @NonNull
  public final LinearLayout llAllInfo;

  @NonNull
  public final View statusBarTeacher;

  @NonNull
  public final NestedScrollView svTeacher;

  /**
   * If the layout root itself carries the teacher_MultipleStatusLayout id, findViewById returns
   * the root, and this field and rootView refer to the same view.
   */
  @NonNull
  public final MultipleStatusLayout teacherMultipleStatusLayout;

  @NonNull
  public final TextView textTeacherTitle;

  @NonNull
  public final ConstraintLayout toolbarTeacher;

  @NonNull
  public final CourseView viewCourse;

  @NonNull
  public final StoryView viewStory;

  @NonNull
  public final EvaluationView viewTeacherEvaluation;

  @NonNull
  public final TeacherHeadView viewTeacherHead;

  @NonNull
  public final TeacherInfoView viewTeacherInfo;

  /**
   * Fields are filled by position from bind's call. Several arguments share a type, so their order
   * must match the parameter list exactly, or views land in the wrong fields without any compile
   * error.
   */
  private ActivityTeacherDetailNewBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull TextView btnLearnWithMe, @NonNull ImageView btnTeacherClose,
      @NonNull ImageView btnTeacherShare, @NonNull ConstraintLayout clLearn,
      @NonNull LinearLayout llAllInfo, @NonNull View statusBarTeacher,
      @NonNull NestedScrollView svTeacher, @NonNull MultipleStatusLayout teacherMultipleStatusLayout,
      @NonNull TextView textTeacherTitle, @NonNull ConstraintLayout toolbarTeacher,
      @NonNull CourseView viewCourse, @NonNull StoryView viewStory,
      @NonNull EvaluationView viewTeacherEvaluation, @NonNull TeacherHeadView viewTeacherHead,
      @NonNull TeacherInfoView viewTeacherInfo) {
    this.rootView = rootView;
    this.btnLearnWithMe = btnLearnWithMe;
    this.btnTeacherClose = btnTeacherClose;
    this.btnTeacherShare = btnTeacherShare;
    this.clLearn = clLearn;
    this.llAllInfo = llAllInfo;
    this.statusBarTeacher = statusBarTeacher;
    this.svTeacher = svTeacher;
    this.teacherMultipleStatusLayout = teacherMultipleStatusLayout;
    this.textTeacherTitle = textTeacherTitle;
    this.toolbarTeacher = toolbarTeacher;
    this.viewCourse = viewCourse;
    this.viewStory = viewStory;
    this.viewTeacherEvaluation = viewTeacherEvaluation;
    this.viewTeacherHead = viewTeacherHead;
    this.viewTeacherInfo = viewTeacherInfo;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater build LayoutParams for the root. With attachToRoot false,
    // inflate returns the layout's own root, which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_teacher_detail_new, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException. The
      // root is attached before bind runs, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherDetailNewBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found is reported in the exception.
    String missingName;
    // Each break skips the return and goes to the throw, carrying the name set just before the
    // failed lookup. Example: if the first 11 views are found but view_story is not, the message
    // ends with viewStory.
    missingId: {
      missingName = "btnLearnWithMe";
      TextView btnLearnWithMe = rootView.findViewById(R.id.btn_learn_with_me);
      if (btnLearnWithMe == null) {
        break missingId;
      }

      missingName = "btnTeacherClose";
      ImageView btnTeacherClose = rootView.findViewById(R.id.btn_teacher_close);
      if (btnTeacherClose == null) {
        break missingId;
      }

      missingName = "btnTeacherShare";
      ImageView btnTeacherShare = rootView.findViewById(R.id.btn_teacher_share);
      if (btnTeacherShare == null) {
        break missingId;
      }

      missingName = "clLearn";
      ConstraintLayout clLearn = rootView.findViewById(R.id.cl_learn);
      if (clLearn == null) {
        break missingId;
      }

      missingName = "llAllInfo";
      LinearLayout llAllInfo = rootView.findViewById(R.id.ll_all_info);
      if (llAllInfo == null) {
        break missingId;
      }

      missingName = "statusBarTeacher";
      View statusBarTeacher = rootView.findViewById(R.id.status_bar_teacher);
      if (statusBarTeacher == null) {
        break missingId;
      }

      missingName = "svTeacher";
      NestedScrollView svTeacher = rootView.findViewById(R.id.sv_teacher);
      if (svTeacher == null) {
        break missingId;
      }

      missingName = "teacherMultipleStatusLayout";
      MultipleStatusLayout teacherMultipleStatusLayout = rootView.findViewById(R.id.teacher_MultipleStatusLayout);
      if (teacherMultipleStatusLayout == null) {
        break missingId;
      }

      missingName = "textTeacherTitle";
      TextView textTeacherTitle = rootView.findViewById(R.id.text_teacher_title);
      if (textTeacherTitle == null) {
        break missingId;
      }

      missingName = "toolbarTeacher";
      ConstraintLayout toolbarTeacher = rootView.findViewById(R.id.toolbar_teacher);
      if (toolbarTeacher == null) {
        break missingId;
      }

      missingName = "viewCourse";
      // If a view with this id exists but is of another class, the cast on assignment throws
      // ClassCastException instead of reaching the missing-view message.
      CourseView viewCourse = rootView.findViewById(R.id.view_course);
      if (viewCourse == null) {
        break missingId;
      }

      missingName = "viewStory";
      StoryView viewStory = rootView.findViewById(R.id.view_story);
      if (viewStory == null) {
        break missingId;
      }

      missingName = "viewTeacherEvaluation";
      EvaluationView viewTeacherEvaluation = rootView.findViewById(R.id.view_teacher_evaluation);
      if (viewTeacherEvaluation == null) {
        break missingId;
      }

      missingName = "viewTeacherHead";
      TeacherHeadView viewTeacherHead = rootView.findViewById(R.id.view_teacher_head);
      if (viewTeacherHead == null) {
        break missingId;
      }

      missingName = "viewTeacherInfo";
      TeacherInfoView viewTeacherInfo = rootView.findViewById(R.id.view_teacher_info);
      if (viewTeacherInfo == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed. Casting rootView here fails if the root is not
      // a MultipleStatusLayout.
      return new ActivityTeacherDetailNewBinding((MultipleStatusLayout) rootView, btnLearnWithMe,
          btnTeacherClose, btnTeacherShare, clLearn, llAllInfo, statusBarTeacher, svTeacher,
          teacherMultipleStatusLayout, textTeacherTitle, toolbarTeacher, viewCourse, viewStory,
          viewTeacherEvaluation, viewTeacherHead, viewTeacherInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

/*
 * Holds typed references to the views of the include_class_appraise_old layout: a RelativeLayout
 * root plus fifteen children, namely seven text views, two RatingBars, two FlowLayouts, two
 * LinearLayouts and two more RelativeLayouts. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind. Both paths end in bind, which looks up every
 * child by id before it calls the private constructor. The instance holds only these final
 * references, so a layout change that removes or retypes one of these ids makes bind throw at
 * runtime instead of leaving a field null.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.message.mvp.widget.FlowLayout;
import com.garrora.xes.app.message.utils.RatingBar;
import com.garrora.xes.plugin.classgroup.R;

public final class IncludeClassAppraiseOldBinding implements ViewBinding {
  /**
   * The exact view passed to bind. getRoot returns it unchanged, so this is the object a caller
   * adds to a parent or sets as content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appraiseMarkTitleTv;

  /**
   * Found by id like the other children. If the root itself carries ll_root_layout, findViewById
   * returns the root, and this field and getRoot() are then the same object.
   */
  @NonNull
  public final RelativeLayout llRootLayout;

  @NonNull
  public final TextView studentCommentClassMarkMean;

  /**
   * This is the RatingBar imported from the message utils package, not android.widget.RatingBar. A
   * platform RatingBar under this id fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RatingBar studentCommentClassMarkRatingbar;

  /**
   * The view under this id must be the imported FlowLayout or a subclass. Any other widget type
   * fails in bind with ClassCastException, not with the missing-view NullPointerException.
   */
  @NonNull
  public final FlowLayout studentCommentClassMarkTagFlowlayout;

  @NonNull
  public final LinearLayout studentCommentClassMarkTagLayout;

  @NonNull
  public final TextView studentCommentClassMarkTitleTv;

  @NonNull
  public final RatingBar studentCommentTeacherMarkRatingbar;

  @NonNull
  public final TextView studentCommentTeacherMarkStarMean;

  @NonNull
  public final FlowLayout studentCommentTeacherMarkTagFlowlayout;

  @NonNull
  public final LinearLayout studentCommentTeacherMarkTagLayout;

  @NonNull
  public final TextView studentCommentTeacherMarkTitleTv;

  /**
   * A second RelativeLayout child, separate from rootView unless the root itself carries
   * xes_student_comment_pt_layout.
   */
  @NonNull
  public final RelativeLayout xesStudentCommentPtLayout;

  @NonNull
  public final TextView xesStudentCommentTvPangting;

  @NonNull
  public final TextView xesStudentCommentTvWeiPangting;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * and for its declared type before it is stored.
   */
  private IncludeClassAppraiseOldBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appraiseMarkTitleTv, @NonNull RelativeLayout llRootLayout,
      @NonNull TextView studentCommentClassMarkMean,
      @NonNull RatingBar studentCommentClassMarkRatingbar,
      @NonNull FlowLayout studentCommentClassMarkTagFlowlayout,
      @NonNull LinearLayout studentCommentClassMarkTagLayout,
      @NonNull TextView studentCommentClassMarkTitleTv,
      @NonNull RatingBar studentCommentTeacherMarkRatingbar,
      @NonNull TextView studentCommentTeacherMarkStarMean,
      @NonNull FlowLayout studentCommentTeacherMarkTagFlowlayout,
      @NonNull LinearLayout studentCommentTeacherMarkTagLayout,
      @NonNull TextView studentCommentTeacherMarkTitleTv,
      @NonNull RelativeLayout xesStudentCommentPtLayout,
      @NonNull TextView xesStudentCommentTvPangting, @NonNull TextView xesStudentCommentTvWeiPangting) {
    this.rootView = rootView;
    this.appraiseMarkTitleTv = appraiseMarkTitleTv;
    this.llRootLayout = llRootLayout;
    this.studentCommentClassMarkMean = studentCommentClassMarkMean;
    this.studentCommentClassMarkRatingbar = studentCommentClassMarkRatingbar;
    this.studentCommentClassMarkTagFlowlayout = studentCommentClassMarkTagFlowlayout;
    this.studentCommentClassMarkTagLayout = studentCommentClassMarkTagLayout;
    this.studentCommentClassMarkTitleTv = studentCommentClassMarkTitleTv;
    this.studentCommentTeacherMarkRatingbar = studentCommentTeacherMarkRatingbar;
    this.studentCommentTeacherMarkStarMean = studentCommentTeacherMarkStarMean;
    this.studentCommentTeacherMarkTagFlowlayout = studentCommentTeacherMarkTagFlowlayout;
    this.studentCommentTeacherMarkTagLayout = studentCommentTeacherMarkTagLayout;
    this.studentCommentTeacherMarkTitleTv = studentCommentTeacherMarkTitleTv;
    this.xesStudentCommentPtLayout = xesStudentCommentPtLayout;
    this.xesStudentCommentTvPangting = xesStudentCommentTvPangting;
    this.xesStudentCommentTvWeiPangting = xesStudentCommentTvWeiPangting;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, matching the cast that bind applies
   * to the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root produce no LayoutParams and the
   * view stays detached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static IncludeClassAppraiseOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeClassAppraiseOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout root rather than the parent.
    // Passing parent still turns the root's layout attributes into LayoutParams of that parent's
    // type.
    View root = inflater.inflate(R.layout.include_class_appraise_old, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    // The root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all fifteen ids, whether it came from inflate or from an
   * included layout. The root must be a RelativeLayout, or the cast at construction throws
   * ClassCastException.
   */
  @NonNull
  public static IncludeClassAppraiseOldBinding bind(@NonNull View rootView) {
    // missingId names the view being looked up; the first missing view ends the block and is reported.
    String missingId;
    missingId: {
      // Lookups run in this fixed order, and the first absent id breaks out. When several ids are
      // missing, only the earliest in this sequence is reported, and the later ones are never
      // searched.
      missingId = "appraiseMarkTitleTv";
      TextView appraiseMarkTitleTv = rootView.findViewById(R.id.appraise_mark_title_tv);
      if (appraiseMarkTitleTv == null) {
        break missingId;
      }

      missingId = "llRootLayout";
      RelativeLayout llRootLayout = rootView.findViewById(R.id.ll_root_layout);
      if (llRootLayout == null) {
        break missingId;
      }

      missingId = "studentCommentClassMarkMean";
      TextView studentCommentClassMarkMean = rootView.findViewById(R.id.student_comment_class_mark_mean);
      if (studentCommentClassMarkMean == null) {
        break missingId;
      }

      missingId = "studentCommentClassMarkRatingbar";
      RatingBar studentCommentClassMarkRatingbar = rootView.findViewById(R.id.student_comment_class_mark_ratingbar);
      if (studentCommentClassMarkRatingbar == null) {
        break missingId;
      }

      missingId = "studentCommentClassMarkTagFlowlayout";
      FlowLayout studentCommentClassMarkTagFlowlayout = rootView.findViewById(R.id.student_comment_class_mark_tag_flowlayout);
      if (studentCommentClassMarkTagFlowlayout == null) {
        break missingId;
      }

      missingId = "studentCommentClassMarkTagLayout";
      LinearLayout studentCommentClassMarkTagLayout = rootView.findViewById(R.id.student_comment_class_mark_tag_layout);
      if (studentCommentClassMarkTagLayout == null) {
        break missingId;
      }

      missingId = "studentCommentClassMarkTitleTv";
      TextView studentCommentClassMarkTitleTv = rootView.findViewById(R.id.student_comment_class_mark_title_tv);
      if (studentCommentClassMarkTitleTv == null) {
        break missingId;
      }

      missingId = "studentCommentTeacherMarkRatingbar";
      RatingBar studentCommentTeacherMarkRatingbar = rootView.findViewById(R.id.student_comment_teacher_mark_ratingbar);
      if (studentCommentTeacherMarkRatingbar == null) {
        break missingId;
      }

      missingId = "studentCommentTeacherMarkStarMean";
      TextView studentCommentTeacherMarkStarMean = rootView.findViewById(R.id.student_comment_teacher_mark_star_mean);
      if (studentCommentTeacherMarkStarMean == null) {
        break missingId;
      }

      missingId = "studentCommentTeacherMarkTagFlowlayout";
      FlowLayout studentCommentTeacherMarkTagFlowlayout = rootView.findViewById(R.id.student_comment_teacher_mark_tag_flowlayout);
      if (studentCommentTeacherMarkTagFlowlayout == null) {
        break missingId;
      }

      missingId = "studentCommentTeacherMarkTagLayout";
      LinearLayout studentCommentTeacherMarkTagLayout = rootView.findViewById(R.id.student_comment_teacher_mark_tag_layout);
      if (studentCommentTeacherMarkTagLayout == null) {
        break missingId;
      }

      missingId = "studentCommentTeacherMarkTitleTv";
      TextView studentCommentTeacherMarkTitleTv = rootView.findViewById(R.id.student_comment_teacher_mark_title_tv);
      if (studentCommentTeacherMarkTitleTv == null) {
        break missingId;
      }

      missingId = "xesStudentCommentPtLayout";
      RelativeLayout xesStudentCommentPtLayout = rootView.findViewById(R.id.xes_student_comment_pt_layout);
      if (xesStudentCommentPtLayout == null) {
        break missingId;
      }

      missingId = "xesStudentCommentTvPangting";
      TextView xesStudentCommentTvPangting = rootView.findViewById(R.id.xes_student_comment_tv_pangting);
      if (xesStudentCommentTvPangting == null) {
        break missingId;
      }

      // Last of the fifteen lookups. Reaching the return below means every child was found with
      // the expected type.
      missingId = "xesStudentCommentTvWeiPangting";
      TextView xesStudentCommentTvWeiPangting = rootView.findViewById(R.id.xes_student_comment_tv_wei_pangting);
      if (xesStudentCommentTvWeiPangting == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root of the wrong type passes every
      // lookup before it fails here with ClassCastException.
      return new IncludeClassAppraiseOldBinding((RelativeLayout) rootView, appraiseMarkTitleTv,
          llRootLayout, studentCommentClassMarkMean, studentCommentClassMarkRatingbar,
          studentCommentClassMarkTagFlowlayout, studentCommentClassMarkTagLayout,
          studentCommentClassMarkTitleTv, studentCommentTeacherMarkRatingbar,
          studentCommentTeacherMarkStarMean, studentCommentTeacherMarkTagFlowlayout,
          studentCommentTeacherMarkTagLayout, studentCommentTeacherMarkTitleTv,
          xesStudentCommentPtLayout, xesStudentCommentTvPangting, xesStudentCommentTvWeiPangting);
    }
    // Reached only through a break. For example, if student_comment_class_mark_ratingbar is
    // absent, the first three lookups pass and the message ends with
    // studentCommentClassMarkRatingbar, which is the field name and not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the teacher_detail_student_comment_list_head_layout layout, exposing a StarBar, two
 * TextViews and a FlowLayout under a RelativeLayout root. The fields are final and are set once by
 * the private constructor. Only bind calls that constructor, and only after every lookup has
 * succeeded. The inflate overloads create the view tree and delegate to bind. A layout that lacks
 * any of the four ids yields a NullPointerException naming the first missing field, rather than a
 * binding with null members.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.FlowLayout;

public final class TeacherDetailStudentCommentListHeadLayoutBinding implements ViewBinding {
  /**
   * The view that bind received, cast to RelativeLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StarBar teacherCommentAllMarkRatingbar;

  @NonNull
  public final TextView teacherCommentMarkStarNum;

  @NonNull
  public final TextView teacherDetailCommentCountTv;

  @NonNull
  public final FlowLayout teacherDetailCommentTagFlowlayout;

  private TeacherDetailStudentCommentListHeadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull StarBar teacherCommentAllMarkRatingbar,
      @NonNull TextView teacherCommentMarkStarNum, @NonNull TextView teacherDetailCommentCountTv,
      @NonNull FlowLayout teacherDetailCommentTagFlowlayout) {
    this.rootView = rootView;
    this.teacherCommentAllMarkRatingbar = teacherCommentAllMarkRatingbar;
    this.teacherCommentMarkStarNum = teacherCommentMarkStarNum;
    this.teacherDetailCommentCountTv = teacherDetailCommentCountTv;
    this.teacherDetailCommentTagFlowlayout = teacherDetailCommentTagFlowlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeacherDetailStudentCommentListHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the header root is returned detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeacherDetailStudentCommentListHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater hands back the header's own root for bind. parent,
    // when given, still shapes the layout params. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.teacher_detail_student_comment_list_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeacherDetailStudentCommentListHeadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name to report if that view is missing.
    String missingId;
    // The four lookups run in field order. If only teacher_detail_comment_tag_flowlayout is
    // absent, the first three succeed and the message ends in teacherDetailCommentTagFlowlayout.
    missingId: {
      missingId = "teacherCommentAllMarkRatingbar";
      StarBar teacherCommentAllMarkRatingbar =
          rootView.findViewById(R.id.teacher_comment_all_mark_ratingbar);
      if (teacherCommentAllMarkRatingbar == null) {
        break missingId;
      }

      missingId = "teacherCommentMarkStarNum";
      TextView teacherCommentMarkStarNum = rootView.findViewById(R.id.teacher_comment_mark_star_num);
      if (teacherCommentMarkStarNum == null) {
        break missingId;
      }

      missingId = "teacherDetailCommentCountTv";
      TextView teacherDetailCommentCountTv =
          rootView.findViewById(R.id.teacher_detail_comment_count_tv);
      if (teacherDetailCommentCountTv == null) {
        break missingId;
      }

      missingId = "teacherDetailCommentTagFlowlayout";
      FlowLayout teacherDetailCommentTagFlowlayout =
          rootView.findViewById(R.id.teacher_detail_comment_tag_flowlayout);
      if (teacherDetailCommentTagFlowlayout == null) {
        break missingId;
      }

      // The view given to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new TeacherDetailStudentCommentListHeadLayoutBinding((RelativeLayout) rootView,
          teacherCommentAllMarkRatingbar, teacherCommentMarkStarNum, teacherDetailCommentCountTv,
          teacherDetailCommentTagFlowlayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to home_item_student_comment, a ConstraintLayout holding TextViews, an
 * ImageView, a StarBar, a FlowLayout and a nested ConstraintLayout. The private constructor is fed
 * only by bind. bind resolves ten ids one after another and builds the binding only when all are
 * present, so callers can use every field without null checks. Either inflate overload produces a
 * fresh tree and passes it to bind, optionally adding it to a parent first.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.common.widget.flowlayout.FlowLayout;

public final class HomeItemStudentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView courseType;

  /**
   * A second ConstraintLayout, found by the layoutall id inside the root. It is the same object as
   * rootView only if the root itself carries that id, since findViewById also matches the view it
   * is called on.
   */
  @NonNull
  public final ConstraintLayout layoutall;

  @NonNull
  public final StarBar ratingbar;

  @NonNull
  public final FlowLayout studentCommentTagLayout;

  @NonNull
  public final TextView studentCommentTeacherReply;

  @NonNull
  public final ImageView studentIcon;

  @NonNull
  public final TextView studentName;

  /**
   * Typed as TextView, so the view with id view_line must be a TextView or a subclass of it for
   * the assignment in bind to hold.
   */
  @NonNull
  public final TextView viewLine;

  /**
   * Takes ten child parameters, six of them TextView. Order matters, because a misordered call
   * would still compile and bind the wrong views.
   */
  private HomeItemStudentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentContent, @NonNull TextView commentTime,
      @NonNull TextView courseType, @NonNull ConstraintLayout layoutall,
      @NonNull StarBar ratingbar, @NonNull FlowLayout studentCommentTagLayout,
      @NonNull TextView studentCommentTeacherReply, @NonNull ImageView studentIcon,
      @NonNull TextView studentName, @NonNull TextView viewLine) {
    this.rootView = rootView;
    this.commentContent = commentContent;
    this.commentTime = commentTime;
    this.courseType = courseType;
    this.layoutall = layoutall;
    this.ratingbar = ratingbar;
    this.studentCommentTagLayout = studentCommentTagLayout;
    this.studentCommentTeacherReply = studentCommentTeacherReply;
    this.studentIcon = studentIcon;
    this.studentName = studentName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemStudentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemStudentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout params to the root. The false
    // flag defers attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.home_item_student_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemStudentCommentBinding bind(@NonNull View rootView) {
    String viewName;
    // Each lookup runs only if all the ones before it succeeded. For example, if student_icon is
    // missing, eight lookups run with the last one failing, and studentName and viewLine are never
    // searched.
    missingId: {
      TextView commentContent = rootView.findViewById(R.id.comment_content);
      if (commentContent == null) {
        viewName = "commentContent";
        break missingId;
      }

      TextView commentTime = rootView.findViewById(R.id.comment_time);
      if (commentTime == null) {
        viewName = "commentTime";
        break missingId;
      }

      TextView courseType = rootView.findViewById(R.id.course_type);
      if (courseType == null) {
        viewName = "courseType";
        break missingId;
      }

      ConstraintLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        viewName = "layoutall";
        break missingId;
      }

      StarBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        viewName = "ratingbar";
        break missingId;
      }

      FlowLayout studentCommentTagLayout = rootView.findViewById(R.id.student_comment_tag_layout);
      if (studentCommentTagLayout == null) {
        viewName = "studentCommentTagLayout";
        break missingId;
      }

      TextView studentCommentTeacherReply = rootView.findViewById(R.id.student_comment_teacher_reply);
      if (studentCommentTeacherReply == null) {
        viewName = "studentCommentTeacherReply";
        break missingId;
      }

      ImageView studentIcon = rootView.findViewById(R.id.student_icon);
      if (studentIcon == null) {
        viewName = "studentIcon";
        break missingId;
      }

      TextView studentName = rootView.findViewById(R.id.student_name);
      if (studentName == null) {
        viewName = "studentName";
        break missingId;
      }

      TextView viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        viewName = "viewLine";
        break missingId;
      }

      return new HomeItemStudentCommentBinding((ConstraintLayout) rootView, commentContent,
          commentTime, courseType, layoutall, ratingbar, studentCommentTagLayout,
          studentCommentTeacherReply, studentIcon, studentName, viewLine);
    }
    // viewName holds the field name, not the resource name, so a missing
    // student_comment_tag_layout is reported as studentCommentTagLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}

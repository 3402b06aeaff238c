/*
 * Wraps the item_student_comment layout in typed references to ten children: text views for the
 * comment, its time, the course type, the teacher reply, the student name and a line, plus a
 * nested ConstraintLayout, a StarBar, a FlowLayout and an ImageView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up all ten children in a fixed order
 * and builds an instance only when every one exists. It then casts the root to ConstraintLayout. A
 * missing child ends binding with a NullPointerException that names the field, so a returned
 * instance never holds a null view.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.annotation.SuppressLint;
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
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.FlowLayout;

public final class ItemStudentCommentBinding implements ViewBinding {
  @SuppressLint("NonConstantResourceId")
  @NonNull
  private final ConstraintLayout rootView;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView commentContent;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView commentTime;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView courseType;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ConstraintLayout layoutall;

  /**
   * Typed as StarBar. The view with R.id.ratingbar must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final StarBar ratingbar;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final FlowLayout studentCommentTagLayout;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView studentCommentTeacherReply;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final ImageView studentIcon;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView studentName;

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public final TextView viewLine;

  /**
   * Seven of the eleven parameters are TextView, so the compiler cannot catch a reordered argument
   * list. The call in bind must follow this exact order.
   */
  private ItemStudentCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemStudentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters during inflation. Attaching is a
    // separate step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_student_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    missingId: {
      // Because the lookups run in this fixed order, a layout lacking both student_icon and
      // view_line reports only "studentIcon". Once that child is added, the next bind reports
      // "viewLine".
      TextView commentContent = rootView.findViewById(R.id.comment_content);
      if (commentContent == null) {
        missingId = "commentContent";
        break missingId;
      }

      TextView commentTime = rootView.findViewById(R.id.comment_time);
      if (commentTime == null) {
        missingId = "commentTime";
        break missingId;
      }

      TextView courseType = rootView.findViewById(R.id.course_type);
      if (courseType == null) {
        missingId = "courseType";
        break missingId;
      }

      // findViewById also matches the view it is called on. If the root carries the layoutall id,
      // this field is the root itself.
      ConstraintLayout layoutall = rootView.findViewById(R.id.layoutall);
      if (layoutall == null) {
        missingId = "layoutall";
        break missingId;
      }

      StarBar ratingbar = rootView.findViewById(R.id.ratingbar);
      if (ratingbar == null) {
        missingId = "ratingbar";
        break missingId;
      }

      // Assigned directly as FlowLayout, so a view with this id that has another class throws
      // ClassCastException here rather than giving the missing-view message.
      FlowLayout studentCommentTagLayout = rootView.findViewById(R.id.student_comment_tag_layout);
      if (studentCommentTagLayout == null) {
        missingId = "studentCommentTagLayout";
        break missingId;
      }

      TextView studentCommentTeacherReply = rootView.findViewById(R.id.student_comment_teacher_reply);
      if (studentCommentTeacherReply == null) {
        missingId = "studentCommentTeacherReply";
        break missingId;
      }

      ImageView studentIcon = rootView.findViewById(R.id.student_icon);
      if (studentIcon == null) {
        missingId = "studentIcon";
        break missingId;
      }

      TextView studentName = rootView.findViewById(R.id.student_name);
      if (studentName == null) {
        missingId = "studentName";
        break missingId;
      }

      TextView viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all ten lookups succeed, so a wrong
      // root class shows up as ClassCastException.
      return new ItemStudentCommentBinding((ConstraintLayout) rootView, commentContent, commentTime,
          courseType, layoutall, ratingbar, studentCommentTagLayout, studentCommentTeacherReply,
          studentIcon, studentName, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

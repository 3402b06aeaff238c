/*
 * Inflates or binds the header_student_card layout and exposes fourteen typed child views under a
 * LinearLayout root, including a SwipeMenu and several nested containers. Both inflate overloads
 * inflate without attaching, add the root to the parent only when asked, and pass it to bind. bind
 * looks up each ID in the order the fields are declared and breaks out at the first null.
 * Otherwise it passes every reference to the private constructor, so a binding exists only when
 * all fourteen views were found. No state is shared beyond these final fields.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.SwipeMenu;

public final class HeaderStudentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cardNumLayout;

  @NonNull
  public final TextView copyNum;

  @NonNull
  public final TextView emptyGrade;

  @NonNull
  public final ImageView imgSwipeDelete;

  @NonNull
  public final LinearLayout otherStudentLayout;

  @NonNull
  public final ImageView studentAvator;

  @NonNull
  public final LinearLayout studentAvatorLayout;

  @NonNull
  public final TextView studentCardNum;

  @NonNull
  public final TextView studentGrade;

  @NonNull
  public final TextView studentLocation;

  @NonNull
  public final TextView studentName;

  /**
   * Typed as SwipeMenu; findViewById returns a plain View, so the cast in bind is what ties this
   * ID to that type.
   */
  @NonNull
  public final SwipeMenu studentRoot;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final LinearLayout xesStuCardLocationLl;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the call at the end of bind, because several arguments share a
   * type and a swap would still compile.
   */
  private HeaderStudentCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cardNumLayout, @NonNull TextView copyNum,
      @NonNull TextView emptyGrade, @NonNull ImageView imgSwipeDelete,
      @NonNull LinearLayout otherStudentLayout, @NonNull ImageView studentAvator,
      @NonNull LinearLayout studentAvatorLayout, @NonNull TextView studentCardNum,
      @NonNull TextView studentGrade, @NonNull TextView studentLocation,
      @NonNull TextView studentName, @NonNull SwipeMenu studentRoot,
      @NonNull RelativeLayout viewContent, @NonNull LinearLayout xesStuCardLocationLl) {
    this.rootView = rootView;
    this.cardNumLayout = cardNumLayout;
    this.copyNum = copyNum;
    this.emptyGrade = emptyGrade;
    this.imgSwipeDelete = imgSwipeDelete;
    this.otherStudentLayout = otherStudentLayout;
    this.studentAvator = studentAvator;
    this.studentAvatorLayout = studentAvatorLayout;
    this.studentCardNum = studentCardNum;
    this.studentGrade = studentGrade;
    this.studentLocation = studentLocation;
    this.studentName = studentName;
    this.studentRoot = studentRoot;
    this.viewContent = viewContent;
    this.xesStuCardLocationLl = xesStuCardLocationLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LinearLayout root receives no parent-supplied layout
   * parameters and stays detached until the caller adds it.
   */
  @NonNull
  public static HeaderStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the root pick up the parent's layout
    // parameters. Adding happens only in the branch below, where a null parent would throw.
    View root = inflater.inflate(R.layout.header_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderStudentCardBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Fourteen checks run in sequence. For example, with student_name and view_content both
    // missing, the exception names studentName because it is checked first and the later lookups
    // never run.
    missingId: {
      missingId = "cardNumLayout";
      ConstraintLayout cardNumLayout = (ConstraintLayout) rootView.findViewById(R.id.card_num_layout);
      if (cardNumLayout == null) {
        break missingId;
      }

      missingId = "copyNum";
      TextView copyNum = (TextView) rootView.findViewById(R.id.copy_num);
      if (copyNum == null) {
        break missingId;
      }

      missingId = "emptyGrade";
      TextView emptyGrade = (TextView) rootView.findViewById(R.id.empty_grade);
      if (emptyGrade == null) {
        break missingId;
      }

      missingId = "imgSwipeDelete";
      ImageView imgSwipeDelete = (ImageView) rootView.findViewById(R.id.img_swipe_delete);
      if (imgSwipeDelete == null) {
        break missingId;
      }

      missingId = "otherStudentLayout";
      LinearLayout otherStudentLayout = (LinearLayout) rootView.findViewById(R.id.other_student_layout);
      if (otherStudentLayout == null) {
        break missingId;
      }

      missingId = "studentAvator";
      ImageView studentAvator = (ImageView) rootView.findViewById(R.id.student_avator);
      if (studentAvator == null) {
        break missingId;
      }

      missingId = "studentAvatorLayout";
      LinearLayout studentAvatorLayout = (LinearLayout) rootView.findViewById(R.id.student_avator_layout);
      if (studentAvatorLayout == null) {
        break missingId;
      }

      missingId = "studentCardNum";
      TextView studentCardNum = (TextView) rootView.findViewById(R.id.student_card_num);
      if (studentCardNum == null) {
        break missingId;
      }

      missingId = "studentGrade";
      TextView studentGrade = (TextView) rootView.findViewById(R.id.student_grade);
      if (studentGrade == null) {
        break missingId;
      }

      missingId = "studentLocation";
      TextView studentLocation = (TextView) rootView.findViewById(R.id.student_location);
      if (studentLocation == null) {
        break missingId;
      }

      missingId = "studentName";
      TextView studentName = (TextView) rootView.findViewById(R.id.student_name);
      if (studentName == null) {
        break missingId;
      }

      missingId = "studentRoot";
      // As with every lookup here, a view with this ID but another class fails the cast with
      // ClassCastException before the null check runs.
      SwipeMenu studentRoot = (SwipeMenu) rootView.findViewById(R.id.student_root);
      if (studentRoot == null) {
        break missingId;
      }

      missingId = "viewContent";
      RelativeLayout viewContent = (RelativeLayout) rootView.findViewById(R.id.view_content);
      if (viewContent == null) {
        break missingId;
      }

      missingId = "xesStuCardLocationLl";
      LinearLayout xesStuCardLocationLl = (LinearLayout) rootView.findViewById(R.id.xes_stu_card_location_ll);
      if (xesStuCardLocationLl == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast even when all fourteen
      // children were found.
      return new HeaderStudentCardBinding((LinearLayout) rootView, cardNumLayout, copyNum,
          emptyGrade, imgSwipeDelete, otherStudentLayout, studentAvator, studentAvatorLayout,
          studentCardNum, studentGrade, studentLocation, studentName, studentRoot, viewContent,
          xesStuCardLocationLl);
    }
    // Reached only via a break, so missingId holds the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

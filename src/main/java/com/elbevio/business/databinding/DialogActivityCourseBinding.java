/*
 * Gives typed access to the twenty-one child views of the dialog_activity_course layout and its
 * ConstraintLayout root. Among them are a buy button, two rounded images, price and time TextViews
 * and a CourseLableView. inflate builds the views and hands the root to bind. bind looks up each
 * child by id in a fixed order and stops at the first absent one with a NullPointerException
 * naming that field. Once built, the binding only holds references and sets no text, listeners or
 * images itself.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;
import com.elbevio.business.widget.CustomRoundAngleImageView;
import com.elbevio.business.widget.calendar.view.CourseLableView;

public final class DialogActivityCourseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind sets it by casting the view it was given,
   * so it is that same object and not a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDialogCourseBuy;

  @NonNull
  public final ConstraintLayout clDialogContainer;

  /**
   * Declared with the project's CourseLableView type, so the view under courseLabelView in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final CourseLableView courseLabelView;

  @NonNull
  public final ConstraintLayout cslDialogCourse;

  @NonNull
  public final ConstraintLayout cslDialogCourseContent;

  @NonNull
  public final ImageView ivDialogCourseClose;

  @NonNull
  public final ImageView ivDialogCourseHongbao;

  /**
   * Both rounded images use CustomRoundAngleImageView; a view with this id of any other class
   * fails with ClassCastException in bind, not with the missing-view message.
   */
  @NonNull
  public final CustomRoundAngleImageView ivDialogCourseImg;

  @NonNull
  public final CustomRoundAngleImageView ivDialogCourseTop;

  @NonNull
  public final LinearLayout llDialogCourseTime;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursePriceLabel;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvDialogCourseTimeHour;

  @NonNull
  public final TextView tvDialogCourseTimeMin;

  @NonNull
  public final TextView tvDialogCourseTimeSecond;

  @NonNull
  public final TextView tvDialogCourseTitle;

  /**
   * Typed as plain View, so its lookup can fail only when the view is absent, never because of its
   * class.
   */
  @NonNull
  public final View viewPriceLine;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument;
   * each field stays non-null for the binding's lifetime.
   */
  private DialogActivityCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDialogCourseBuy, @NonNull ConstraintLayout clDialogContainer,
      @NonNull CourseLableView courseLabelView, @NonNull ConstraintLayout cslDialogCourse,
      @NonNull ConstraintLayout cslDialogCourseContent, @NonNull ImageView ivDialogCourseClose,
      @NonNull ImageView ivDialogCourseHongbao, @NonNull CustomRoundAngleImageView ivDialogCourseImg,
      @NonNull CustomRoundAngleImageView ivDialogCourseTop, @NonNull LinearLayout llDialogCourseTime,
      @NonNull TextView tvCourseAddress, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCoursePriceLabel,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseTime,
      @NonNull TextView tvDialogCourseTimeHour, @NonNull TextView tvDialogCourseTimeMin,
      @NonNull TextView tvDialogCourseTimeSecond, @NonNull TextView tvDialogCourseTitle,
      @NonNull View viewPriceLine) {
    this.rootView = rootView;
    this.btnDialogCourseBuy = btnDialogCourseBuy;
    this.clDialogContainer = clDialogContainer;
    this.courseLabelView = courseLabelView;
    this.cslDialogCourse = cslDialogCourse;
    this.cslDialogCourseContent = cslDialogCourseContent;
    this.ivDialogCourseClose = ivDialogCourseClose;
    this.ivDialogCourseHongbao = ivDialogCourseHongbao;
    this.ivDialogCourseImg = ivDialogCourseImg;
    this.ivDialogCourseTop = ivDialogCourseTop;
    this.llDialogCourseTime = llDialogCourseTime;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseCount = tvCourseCount;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursePriceLabel = tvCoursePriceLabel;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTime = tvCourseTime;
    this.tvDialogCourseTimeHour = tvDialogCourseTimeHour;
    this.tvDialogCourseTimeMin = tvDialogCourseTimeMin;
    this.tvDialogCourseTimeSecond = tvDialogCourseTimeSecond;
    this.tvDialogCourseTitle = tvDialogCourseTitle;
    this.viewPriceLine = viewPriceLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static DialogActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's layout_ attributes, so the root has
    // no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated view; inflating with
    // true would return the parent instead. A parent, when given, still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.dialog_activity_course, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActivityCourseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its field name.
    int id;
    // Assigned only on a failing path: each null check sets it before break, and the block's only
    // other exit is the return, so the throw below always has a name.
    String missingId;
    missingId: {
      // Lookups run in field order and the first null wins: if tvCoursePrice and viewPriceLine are
      // both absent, the message names only tvCoursePrice.
      id = R.id.btn_dialog_course_buy;
      // findViewById takes its type from the variable and casts on assignment, so a view of the
      // wrong class throws ClassCastException before the null test.
      Button btnDialogCourseBuy = rootView.findViewById(id);
      if (btnDialogCourseBuy == null) {
        missingId = "btnDialogCourseBuy";
        break missingId;
      }

      id = R.id.cl_dialog_container;
      ConstraintLayout clDialogContainer = rootView.findViewById(id);
      if (clDialogContainer == null) {
        missingId = "clDialogContainer";
        break missingId;
      }

      id = R.id.courseLabelView;
      CourseLableView courseLabelView = rootView.findViewById(id);
      if (courseLabelView == null) {
        missingId = "courseLabelView";
        break missingId;
      }

      id = R.id.csl_dialog_course;
      ConstraintLayout cslDialogCourse = rootView.findViewById(id);
      if (cslDialogCourse == null) {
        missingId = "cslDialogCourse";
        break missingId;
      }

      id = R.id.csl_dialog_course_content;
      ConstraintLayout cslDialogCourseContent = rootView.findViewById(id);
      if (cslDialogCourseContent == null) {
        missingId = "cslDialogCourseContent";
        break missingId;
      }

      id = R.id.iv_dialog_course_close;
      ImageView ivDialogCourseClose = rootView.findViewById(id);
      if (ivDialogCourseClose == null) {
        missingId = "ivDialogCourseClose";
        break missingId;
      }

      id = R.id.iv_dialog_course_hongbao;
      ImageView ivDialogCourseHongbao = rootView.findViewById(id);
      if (ivDialogCourseHongbao == null) {
        missingId = "ivDialogCourseHongbao";
        break missingId;
      }

      id = R.id.iv_dialog_course_img;
      CustomRoundAngleImageView ivDialogCourseImg = rootView.findViewById(id);
      if (ivDialogCourseImg == null) {
        missingId = "ivDialogCourseImg";
        break missingId;
      }

      id = R.id.iv_dialog_course_top;
      CustomRoundAngleImageView ivDialogCourseTop = rootView.findViewById(id);
      if (ivDialogCourseTop == null) {
        missingId = "ivDialogCourseTop";
        break missingId;
      }

      id = R.id.ll_dialog_course_time;
      LinearLayout llDialogCourseTime = rootView.findViewById(id);
      if (llDialogCourseTime == null) {
        missingId = "llDialogCourseTime";
        break missingId;
      }

      id = R.id.tv_course_address;
      TextView tvCourseAddress = rootView.findViewById(id);
      if (tvCourseAddress == null) {
        missingId = "tvCourseAddress";
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        missingId = "tvCourseCount";
        break missingId;
      }

      id = R.id.tv_course_price;
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        missingId = "tvCoursePrice";
        break missingId;
      }

      id = R.id.tv_course_price_label;
      TextView tvCoursePriceLabel = rootView.findViewById(id);
      if (tvCoursePriceLabel == null) {
        missingId = "tvCoursePriceLabel";
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        missingId = "tvCourseTeacher";
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = rootView.findViewById(id);
      if (tvCourseTime == null) {
        missingId = "tvCourseTime";
        break missingId;
      }

      id = R.id.tv_dialog_course_time_hour;
      TextView tvDialogCourseTimeHour = rootView.findViewById(id);
      if (tvDialogCourseTimeHour == null) {
        missingId = "tvDialogCourseTimeHour";
        break missingId;
      }

      id = R.id.tv_dialog_course_time_min;
      TextView tvDialogCourseTimeMin = rootView.findViewById(id);
      if (tvDialogCourseTimeMin == null) {
        missingId = "tvDialogCourseTimeMin";
        break missingId;
      }

      id = R.id.tv_dialog_course_time_second;
      TextView tvDialogCourseTimeSecond = rootView.findViewById(id);
      if (tvDialogCourseTimeSecond == null) {
        missingId = "tvDialogCourseTimeSecond";
        break missingId;
      }

      id = R.id.tv_dialog_course_title;
      TextView tvDialogCourseTitle = rootView.findViewById(id);
      if (tvDialogCourseTitle == null) {
        missingId = "tvDialogCourseTitle";
        break missingId;
      }

      id = R.id.view_price_line;
      View viewPriceLine = rootView.findViewById(id);
      if (viewPriceLine == null) {
        missingId = "viewPriceLine";
        break missingId;
      }

      // Many parameters in a row share the types TextView and ConstraintLayout, so the arguments
      // must stay in parameter order; a swap compiles but binds the wrong views. The root cast
      // throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogActivityCourseBinding((ConstraintLayout) rootView, btnDialogCourseBuy,
          clDialogContainer, courseLabelView, cslDialogCourse, cslDialogCourseContent,
          ivDialogCourseClose, ivDialogCourseHongbao, ivDialogCourseImg, ivDialogCourseTop,
          llDialogCourseTime, tvCourseAddress, tvCourseCount, tvCoursePrice, tvCoursePriceLabel,
          tvCourseTeacher, tvCourseTime, tvDialogCourseTimeHour, tvDialogCourseTimeMin,
          tvDialogCourseTimeSecond, tvDialogCourseTitle, viewPriceLine);
    }
    // Reached only through a break; for example, a layout missing tv_course_time yields Missing
    // required view with ID: tvCourseTime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

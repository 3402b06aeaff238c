/*
 * Gives typed access to the eleven child views of the item_course_list layout and its
 * ConstraintLayout root. Either inflate overload loads the layout and forwards the root to bind.
 * bind looks up each child by id in a fixed order and throws with the field name of the first one
 * absent. Otherwise all eleven go, in the same order, into the private constructor and final
 * public fields, so the binding is fixed to one view tree.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonNewKtxCourseLabel;
import com.garrora.xes.business.ucenter.R;

public final class ItemCourseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout found inside the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTeacherCourse;

  @NonNull
  public final LinearLayout llCourseLabels;

  @NonNull
  public final LinearLayout llLabelsRow1;

  @NonNull
  public final LinearLayout llLabelsRow2;

  @NonNull
  public final TextView tvCourseDatetime;

  /**
   * Typed as the shared CommonNewKtxCourseLabel widget, so the view under tv_course_lableview must
   * be that class or a subclass.
   */
  @NonNull
  public final CommonNewKtxCourseLabel tvCourseLableview;

  @NonNull
  public final TextView tvCourseLocation;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCoursePriceUnit;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRemainingSlots;

  /**
   * Several parameters are TextViews in a row, so swapping two compiles and binds the wrong views.
   * Keep this order equal to the call at the end of bind.
   */
  private ItemCourseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTeacherCourse, @NonNull LinearLayout llCourseLabels,
      @NonNull LinearLayout llLabelsRow1, @NonNull LinearLayout llLabelsRow2,
      @NonNull TextView tvCourseDatetime, @NonNull CommonNewKtxCourseLabel tvCourseLableview,
      @NonNull TextView tvCourseLocation, @NonNull TextView tvCoursePrice,
      @NonNull TextView tvCoursePriceUnit, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvRemainingSlots) {
    this.rootView = rootView;
    this.clTeacherCourse = clTeacherCourse;
    this.llCourseLabels = llCourseLabels;
    this.llLabelsRow1 = llLabelsRow1;
    this.llLabelsRow2 = llLabelsRow2;
    this.tvCourseDatetime = tvCourseDatetime;
    this.tvCourseLableview = tvCourseLableview;
    this.tvCourseLocation = tvCourseLocation;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCoursePriceUnit = tvCoursePriceUnit;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRemainingSlots = tvRemainingSlots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params. The manual addView needs a non-null
    // parent when attachToParent is true, and it runs before bind, so a failed bind leaves the
    // root attached.
    View root = inflater.inflate(R.layout.item_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    // Each break jumps to the throw after this block with the name last assigned; reaching the
    // return needs all eleven lookups to succeed.
    missingId: {
      id = R.id.cl_teacher_course;
      missingName = "clTeacherCourse";
      ConstraintLayout clTeacherCourse = rootView.findViewById(id);
      if (clTeacherCourse == null) {
        break missingId;
      }

      id = R.id.ll_course_labels;
      missingName = "llCourseLabels";
      LinearLayout llCourseLabels = rootView.findViewById(id);
      if (llCourseLabels == null) {
        break missingId;
      }

      id = R.id.ll_labels_row1;
      missingName = "llLabelsRow1";
      LinearLayout llLabelsRow1 = rootView.findViewById(id);
      if (llLabelsRow1 == null) {
        break missingId;
      }

      id = R.id.ll_labels_row2;
      missingName = "llLabelsRow2";
      LinearLayout llLabelsRow2 = rootView.findViewById(id);
      if (llLabelsRow2 == null) {
        break missingId;
      }

      id = R.id.tv_course_datetime;
      missingName = "tvCourseDatetime";
      TextView tvCourseDatetime = rootView.findViewById(id);
      if (tvCourseDatetime == null) {
        break missingId;
      }

      id = R.id.tv_course_lableview;
      missingName = "tvCourseLableview";
      CommonNewKtxCourseLabel tvCourseLableview = rootView.findViewById(id);
      if (tvCourseLableview == null) {
        break missingId;
      }

      id = R.id.tv_course_location;
      missingName = "tvCourseLocation";
      TextView tvCourseLocation = rootView.findViewById(id);
      if (tvCourseLocation == null) {
        break missingId;
      }

      id = R.id.tv_course_price;
      missingName = "tvCoursePrice";
      TextView tvCoursePrice = rootView.findViewById(id);
      if (tvCoursePrice == null) {
        break missingId;
      }

      // tv_course_priceUnit and tv_price_unit are two distinct ids backing two fields,
      // tvCoursePriceUnit and tvPriceUnit, and both must exist in the layout.
      id = R.id.tv_course_priceUnit;
      missingName = "tvCoursePriceUnit";
      TextView tvCoursePriceUnit = rootView.findViewById(id);
      if (tvCoursePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      missingName = "tvPriceUnit";
      TextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      // For example, if every other view is present and tv_remaining_slots is absent, missingName
      // is "tvRemainingSlots" and the exception message ends with that name.
      id = R.id.tv_remaining_slots;
      missingName = "tvRemainingSlots";
      TextView tvRemainingSlots = rootView.findViewById(id);
      if (tvRemainingSlots == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown even after all lookups succeeded.
      return new ItemCourseListBinding((ConstraintLayout) rootView, clTeacherCourse, llCourseLabels,
          llLabelsRow1, llLabelsRow2, tvCourseDatetime, tvCourseLableview, tvCourseLocation,
          tvCoursePrice, tvCoursePriceUnit, tvPriceUnit, tvRemainingSlots);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

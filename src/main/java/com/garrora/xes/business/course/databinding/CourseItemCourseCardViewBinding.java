/*
 * Gives typed access to the sixteen views of the course card layout. inflate inflates the layout
 * into a caller-supplied parent, because the two-argument LayoutInflater.inflate attaches the
 * result to a non-null parent. It then hands that parent to bind, which finds each view by id
 * beneath it and builds the binding through the private constructor. As a result, the root held
 * here is the parent itself, not a view created by the layout, and no variant inflates without
 * attaching.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.business.course.R;

public final class CourseItemCourseCardViewBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. Through inflate that is the parent container, so getRoot()
   * returns the container rather than a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonKtxCourseLabel courseLabel;

  @NonNull
  public final LinearLayout llLaber;

  @NonNull
  public final StarBar rbSchoolExcellent;

  @NonNull
  public final RecyclerView rvCourseTeacherLabel;

  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvClassTag;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCoursePrice;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvDiscountTypeDes;

  @NonNull
  public final TextView tvNeedTest;

  @NonNull
  public final TextView tvNeedTestLong;

  @NonNull
  public final TextView tvNumCourseTime;

  @NonNull
  public final TextView tvSchoolExcellentLabel;

  @NonNull
  public final View vPriceLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CourseItemCourseCardViewBinding(@NonNull View rootView,
      @NonNull CommonKtxCourseLabel courseLabel, @NonNull LinearLayout llLaber,
      @NonNull StarBar rbSchoolExcellent, @NonNull RecyclerView rvCourseTeacherLabel,
      @NonNull RecyclerView rvTeacherList, @NonNull TextView tvApplyState,
      @NonNull TextView tvClassTag, @NonNull TextView tvCourseAddress,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTime,
      @NonNull TextView tvDiscountTypeDes, @NonNull TextView tvNeedTest,
      @NonNull TextView tvNeedTestLong, @NonNull TextView tvNumCourseTime,
      @NonNull TextView tvSchoolExcellentLabel, @NonNull View vPriceLine) {
    this.rootView = rootView;
    this.courseLabel = courseLabel;
    this.llLaber = llLaber;
    this.rbSchoolExcellent = rbSchoolExcellent;
    this.rvCourseTeacherLabel = rvCourseTeacherLabel;
    this.rvTeacherList = rvTeacherList;
    this.tvApplyState = tvApplyState;
    this.tvClassTag = tvClassTag;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTime = tvCourseTime;
    this.tvDiscountTypeDes = tvDiscountTypeDes;
    this.tvNeedTest = tvNeedTest;
    this.tvNeedTestLong = tvNeedTestLong;
    this.tvNumCourseTime = tvNumCourseTime;
    this.tvSchoolExcellentLabel = tvSchoolExcellentLabel;
    this.vPriceLine = vPriceLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCourseCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because parent is both the attach target and the search root. Without this
    // check, a null parent would leave the inflated views unattached, and bind would then fail
    // inside findViewById with a less specific NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not used. With a non-null parent, the two-argument inflate attaches the
    // inflated views and returns the parent, so the binding is built from parent directly.
    inflater.inflate(R.layout.course_item_course_card_view, parent);
    // findViewById searches the whole subtree of parent. If parent already holds views with these
    // ids, the first match found is bound, which is not necessarily the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static CourseItemCourseCardViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // missingId is set before each lookup, so a break carries the name of the view just not found.
    // For example, if courseLabel is found but llLaber is not, the block exits at that check and
    // the exception reads "Missing required view with ID: llLaber".
    missingId: {
      missingId = "courseLabel";
      // findViewById is generic in its result type, so this assignment casts. A view with this id
      // but another class fails here with ClassCastException rather than being reported as
      // missing.
      CommonKtxCourseLabel courseLabel = rootView.findViewById(R.id.courseLabel);
      if (courseLabel == null) {
        break missingId;
      }

      missingId = "llLaber";
      LinearLayout llLaber = rootView.findViewById(R.id.llLaber);
      if (llLaber == null) {
        break missingId;
      }

      missingId = "rbSchoolExcellent";
      StarBar rbSchoolExcellent = rootView.findViewById(R.id.rbSchoolExcellent);
      if (rbSchoolExcellent == null) {
        break missingId;
      }

      missingId = "rvCourseTeacherLabel";
      RecyclerView rvCourseTeacherLabel = rootView.findViewById(R.id.rvCourseTeacherLabel);
      if (rvCourseTeacherLabel == null) {
        break missingId;
      }

      missingId = "rvTeacherList";
      RecyclerView rvTeacherList = rootView.findViewById(R.id.rvTeacherList);
      if (rvTeacherList == null) {
        break missingId;
      }

      missingId = "tvApplyState";
      TextView tvApplyState = rootView.findViewById(R.id.tvApplyState);
      if (tvApplyState == null) {
        break missingId;
      }

      missingId = "tvClassTag";
      TextView tvClassTag = rootView.findViewById(R.id.tvClassTag);
      if (tvClassTag == null) {
        break missingId;
      }

      missingId = "tvCourseAddress";
      TextView tvCourseAddress = rootView.findViewById(R.id.tvCourseAddress);
      if (tvCourseAddress == null) {
        break missingId;
      }

      missingId = "tvCoursePrice";
      TextView tvCoursePrice = rootView.findViewById(R.id.tvCoursePrice);
      if (tvCoursePrice == null) {
        break missingId;
      }

      missingId = "tvCourseTime";
      TextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
      if (tvCourseTime == null) {
        break missingId;
      }

      missingId = "tvDiscountTypeDes";
      TextView tvDiscountTypeDes = rootView.findViewById(R.id.tvDiscountTypeDes);
      if (tvDiscountTypeDes == null) {
        break missingId;
      }

      missingId = "tvNeedTest";
      TextView tvNeedTest = rootView.findViewById(R.id.tvNeedTest);
      if (tvNeedTest == null) {
        break missingId;
      }

      missingId = "tvNeedTestLong";
      TextView tvNeedTestLong = rootView.findViewById(R.id.tvNeedTestLong);
      if (tvNeedTestLong == null) {
        break missingId;
      }

      missingId = "tvNumCourseTime";
      TextView tvNumCourseTime = rootView.findViewById(R.id.tvNumCourseTime);
      if (tvNumCourseTime == null) {
        break missingId;
      }

      missingId = "tvSchoolExcellentLabel";
      TextView tvSchoolExcellentLabel = rootView.findViewById(R.id.tvSchoolExcellentLabel);
      if (tvSchoolExcellentLabel == null) {
        break missingId;
      }

      missingId = "vPriceLine";
      View vPriceLine = rootView.findViewById(R.id.vPriceLine);
      if (vPriceLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed, and returning here skips the throw below.
      // rootView is passed without a cast, so any View is accepted as the root, including the
      // parent from inflate.
      return new CourseItemCourseCardViewBinding(rootView, courseLabel, llLaber, rbSchoolExcellent,
          rvCourseTeacherLabel, rvTeacherList, tvApplyState, tvClassTag, tvCourseAddress,
          tvCoursePrice, tvCourseTime, tvDiscountTypeDes, tvNeedTest, tvNeedTestLong,
          tvNumCourseTime, tvSchoolExcellentLabel, vPriceLine);
    }
    // Reachable only through a break, so missingId always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to nineteen child views of the course_item_course_card_layout resource,
 * including a ConstraintLayout Group and coupon and capacity text views. inflate puts the layout's
 * contents into a caller-supplied parent and then hands that parent to bind, so the parent becomes
 * the root. bind resolves each view under that root in a fixed order. It builds the binding only
 * when every view is found, and otherwise throws naming the first view that is missing. Callers
 * then read the public final fields directly.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.business.course.R;

/**
 * Instances exist only through bind. Every field is non-null and final, so a binding can be kept
 * for as long as its views are in use.
 */
public final class CourseItemCourseCardLayoutBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate, this is the caller's parent rather than a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Setting a ConstraintLayout Group's visibility applies it to every view the Group references,
   * so one call here shows or hides that set of views together. The Group only has that effect
   * inside a ConstraintLayout.
   */
  @NonNull
  public final Group couponGroup;

  /**
   * If the view under this id has a different class, the assignment in bind throws a
   * ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final LinearLayout llLaber;

  @NonNull
  public final StarBar rbSchoolExcellent;

  @NonNull
  public final RecyclerView rvCourseTeacherLabel;

  /**
   * Nothing here sets an adapter or layout manager on this list or on rvCourseTeacherLabel. A
   * caller must do that before any rows appear.
   */
  @NonNull
  public final RecyclerView rvTeacherList;

  @NonNull
  public final TextView tvApplyState;

  @NonNull
  public final TextView tvClassTag;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvCouponTag;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCourseCapacity;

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

  /**
   * Declared as a plain View, so any view class carrying this id passes the lookup.
   */
  @NonNull
  public final View vPriceLine;

  /**
   * Private, so arguments always come from bind, which rejects any null view before calling this
   * constructor.
   */
  private CourseItemCourseCardLayoutBinding(@NonNull View rootView, @NonNull Group couponGroup,
      @NonNull LinearLayout llLaber, @NonNull StarBar rbSchoolExcellent,
      @NonNull RecyclerView rvCourseTeacherLabel, @NonNull RecyclerView rvTeacherList,
      @NonNull TextView tvApplyState, @NonNull TextView tvClassTag,
      @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTag,
      @NonNull TextView tvCourseAddress, @NonNull TextView tvCourseCapacity,
      @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTime,
      @NonNull TextView tvDiscountTypeDes, @NonNull TextView tvNeedTest,
      @NonNull TextView tvNeedTestLong, @NonNull TextView tvNumCourseTime,
      @NonNull TextView tvSchoolExcellentLabel, @NonNull View vPriceLine) {
    this.rootView = rootView;
    this.couponGroup = couponGroup;
    this.llLaber = llLaber;
    this.rbSchoolExcellent = rbSchoolExcellent;
    this.rvCourseTeacherLabel = rvCourseTeacherLabel;
    this.rvTeacherList = rvTeacherList;
    this.tvApplyState = tvApplyState;
    this.tvClassTag = tvClassTag;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTag = tvCouponTag;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseCapacity = tvCourseCapacity;
    this.tvCoursePrice = tvCoursePrice;
    this.tvCourseTime = tvCourseTime;
    this.tvDiscountTypeDes = tvDiscountTypeDes;
    this.tvNeedTest = tvNeedTest;
    this.tvNeedTestLong = tvNeedTestLong;
    this.tvNumCourseTime = tvNumCourseTime;
    this.tvSchoolExcellentLabel = tvSchoolExcellentLabel;
    this.vPriceLine = vPriceLine;
  }

  /**
   * Returns the root given to bind. For an inflate-built instance, that root also holds any
   * children the parent already had.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent option: the layout's views are always added to parent, and parent
   * is required.
   */
  @NonNull
  public static CourseItemCourseCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since parent serves as both the inflation target and
    // the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the new views to parent. The
    // returned view is not used, because the lookups run against parent.
    inflater.inflate(R.layout.course_item_course_card_layout, parent);
    // The lookups cover all of parent, so a child that parent already held with the same id may be
    // found before the freshly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CourseItemCourseCardLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by name.
    String missingId;
    // Labeled block: a failed lookup breaks out with missingId naming that view and skips the
    // constructor. For example, if couponGroup through tvCouponPrice are found but tvCouponTag is
    // not, the exception names tvCouponTag and the remaining ten lookups are skipped.
    missingId: {
      missingId = "couponGroup";
      Group couponGroup = rootView.findViewById(R.id.couponGroup);
      if (couponGroup == null) {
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

      missingId = "tvCouponPrice";
      TextView tvCouponPrice = rootView.findViewById(R.id.tvCouponPrice);
      if (tvCouponPrice == null) {
        break missingId;
      }

      missingId = "tvCouponTag";
      TextView tvCouponTag = rootView.findViewById(R.id.tvCouponTag);
      if (tvCouponTag == null) {
        break missingId;
      }

      missingId = "tvCourseAddress";
      TextView tvCourseAddress = rootView.findViewById(R.id.tvCourseAddress);
      if (tvCourseAddress == null) {
        break missingId;
      }

      missingId = "tvCourseCapacity";
      TextView tvCourseCapacity = rootView.findViewById(R.id.tvCourseCapacity);
      if (tvCourseCapacity == null) {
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

      // Reached only when all nineteen lookups returned a view.
      return new CourseItemCourseCardLayoutBinding(rootView, couponGroup, llLaber,
          rbSchoolExcellent, rvCourseTeacherLabel, rvTeacherList, tvApplyState, tvClassTag,
          tvCouponPrice, tvCouponTag, tvCourseAddress, tvCourseCapacity, tvCoursePrice,
          tvCourseTime, tvDiscountTypeDes, tvNeedTest, tvNeedTestLong, tvNumCourseTime,
          tvSchoolExcellentLabel, vPriceLine);
    }
    // Reachable only by a break, so missingId is always assigned. Throwing keeps the @NonNull
    // return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

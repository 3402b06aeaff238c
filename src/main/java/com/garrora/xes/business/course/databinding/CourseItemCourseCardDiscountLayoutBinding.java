/*
 * Holds direct references to sixteen child views of the course_item_course_card_discount_layout
 * resource, so callers reach them without repeated findViewById calls. inflate adds the layout's
 * contents into a caller-supplied parent and then passes that parent to bind, so the parent itself
 * becomes the root. bind is the only way to get an instance. It resolves every view under the
 * given root, then either builds the binding or throws an exception naming the first view it could
 * not find. All references are final and are set once, in the constructor.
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

/**
 * 优惠信息
 */
public final class CourseItemCourseCardDiscountLayoutBinding implements ViewBinding {
  /**
   * The view given to bind. After inflate, this is the parent the layout was inflated into, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The declared type must match the view the layout has under this id, or the assignment in bind
   * fails with a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final CommonKtxCourseLabel courseLabel;

  @NonNull
  public final LinearLayout llLaber;

  @NonNull
  public final StarBar rbSchoolExcellent;

  /**
   * Neither RecyclerView gets an adapter or layout manager here, so a caller must set both before
   * any items appear.
   */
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

  /**
   * Typed as a plain View, so any view class under this id in the layout satisfies bind.
   */
  @NonNull
  public final View vPriceLine;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private CourseItemCourseCardDiscountLayoutBinding(@NonNull View rootView,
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

  /**
   * For an instance from inflate, this is the caller's parent, which also keeps whatever children
   * it had before the layout was added.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here: the layout's views are always added to parent.
   */
  @NonNull
  public static CourseItemCourseCardDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent", because parent is needed both as the inflation
    // target and as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent.
    // Its return value is ignored because the lookups run against parent.
    inflater.inflate(R.layout.course_item_course_card_discount_layout, parent);
    // The lookups search all of parent, so a child that parent already held with a matching id may
    // be found before the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static CourseItemCourseCardDiscountLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first one missing is reported by name.
    String missingId;
    // Labeled block: each failed lookup breaks out with missingId still naming that view, skipping
    // the constructor and landing on the throw. For example, if courseLabel and llLaber are found
    // but rbSchoolExcellent is not, the message ends with rbSchoolExcellent and the later twelve
    // lookups never run.
    missingId: {
      missingId = "courseLabel";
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

      // Reached only when all sixteen lookups returned a view.
      return new CourseItemCourseCardDiscountLayoutBinding(rootView, courseLabel, llLaber,
          rbSchoolExcellent, rvCourseTeacherLabel, rvTeacherList, tvApplyState, tvClassTag,
          tvCourseAddress, tvCoursePrice, tvCourseTime, tvDiscountTypeDes, tvNeedTest,
          tvNeedTestLong, tvNumCourseTime, tvSchoolExcellentLabel, vPriceLine);
    }
    // Reached only through a break, so missingId is always set here. Throwing instead of returning
    // null keeps the @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up the views of the course_item_redemption_card_layout layout once and keeps them as
 * non-null public fields. Unlike a layout with its own root view, this layout is inflated straight
 * into a parent the caller supplies, and that parent becomes the binding's root. inflate attaches
 * the layout's views and then passes the parent to bind. bind resolves the eleven required
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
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

public final class CourseItemRedemptionCardLayoutBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind. After inflate this is the caller's parent, not a view from
   * the layout.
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
  public final TextView tvClassTag;

  @NonNull
  public final TextView tvCourseAddress;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvNeedTest;

  @NonNull
  public final TextView tvNeedTestLong;

  @NonNull
  public final TextView tvSchoolExcellentLabel;

  private CourseItemRedemptionCardLayoutBinding(@NonNull View rootView,
      @NonNull CommonKtxCourseLabel courseLabel, @NonNull LinearLayout llLaber,
      @NonNull StarBar rbSchoolExcellent, @NonNull RecyclerView rvCourseTeacherLabel,
      @NonNull RecyclerView rvTeacherList, @NonNull TextView tvClassTag,
      @NonNull TextView tvCourseAddress, @NonNull TextView tvCourseTime,
      @NonNull TextView tvNeedTest, @NonNull TextView tvNeedTestLong,
      @NonNull TextView tvSchoolExcellentLabel) {
    this.rootView = rootView;
    this.courseLabel = courseLabel;
    this.llLaber = llLaber;
    this.rbSchoolExcellent = rbSchoolExcellent;
    this.rvCourseTeacherLabel = rvCourseTeacherLabel;
    this.rvTeacherList = rvTeacherList;
    this.tvClassTag = tvClassTag;
    this.tvCourseAddress = tvCourseAddress;
    this.tvCourseTime = tvCourseTime;
    this.tvNeedTest = tvNeedTest;
    this.tvNeedTestLong = tvNeedTestLong;
    this.tvSchoolExcellentLabel = tvSchoolExcellentLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice: the layout is always added to parent. bind then searches
   * all of parent, so views with the same IDs already inside parent may be found before the new
   * ones.
   */
  @NonNull
  public static CourseItemRedemptionCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the name "parent", since with no parent there is nothing to add the views
    // to and nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater adds the inflated views to parent
    // and returns parent, so the result is not kept.
    inflater.inflate(R.layout.course_item_redemption_card_layout, parent);
    return bind(parent);
  }

  /**
   * Takes the root as a plain View with no cast, so it accepts the parent that inflate passes in
   * as well as any container the caller inflated this layout into.
   */
  @NonNull
  public static CourseItemRedemptionCardLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // A failed lookup stores the field name and breaks to the throw below, while reaching the
    // return skips the throw. Checks run in field order: if tvCourseTime and tvNeedTest are both
    // absent, the message is "Missing required view with ID: tvCourseTime".
    missingId: {
      CommonKtxCourseLabel courseLabel = rootView.findViewById(R.id.courseLabel);
      if (courseLabel == null) {
        missingId = "courseLabel";
        break missingId;
      }
      LinearLayout llLaber = rootView.findViewById(R.id.llLaber);
      if (llLaber == null) {
        missingId = "llLaber";
        break missingId;
      }
      StarBar rbSchoolExcellent = rootView.findViewById(R.id.rbSchoolExcellent);
      if (rbSchoolExcellent == null) {
        missingId = "rbSchoolExcellent";
        break missingId;
      }
      RecyclerView rvCourseTeacherLabel = rootView.findViewById(R.id.rvCourseTeacherLabel);
      if (rvCourseTeacherLabel == null) {
        missingId = "rvCourseTeacherLabel";
        break missingId;
      }
      RecyclerView rvTeacherList = rootView.findViewById(R.id.rvTeacherList);
      if (rvTeacherList == null) {
        missingId = "rvTeacherList";
        break missingId;
      }
      TextView tvClassTag = rootView.findViewById(R.id.tvClassTag);
      if (tvClassTag == null) {
        missingId = "tvClassTag";
        break missingId;
      }
      TextView tvCourseAddress = rootView.findViewById(R.id.tvCourseAddress);
      if (tvCourseAddress == null) {
        missingId = "tvCourseAddress";
        break missingId;
      }
      TextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
      if (tvCourseTime == null) {
        missingId = "tvCourseTime";
        break missingId;
      }
      TextView tvNeedTest = rootView.findViewById(R.id.tvNeedTest);
      if (tvNeedTest == null) {
        missingId = "tvNeedTest";
        break missingId;
      }
      TextView tvNeedTestLong = rootView.findViewById(R.id.tvNeedTestLong);
      if (tvNeedTestLong == null) {
        missingId = "tvNeedTestLong";
        break missingId;
      }
      TextView tvSchoolExcellentLabel = rootView.findViewById(R.id.tvSchoolExcellentLabel);
      if (tvSchoolExcellentLabel == null) {
        missingId = "tvSchoolExcellentLabel";
        break missingId;
      }
      return new CourseItemRedemptionCardLayoutBinding(rootView, courseLabel, llLaber,
          rbSchoolExcellent, rvCourseTeacherLabel, rvTeacherList, tvClassTag, tvCourseAddress,
          tvCourseTime, tvNeedTest, tvNeedTestLong, tvSchoolExcellentLabel);
    }
    // missingId is always set here, because the only exit from the block other than the return is
    // a break that follows an assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

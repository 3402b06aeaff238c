/*
 * Inflates or binds the include_item_select_cource_maincontent_newui layout, exposing a
 * CourseLableView and eight text views under a LinearLayout root. Both inflate overloads create
 * the tree without letting the inflater attach it, attach it themselves only when asked, and hand
 * it to bind. bind performs nine ID lookups in a fixed order and stops at the first missing view,
 * throwing a NullPointerException that names it. Otherwise it builds the binding from all nine
 * references. Instances carry only these final references.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.elbevio.business.widget.calendar.view.CourseLableView;

public final class IncludeItemSelectCourceMaincontentNewuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one field not typed as TextView. bind casts the found view to CourseLableView, so a
   * different class under this ID fails with ClassCastException.
   */
  @NonNull
  public final CourseLableView selectCourseLabelTypeName;

  @NonNull
  public final TextView tvClassStatus;

  @NonNull
  public final TextView tvClassTimeRange;

  @NonNull
  public final TextView tvDiscountsStatus;

  @NonNull
  public final TextView tvSelectCourseListClassAdress;

  @NonNull
  public final TextView tvSelectCourseListClassBook;

  @NonNull
  public final TextView tvSelectCourseListClassMajorTeacher;

  @NonNull
  public final TextView tvSelectCourseListClassSchool;

  @NonNull
  public final TextView tvSelectCourseListClassTime;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded. Eight parameters
   * share the TextView type, so the argument order must stay aligned with the call at the end of
   * bind; a swap would compile but wire the wrong views.
   */
  private IncludeItemSelectCourceMaincontentNewuiBinding(@NonNull LinearLayout rootView,
      @NonNull CourseLableView selectCourseLabelTypeName, @NonNull TextView tvClassStatus,
      @NonNull TextView tvClassTimeRange, @NonNull TextView tvDiscountsStatus,
      @NonNull TextView tvSelectCourseListClassAdress,
      @NonNull TextView tvSelectCourseListClassBook,
      @NonNull TextView tvSelectCourseListClassMajorTeacher,
      @NonNull TextView tvSelectCourseListClassSchool,
      @NonNull TextView tvSelectCourseListClassTime) {
    this.rootView = rootView;
    this.selectCourseLabelTypeName = selectCourseLabelTypeName;
    this.tvClassStatus = tvClassStatus;
    this.tvClassTimeRange = tvClassTimeRange;
    this.tvDiscountsStatus = tvDiscountsStatus;
    this.tvSelectCourseListClassAdress = tvSelectCourseListClassAdress;
    this.tvSelectCourseListClassBook = tvSelectCourseListClassBook;
    this.tvSelectCourseListClassMajorTeacher = tvSelectCourseListClassMajorTeacher;
    this.tvSelectCourseListClassSchool = tvSelectCourseListClassSchool;
    this.tvSelectCourseListClassTime = tvSelectCourseListClassTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): no parent layout parameters and no attach.
   */
  @NonNull
  public static IncludeItemSelectCourceMaincontentNewuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemSelectCourceMaincontentNewuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater only reads layout parameters from parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.include_item_select_cource_maincontent_newui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemSelectCourceMaincontentNewuiBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Checks run top to bottom. A layout missing both tv_class_status and
    // tv_select_course_list_class_time reports only tvClassStatus, since the later lookup never
    // runs.
    missingId: {
      missingId = "selectCourseLabelTypeName";
      CourseLableView selectCourseLabelTypeName = (CourseLableView) rootView.findViewById(R.id.select_course_label_type_name);
      if (selectCourseLabelTypeName == null) {
        break missingId;
      }

      missingId = "tvClassStatus";
      TextView tvClassStatus = (TextView) rootView.findViewById(R.id.tv_class_status);
      if (tvClassStatus == null) {
        break missingId;
      }

      missingId = "tvClassTimeRange";
      TextView tvClassTimeRange = (TextView) rootView.findViewById(R.id.tv_class_time_range);
      if (tvClassTimeRange == null) {
        break missingId;
      }

      missingId = "tvDiscountsStatus";
      TextView tvDiscountsStatus = (TextView) rootView.findViewById(R.id.tv_discounts_status);
      if (tvDiscountsStatus == null) {
        break missingId;
      }

      missingId = "tvSelectCourseListClassAdress";
      TextView tvSelectCourseListClassAdress = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_adress);
      if (tvSelectCourseListClassAdress == null) {
        break missingId;
      }

      missingId = "tvSelectCourseListClassBook";
      TextView tvSelectCourseListClassBook = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_book);
      if (tvSelectCourseListClassBook == null) {
        break missingId;
      }

      missingId = "tvSelectCourseListClassMajorTeacher";
      TextView tvSelectCourseListClassMajorTeacher = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_major_teacher);
      if (tvSelectCourseListClassMajorTeacher == null) {
        break missingId;
      }

      missingId = "tvSelectCourseListClassSchool";
      TextView tvSelectCourseListClassSchool = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_school);
      if (tvSelectCourseListClassSchool == null) {
        break missingId;
      }

      missingId = "tvSelectCourseListClassTime";
      TextView tvSelectCourseListClassTime = (TextView) rootView.findViewById(R.id.tv_select_course_list_class_time);
      if (tvSelectCourseListClassTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast even after all nine
      // lookups succeeded.
      return new IncludeItemSelectCourceMaincontentNewuiBinding((LinearLayout) rootView,
          selectCourseLabelTypeName, tvClassStatus, tvClassTimeRange, tvDiscountsStatus,
          tvSelectCourseListClassAdress, tvSelectCourseListClassBook,
          tvSelectCourseListClassMajorTeacher, tvSelectCourseListClassSchool,
          tvSelectCourseListClassTime);
    }
    // Reached only via a break, so missingId holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

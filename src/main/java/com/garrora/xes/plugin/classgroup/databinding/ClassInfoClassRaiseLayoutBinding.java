/*
 * Wraps a layout whose root and five child containers are LinearLayouts, plus five TextViews.
 * inflate builds the tree from its layout resource and passes the root to bind, which looks up all
 * ten child views by ID. bind stores them in final public fields alongside the root. Each field is
 * set once in the private constructor, so a binding either has every view or is never created.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class ClassInfoClassRaiseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These five containers are held apart from the TextViews, so callers can reach a container and
   * a text view separately.
   */
  @NonNull
  public final LinearLayout layoutMaincontent;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llMajorTeacher;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTourTeacher;

  /**
   * This field mirrors the ID tv_select_course_list_class_adress. The ID, not the field name,
   * drives the lookup in bind, while the missing-view message uses the field name.
   */
  @NonNull
  public final TextView tvSelectCourseListClassAdress;

  @NonNull
  public final TextView tvSelectCourseListClassMajorTeacher;

  @NonNull
  public final TextView tvSelectCourseListClassName;

  @NonNull
  public final TextView tvSelectCourseListClassTime;

  @NonNull
  public final TextView tvSelectCourseListClassTourTeacher;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ClassInfoClassRaiseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutMaincontent, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llMajorTeacher, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTourTeacher, @NonNull TextView tvSelectCourseListClassAdress,
      @NonNull TextView tvSelectCourseListClassMajorTeacher,
      @NonNull TextView tvSelectCourseListClassName, @NonNull TextView tvSelectCourseListClassTime,
      @NonNull TextView tvSelectCourseListClassTourTeacher) {
    this.rootView = rootView;
    this.layoutMaincontent = layoutMaincontent;
    this.llAddress = llAddress;
    this.llMajorTeacher = llMajorTeacher;
    this.llTime = llTime;
    this.llTourTeacher = llTourTeacher;
    this.tvSelectCourseListClassAdress = tvSelectCourseListClassAdress;
    this.tvSelectCourseListClassMajorTeacher = tvSelectCourseListClassMajorTeacher;
    this.tvSelectCourseListClassName = tvSelectCourseListClassName;
    this.tvSelectCourseListClassTime = tvSelectCourseListClassTime;
    this.tvSelectCourseListClassTourTeacher = tvSelectCourseListClassTourTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassInfoClassRaiseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassInfoClassRaiseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater only borrows layout params from parent. The
    // addView below attaches when asked and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.class_info_class_raise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassInfoClassRaiseLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The ten lookups run in field order, and the first null stores its field name and breaks to
    // the throw after the block. For example, if ll_time and tv_select_course_list_class_name were
    // both absent, the message names only llTime, because llTime is checked fourth. Success
    // returns from inside the block, so missingId is read only after a break has set it.
    missingId: {
      LinearLayout layoutMaincontent = rootView.findViewById(R.id.layout_maincontent);
      if (layoutMaincontent == null) {
        missingId = "layoutMaincontent";
        break missingId;
      }

      LinearLayout llAddress = rootView.findViewById(R.id.ll_address);
      if (llAddress == null) {
        missingId = "llAddress";
        break missingId;
      }

      LinearLayout llMajorTeacher = rootView.findViewById(R.id.ll_major_teacher);
      if (llMajorTeacher == null) {
        missingId = "llMajorTeacher";
        break missingId;
      }

      LinearLayout llTime = rootView.findViewById(R.id.ll_time);
      if (llTime == null) {
        missingId = "llTime";
        break missingId;
      }

      LinearLayout llTourTeacher = rootView.findViewById(R.id.ll_tour_teacher);
      if (llTourTeacher == null) {
        missingId = "llTourTeacher";
        break missingId;
      }

      TextView tvSelectCourseListClassAdress = rootView.findViewById(R.id.tv_select_course_list_class_adress);
      if (tvSelectCourseListClassAdress == null) {
        missingId = "tvSelectCourseListClassAdress";
        break missingId;
      }

      TextView tvSelectCourseListClassMajorTeacher = rootView.findViewById(R.id.tv_select_course_list_class_major_teacher);
      if (tvSelectCourseListClassMajorTeacher == null) {
        missingId = "tvSelectCourseListClassMajorTeacher";
        break missingId;
      }

      TextView tvSelectCourseListClassName = rootView.findViewById(R.id.tv_select_course_list_class_name);
      if (tvSelectCourseListClassName == null) {
        missingId = "tvSelectCourseListClassName";
        break missingId;
      }

      TextView tvSelectCourseListClassTime = rootView.findViewById(R.id.tv_select_course_list_class_time);
      if (tvSelectCourseListClassTime == null) {
        missingId = "tvSelectCourseListClassTime";
        break missingId;
      }

      TextView tvSelectCourseListClassTourTeacher = rootView.findViewById(R.id.tv_select_course_list_class_tour_teacher);
      if (tvSelectCourseListClassTourTeacher == null) {
        missingId = "tvSelectCourseListClassTourTeacher";
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a LinearLayout;
      // otherwise a ClassCastException follows.
      return new ClassInfoClassRaiseLayoutBinding((LinearLayout) rootView, layoutMaincontent,
          llAddress, llMajorTeacher, llTime, llTourTeacher, tvSelectCourseListClassAdress,
          tvSelectCourseListClassMajorTeacher, tvSelectCourseListClassName,
          tvSelectCourseListClassTime, tvSelectCourseListClassTourTeacher);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

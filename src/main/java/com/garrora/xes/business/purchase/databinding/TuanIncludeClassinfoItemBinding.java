/*
 * Binds the views of the tuan_include_classinfo_item layout to typed fields, so callers reach each
 * child without their own lookups. A binding comes either from inflate, which builds the layout
 * and passes its root to bind, or from bind alone on a view tree that already exists. bind looks
 * up sixteen child views by id in a fixed order and hands them, with the root, to the private
 * constructor. Every instance therefore holds a complete set of non-null references, and a missing
 * id ends in an exception instead of a partial binding.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.widget.PtCourseTitlTextView;

public final class TuanIncludeClassinfoItemBinding implements ViewBinding {
  /**
   * Root of the bound layout, private and exposed only through getRoot; bind casts the given view
   * to RelativeLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutMaincontent;

  @NonNull
  public final RelativeLayout layoutall;

  @NonNull
  public final RelativeLayout rlTopRl;

  @NonNull
  public final View termLine;

  @NonNull
  public final TextView tvClassTimeRange;

  @NonNull
  public final TextView tvMoneySigle;

  @NonNull
  public final TextView tvMonthFenqiName;

  @NonNull
  public final TextView tvMonthFenqiPrice;

  @NonNull
  public final TextView tvMonthFenqiTime;

  @NonNull
  public final TextView tvSelectCourseListClassAdress;

  @NonNull
  public final TextView tvSelectCourseListClassAdressForshopping;

  @NonNull
  public final TextView tvSelectCourseListClassMajorTeacher;

  /**
   * Typed as PtCourseTitlTextView rather than TextView, so the view under this id must be that
   * class or a subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PtCourseTitlTextView tvSelectCourseListClassName;

  @NonNull
  public final TextView tvSelectCourseListClassPosition;

  @NonNull
  public final TextView tvSelectCourseListClassTime;

  @NonNull
  public final TextView tvSelectCourseListClassTutorTeacher;

  /**
   * Private, so instances come only from bind (directly or through inflate), which checks every
   * argument first; the constructor just stores the references.
   */
  private TuanIncludeClassinfoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutMaincontent, @NonNull RelativeLayout layoutall,
      @NonNull RelativeLayout rlTopRl, @NonNull View termLine, @NonNull TextView tvClassTimeRange,
      @NonNull TextView tvMoneySigle, @NonNull TextView tvMonthFenqiName,
      @NonNull TextView tvMonthFenqiPrice, @NonNull TextView tvMonthFenqiTime,
      @NonNull TextView tvSelectCourseListClassAdress,
      @NonNull TextView tvSelectCourseListClassAdressForshopping,
      @NonNull TextView tvSelectCourseListClassMajorTeacher,
      @NonNull PtCourseTitlTextView tvSelectCourseListClassName,
      @NonNull TextView tvSelectCourseListClassPosition,
      @NonNull TextView tvSelectCourseListClassTime,
      @NonNull TextView tvSelectCourseListClassTutorTeacher) {
    this.rootView = rootView;
    this.layoutMaincontent = layoutMaincontent;
    this.layoutall = layoutall;
    this.rlTopRl = rlTopRl;
    this.termLine = termLine;
    this.tvClassTimeRange = tvClassTimeRange;
    this.tvMoneySigle = tvMoneySigle;
    this.tvMonthFenqiName = tvMonthFenqiName;
    this.tvMonthFenqiPrice = tvMonthFenqiPrice;
    this.tvMonthFenqiTime = tvMonthFenqiTime;
    this.tvSelectCourseListClassAdress = tvSelectCourseListClassAdress;
    this.tvSelectCourseListClassAdressForshopping = tvSelectCourseListClassAdressForshopping;
    this.tvSelectCourseListClassMajorTeacher = tvSelectCourseListClassMajorTeacher;
    this.tvSelectCourseListClassName = tvSelectCourseListClassName;
    this.tvSelectCourseListClassPosition = tvSelectCourseListClassPosition;
    this.tvSelectCourseListClassTime = tvSelectCourseListClassTime;
    this.tvSelectCourseListClassTutorTeacher = tvSelectCourseListClassTutorTeacher;
  }

  /**
   * Returns the same view that was passed to bind, already typed as RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no container to turn the root's layout_ attributes
   * into layout params; use the three-argument form when the parent is known.
   */
  @NonNull
  public static TuanIncludeClassinfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuanIncludeClassinfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build the root's layout params from it, but
    // attachment is always false here and done by hand below, so root is the inflated layout
    // itself, not the parent.
    View root = inflater.inflate(R.layout.tuan_include_classinfo_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these ids. findViewById searches rootView and its descendants,
   * and each result is cast to the declared field type, so an id on a view of another class throws
   * ClassCastException.
   */
  @NonNull
  public static TuanIncludeClassinfoItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup breaks out of this labeled block to the throw. missingId is set before
    // every lookup, so after a break it names the first view in this order that was not found. For
    // example, if every view up to tv_money_sigle exists but that one does not, the message ends
    // in tvMoneySigle and the later lookups never run.
    missingId: {
      id = R.id.layout_maincontent;
      missingId = "layoutMaincontent";
      RelativeLayout layoutMaincontent = rootView.findViewById(id);
      if (layoutMaincontent == null) {
        break missingId;
      }

      id = R.id.layoutall;
      missingId = "layoutall";
      RelativeLayout layoutall = rootView.findViewById(id);
      if (layoutall == null) {
        break missingId;
      }

      id = R.id.rl_top_rl;
      missingId = "rlTopRl";
      RelativeLayout rlTopRl = rootView.findViewById(id);
      if (rlTopRl == null) {
        break missingId;
      }

      id = R.id.term_line;
      missingId = "termLine";
      View termLine = rootView.findViewById(id);
      if (termLine == null) {
        break missingId;
      }

      id = R.id.tv_class_time_range;
      missingId = "tvClassTimeRange";
      TextView tvClassTimeRange = rootView.findViewById(id);
      if (tvClassTimeRange == null) {
        break missingId;
      }

      id = R.id.tv_money_sigle;
      missingId = "tvMoneySigle";
      TextView tvMoneySigle = rootView.findViewById(id);
      if (tvMoneySigle == null) {
        break missingId;
      }

      id = R.id.tv_month_fenqi_name;
      missingId = "tvMonthFenqiName";
      TextView tvMonthFenqiName = rootView.findViewById(id);
      if (tvMonthFenqiName == null) {
        break missingId;
      }

      id = R.id.tv_month_fenqi_price;
      missingId = "tvMonthFenqiPrice";
      TextView tvMonthFenqiPrice = rootView.findViewById(id);
      if (tvMonthFenqiPrice == null) {
        break missingId;
      }

      id = R.id.tv_month_fenqi_time;
      missingId = "tvMonthFenqiTime";
      TextView tvMonthFenqiTime = rootView.findViewById(id);
      if (tvMonthFenqiTime == null) {
        break missingId;
      }

      id = R.id.tv_select_course_list_class_adress;
      missingId = "tvSelectCourseListClassAdress";
      TextView tvSelectCourseListClassAdress = rootView.findViewById(id);
      if (tvSelectCourseListClassAdress == null) {
        break missingId;
      }

      id = R.id.tv_select_course_list_class_adress_forshopping;
      missingId = "tvSelectCourseListClassAdressForshopping";
      TextView tvSelectCourseListClassAdressForshopping = rootView.findViewById(id);
      if (tvSelectCourseListClassAdressForshopping == null) {
        break missingId;
      }

      id = R.id.tv_select_course_list_class_major_teacher;
      missingId = "tvSelectCourseListClassMajorTeacher";
      TextView tvSelectCourseListClassMajorTeacher = rootView.findViewById(id);
      if (tvSelectCourseListClassMajorTeacher == null) {
        break missingId;
      }

      id = R.id.tv_select_course_list_class_name;
      missingId = "tvSelectCourseListClassName";
      PtCourseTitlTextView tvSelectCourseListClassName = rootView.findViewById(id);
      if (tvSelectCourseListClassName == null) {
        break missingId;
      }

      id = R.id.tv_select_course_list_class_position;
      missingId = "tvSelectCourseListClassPosition";
      TextView tvSelectCourseListClassPosition = rootView.findViewById(id);
      if (tvSelectCourseListClassPosition == null) {
        break missingId;
      }

      id = R.id.tv_select_course_list_class_time;
      missingId = "tvSelectCourseListClassTime";
      TextView tvSelectCourseListClassTime = rootView.findViewById(id);
      if (tvSelectCourseListClassTime == null) {
        break missingId;
      }

      id = R.id.tv_select_course_list_class_tutor_teacher;
      missingId = "tvSelectCourseListClassTutorTeacher";
      TextView tvSelectCourseListClassTutorTeacher = rootView.findViewById(id);
      if (tvSelectCourseListClassTutorTeacher == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new TuanIncludeClassinfoItemBinding((RelativeLayout) rootView, layoutMaincontent,
          layoutall, rlTopRl, termLine, tvClassTimeRange, tvMoneySigle, tvMonthFenqiName,
          tvMonthFenqiPrice, tvMonthFenqiTime, tvSelectCourseListClassAdress,
          tvSelectCourseListClassAdressForshopping, tvSelectCourseListClassMajorTeacher,
          tvSelectCourseListClassName, tvSelectCourseListClassPosition, tvSelectCourseListClassTime,
          tvSelectCourseListClassTutorTeacher);
    }
    // The message carries the Java field name, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

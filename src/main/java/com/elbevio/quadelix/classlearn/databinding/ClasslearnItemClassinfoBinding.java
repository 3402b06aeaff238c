/*
 * Binds the classlearn_item_classinfo layout's twenty-two child views to typed final fields, so
 * callers reach them without their own lookups. inflate expands the layout straight into a parent
 * the caller supplies and then hands that same parent to bind, so the parent becomes the binding's
 * root. bind looks each view up by resource id in a fixed order and casts it to its field type. It
 * builds the instance through the private constructor only when every lookup succeeds; otherwise
 * it throws a NullPointerException naming the first missing field.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.CourseLabelView;

public final class ClasslearnItemClassinfoBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view bind received; after inflate that is the
   * caller's parent, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * The cast in bind to this app type throws ClassCastException if the layout puts a different
   * view class under this id.
   */
  @NonNull
  public final CourseLabelView classTitle;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView ivGotoLocation;

  /**
   * Looked up under the resource id performance_analysis, while the field and the missing-view
   * message use the camel-case name.
   */
  @NonNull
  public final LinearLayout performanceAnalysis;

  @NonNull
  public final RelativeLayout rlClassCourseData;

  @NonNull
  public final RelativeLayout rlClassLocation;

  @NonNull
  public final RelativeLayout rlClassTeacher;

  @NonNull
  public final RelativeLayout rlClassTime;

  @NonNull
  public final RecyclerView rvTeacher;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvClassCourseData;

  @NonNull
  public final TextView tvClassLocation;

  @NonNull
  public final TextView tvClassTime;

  @NonNull
  public final TextView tvGotoLocation;

  /**
   * Kept as a plain View, so bind needs no cast for it and accepts any view class under this id.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout wechat1;

  @NonNull
  public final LinearLayout wechat2;

  @NonNull
  public final LinearLayout wechatGroup;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed
   * bind's null checks and is stored as given.
   */
  private ClasslearnItemClassinfoBinding(@NonNull View rootView,
      @NonNull CourseLabelView classTitle, @NonNull ImageView img1, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView ivGotoLocation,
      @NonNull LinearLayout performanceAnalysis, @NonNull RelativeLayout rlClassCourseData,
      @NonNull RelativeLayout rlClassLocation, @NonNull RelativeLayout rlClassTeacher,
      @NonNull RelativeLayout rlClassTime, @NonNull RecyclerView rvTeacher,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView tvClassCourseData, @NonNull TextView tvClassLocation,
      @NonNull TextView tvClassTime, @NonNull TextView tvGotoLocation, @NonNull View viewLine,
      @NonNull LinearLayout wechat1, @NonNull LinearLayout wechat2,
      @NonNull LinearLayout wechatGroup) {
    this.rootView = rootView;
    this.classTitle = classTitle;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivGotoLocation = ivGotoLocation;
    this.performanceAnalysis = performanceAnalysis;
    this.rlClassCourseData = rlClassCourseData;
    this.rlClassLocation = rlClassLocation;
    this.rlClassTeacher = rlClassTeacher;
    this.rlClassTime = rlClassTime;
    this.rvTeacher = rvTeacher;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvClassCourseData = tvClassCourseData;
    this.tvClassLocation = tvClassLocation;
    this.tvClassTime = tvClassTime;
    this.tvGotoLocation = tvGotoLocation;
    this.viewLine = viewLine;
    this.wechat1 = wechat1;
    this.wechat2 = wechat2;
    this.wechatGroup = wechatGroup;
  }

  /**
   * Returns the view given to bind; after inflate this is the parent, which may also hold children
   * that are not part of this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the layout is inflated directly into it; unlike the other
   * bindings there is no overload that inflates detached and no attachToParent flag.
   */
  @NonNull
  public static ClasslearnItemClassinfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent and returns
    // parent, so its return value is not needed.
    inflater.inflate(R.layout.classlearn_item_classinfo, parent);
    // Binding against parent works because the new views are now its descendants; views already in
    // parent that carry the same ids can be matched by these lookups as well.
    return bind(parent);
  }

  /**
   * Searches rootView and its descendants for each id. The lookup order fixes which name is
   * reported when several views are absent: if both img2 and wechat1 are missing, the message
   * names img2.
   */
  @NonNull
  public static ClasslearnItemClassinfoBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    // The labelled block lets any failed lookup break straight to the throw below, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      // missingId is set before each lookup, so at a break it holds the name of the view that just
      // came back null.
      missingId = "classTitle";
      CourseLabelView classTitle = (CourseLabelView) rootView.findViewById(R.id.classTitle);
      if (classTitle == null) {
        break missingId;
      }

      missingId = "img1";
      ImageView img1 = (ImageView) rootView.findViewById(R.id.img1);
      if (img1 == null) {
        break missingId;
      }

      missingId = "img2";
      ImageView img2 = (ImageView) rootView.findViewById(R.id.img2);
      if (img2 == null) {
        break missingId;
      }

      missingId = "img3";
      ImageView img3 = (ImageView) rootView.findViewById(R.id.img3);
      if (img3 == null) {
        break missingId;
      }

      missingId = "ivGotoLocation";
      ImageView ivGotoLocation = (ImageView) rootView.findViewById(R.id.ivGotoLocation);
      if (ivGotoLocation == null) {
        break missingId;
      }

      missingId = "performanceAnalysis";
      LinearLayout performanceAnalysis = (LinearLayout) rootView.findViewById(R.id.performance_analysis);
      if (performanceAnalysis == null) {
        break missingId;
      }

      missingId = "rlClassCourseData";
      RelativeLayout rlClassCourseData = (RelativeLayout) rootView.findViewById(R.id.rlClassCourseData);
      if (rlClassCourseData == null) {
        break missingId;
      }

      missingId = "rlClassLocation";
      RelativeLayout rlClassLocation = (RelativeLayout) rootView.findViewById(R.id.rlClassLocation);
      if (rlClassLocation == null) {
        break missingId;
      }

      missingId = "rlClassTeacher";
      RelativeLayout rlClassTeacher = (RelativeLayout) rootView.findViewById(R.id.rlClassTeacher);
      if (rlClassTeacher == null) {
        break missingId;
      }

      missingId = "rlClassTime";
      RelativeLayout rlClassTime = (RelativeLayout) rootView.findViewById(R.id.rlClassTime);
      if (rlClassTime == null) {
        break missingId;
      }

      missingId = "rvTeacher";
      RecyclerView rvTeacher = (RecyclerView) rootView.findViewById(R.id.rvTeacher);
      if (rvTeacher == null) {
        break missingId;
      }

      missingId = "text1";
      TextView text1 = (TextView) rootView.findViewById(R.id.text1);
      if (text1 == null) {
        break missingId;
      }

      missingId = "text2";
      TextView text2 = (TextView) rootView.findViewById(R.id.text2);
      if (text2 == null) {
        break missingId;
      }

      missingId = "text3";
      TextView text3 = (TextView) rootView.findViewById(R.id.text3);
      if (text3 == null) {
        break missingId;
      }

      missingId = "tvClassCourseData";
      TextView tvClassCourseData = (TextView) rootView.findViewById(R.id.tvClassCourseData);
      if (tvClassCourseData == null) {
        break missingId;
      }

      missingId = "tvClassLocation";
      TextView tvClassLocation = (TextView) rootView.findViewById(R.id.tvClassLocation);
      if (tvClassLocation == null) {
        break missingId;
      }

      missingId = "tvClassTime";
      TextView tvClassTime = (TextView) rootView.findViewById(R.id.tvClassTime);
      if (tvClassTime == null) {
        break missingId;
      }

      missingId = "tvGotoLocation";
      TextView tvGotoLocation = (TextView) rootView.findViewById(R.id.tvGotoLocation);
      if (tvGotoLocation == null) {
        break missingId;
      }

      missingId = "viewLine";
      // No cast, matching the View-typed field.
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      missingId = "wechat1";
      LinearLayout wechat1 = (LinearLayout) rootView.findViewById(R.id.wechat1);
      if (wechat1 == null) {
        break missingId;
      }

      missingId = "wechat2";
      LinearLayout wechat2 = (LinearLayout) rootView.findViewById(R.id.wechat2);
      if (wechat2 == null) {
        break missingId;
      }

      missingId = "wechatGroup";
      LinearLayout wechatGroup = (LinearLayout) rootView.findViewById(R.id.wechatGroup);
      if (wechatGroup == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null views.
      return new ClasslearnItemClassinfoBinding(rootView, classTitle, img1, img2, img3,
          ivGotoLocation, performanceAnalysis, rlClassCourseData, rlClassLocation, rlClassTeacher,
          rlClassTime, rvTeacher, text1, text2, text3, tvClassCourseData, tvClassLocation,
          tvClassTime, tvGotoLocation, viewLine, wechat1, wechat2, wechatGroup);
    }
    // The message is the fixed prefix plus the field name, e.g. "Missing required view with ID:
    // rvTeacher" when the teacher list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

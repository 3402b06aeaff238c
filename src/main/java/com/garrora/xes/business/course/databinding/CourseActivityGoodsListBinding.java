/*
 * Binds the five child views of the goods-list layout (course_activity_goods_list), plus its
 * ConstraintLayout root, to final fields. Both inflate overloads lead into bind, which finds each
 * view by ID in order. It constructs the binding only when all five are present; otherwise it
 * throws a NullPointerException naming the first view it could not find.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;

public final class CourseActivityGoodsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final RefreshXRecycleView recyclerView;

  @NonNull
  public final Toolbar tbCourseList;

  @NonNull
  public final CommonKtxCourseLabel tvCourseList;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private CourseActivityGoodsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull ImageView ivToolBarBack,
      @NonNull RefreshXRecycleView recyclerView, @NonNull Toolbar tbCourseList,
      @NonNull CommonKtxCourseLabel tvCourseList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivToolBarBack = ivToolBarBack;
    this.recyclerView = recyclerView;
    this.tbCourseList = tbCourseList;
    this.tvCourseList = tvCourseList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters while the call
    // still returns the inflated root; attaching is done separately below.
    View root = inflater.inflate(R.layout.course_activity_goods_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityGoodsListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // Breaking out of this block jumps straight to the throw, with missingId holding the name of
    // the view just looked up.
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivToolBarBack";
      ImageView ivToolBarBack = rootView.findViewById(R.id.ivToolBarBack);
      if (ivToolBarBack == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RefreshXRecycleView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tbCourseList";
      Toolbar tbCourseList = rootView.findViewById(R.id.tbCourseList);
      if (tbCourseList == null) {
        break missingId;
      }

      missingId = "tvCourseList";
      CommonKtxCourseLabel tvCourseList = rootView.findViewById(R.id.tvCourseList);
      if (tvCourseList == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root throws
      // ClassCastException even when all five views were found.
      return new CourseActivityGoodsListBinding((ConstraintLayout) rootView, emptyView,
          ivToolBarBack, recyclerView, tbCourseList, tvCourseList);
    }
    // Example: a layout that lacks tbCourseList but contains the rest reaches here with missingId
    // "tbCourseList", giving "Missing required view with ID: tbCourseList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

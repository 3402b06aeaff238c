/*
 * Binds the views of the course_activity_redemption_layout resource to typed final fields, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up twelve child views in a fixed order and builds the instance only when every
 * one is found. Otherwise it throws before any object exists, so a returned binding never holds a
 * null field. getRoot hands back the CoordinatorLayout at the top of the layout.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;

public final class CourseActivityRedemptionLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * passed view to CoordinatorLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout baseAppBarLayout;

  /**
   * Found by ID from the root; findViewById also tests the view it is called on, so this is the
   * root object itself if the root carries this ID, and a nested layout otherwise.
   */
  @NonNull
  public final CoordinatorLayout baseCoordinator;

  @NonNull
  public final RelativeLayout baseExpendLayout;

  @NonNull
  public final CollapsingToolbarLayout baseToolbarLayout;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivToolBarBack;

  @NonNull
  public final LinearLayout reFlowCOntainer;

  @NonNull
  public final CourseSelectItemList reSelectList;

  @NonNull
  public final RefreshXRecycleView recyclerViewList;

  @NonNull
  public final Toolbar tbCourseList;

  @NonNull
  public final TextView tvExpendTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private CourseActivityRedemptionLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout baseAppBarLayout, @NonNull CoordinatorLayout baseCoordinator,
      @NonNull RelativeLayout baseExpendLayout, @NonNull CollapsingToolbarLayout baseToolbarLayout,
      @NonNull EmptyView emptyView, @NonNull ImageView ivToolBarBack,
      @NonNull LinearLayout reFlowCOntainer, @NonNull CourseSelectItemList reSelectList,
      @NonNull RefreshXRecycleView recyclerViewList, @NonNull Toolbar tbCourseList,
      @NonNull TextView tvExpendTitle, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.baseAppBarLayout = baseAppBarLayout;
    this.baseCoordinator = baseCoordinator;
    this.baseExpendLayout = baseExpendLayout;
    this.baseToolbarLayout = baseToolbarLayout;
    this.emptyView = emptyView;
    this.ivToolBarBack = ivToolBarBack;
    this.reFlowCOntainer = reFlowCOntainer;
    this.reSelectList = reSelectList;
    this.recyclerViewList = recyclerViewList;
    this.tbCourseList = tbCourseList;
    this.tvExpendTitle = tvExpendTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout file are not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityRedemptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachment is
    // always false here and is done below with addView instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_activity_redemption_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CourseActivityRedemptionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    int id;
    String missingId;
    // Labeled block: each failed lookup breaks out to the throw below, carrying the name set just
    // before it, and the only normal way out is the return, so reaching the throw always means a
    // view was missing.
    missingId: {
      id = R.id.baseAppBarLayout;
      missingId = "baseAppBarLayout";
      AppBarLayout baseAppBarLayout = rootView.findViewById(id);
      if (baseAppBarLayout == null) {
        break missingId;
      }

      id = R.id.baseCoordinator;
      missingId = "baseCoordinator";
      CoordinatorLayout baseCoordinator = rootView.findViewById(id);
      if (baseCoordinator == null) {
        break missingId;
      }

      id = R.id.baseExpendLayout;
      missingId = "baseExpendLayout";
      RelativeLayout baseExpendLayout = rootView.findViewById(id);
      if (baseExpendLayout == null) {
        break missingId;
      }

      id = R.id.baseToolbarLayout;
      missingId = "baseToolbarLayout";
      CollapsingToolbarLayout baseToolbarLayout = rootView.findViewById(id);
      if (baseToolbarLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.ivToolBarBack;
      missingId = "ivToolBarBack";
      ImageView ivToolBarBack = rootView.findViewById(id);
      if (ivToolBarBack == null) {
        break missingId;
      }

      id = R.id.reFlowCOntainer;
      missingId = "reFlowCOntainer";
      LinearLayout reFlowCOntainer = rootView.findViewById(id);
      if (reFlowCOntainer == null) {
        break missingId;
      }

      id = R.id.reSelectList;
      missingId = "reSelectList";
      CourseSelectItemList reSelectList = rootView.findViewById(id);
      if (reSelectList == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      missingId = "recyclerViewList";
      RefreshXRecycleView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.tbCourseList;
      missingId = "tbCourseList";
      Toolbar tbCourseList = rootView.findViewById(id);
      if (tbCourseList == null) {
        break missingId;
      }

      id = R.id.tvExpendTitle;
      missingId = "tvExpendTitle";
      TextView tvExpendTitle = rootView.findViewById(id);
      if (tvExpendTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several arguments share a type
      // (two CoordinatorLayouts, two TextViews), so a swap would still compile and bind the wrong
      // view.
      return new CourseActivityRedemptionLayoutBinding((CoordinatorLayout) rootView,
          baseAppBarLayout, baseCoordinator, baseExpendLayout, baseToolbarLayout, emptyView,
          ivToolBarBack, reFlowCOntainer, reSelectList, recyclerViewList, tbCourseList,
          tvExpendTitle, tvToolbarTitle);
    }
    // Reports only the first missing view in lookup order: if both emptyView and tbCourseList are
    // absent, the message is "Missing required view with ID: emptyView", because that check breaks
    // out first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

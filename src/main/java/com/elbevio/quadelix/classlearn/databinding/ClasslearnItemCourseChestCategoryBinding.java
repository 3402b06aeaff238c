/*
 * Binds the classlearn_item_course_chest_category layout's RelativeLayout root and eight child
 * views (four ImageViews, a RelativeLayout title area and three TextViews) to typed final fields.
 * Callers either inflate a new detached root, optionally adding it to a parent, or pass an
 * existing root to bind. bind resolves the ids in field order and returns an instance only when
 * all eight are present; the first absent one is named in a NullPointerException.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnItemCourseChestCategoryBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChestAction;

  @NonNull
  public final ImageView ivChestItemIcon;

  @NonNull
  public final ImageView ivLineDown;

  @NonNull
  public final ImageView ivLineUp;

  /**
   * A nested RelativeLayout found by its own id, separate from the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlChestCategoryTitle;

  @NonNull
  public final TextView tvChestCategoryAction;

  @NonNull
  public final TextView tvChestCategoryName;

  @NonNull
  public final TextView tvChestState;

  /**
   * Private, so bind is the only way to build an instance; it stores views that bind has already
   * checked for null.
   */
  private ClasslearnItemCourseChestCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChestAction, @NonNull ImageView ivChestItemIcon,
      @NonNull ImageView ivLineDown, @NonNull ImageView ivLineUp,
      @NonNull RelativeLayout rlChestCategoryTitle, @NonNull TextView tvChestCategoryAction,
      @NonNull TextView tvChestCategoryName, @NonNull TextView tvChestState) {
    this.rootView = rootView;
    this.ivChestAction = ivChestAction;
    this.ivChestItemIcon = ivChestItemIcon;
    this.ivLineDown = ivLineDown;
    this.ivLineUp = ivLineUp;
    this.rlChestCategoryTitle = rlChestCategoryTitle;
    this.tvChestCategoryAction = tvChestCategoryAction;
    this.tvChestCategoryName = tvChestCategoryName;
    this.tvChestState = tvChestState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseChestCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseChestCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create fitting layout params; attachToRoot is
    // false, so adding is left to the check below.
    View root = inflater.inflate(R.layout.classlearn_item_course_chest_category, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in field order; if ivLineUp and tvChestState are both absent,
   * only ivLineUp is reported.
   */
  @NonNull
  public static ClasslearnItemCourseChestCategoryBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    // A null lookup breaks to the throw, skipping the remaining lookups and the constructor call.
    missingId: {
      missingId = "ivChestAction";
      ImageView ivChestAction = (ImageView) rootView.findViewById(R.id.ivChestAction);
      if (ivChestAction == null) {
        break missingId;
      }

      missingId = "ivChestItemIcon";
      ImageView ivChestItemIcon = (ImageView) rootView.findViewById(R.id.ivChestItemIcon);
      if (ivChestItemIcon == null) {
        break missingId;
      }

      missingId = "ivLineDown";
      ImageView ivLineDown = (ImageView) rootView.findViewById(R.id.ivLineDown);
      if (ivLineDown == null) {
        break missingId;
      }

      missingId = "ivLineUp";
      ImageView ivLineUp = (ImageView) rootView.findViewById(R.id.ivLineUp);
      if (ivLineUp == null) {
        break missingId;
      }

      missingId = "rlChestCategoryTitle";
      RelativeLayout rlChestCategoryTitle = (RelativeLayout) rootView.findViewById(R.id.rlChestCategoryTitle);
      if (rlChestCategoryTitle == null) {
        break missingId;
      }

      missingId = "tvChestCategoryAction";
      TextView tvChestCategoryAction = (TextView) rootView.findViewById(R.id.tvChestCategoryAction);
      if (tvChestCategoryAction == null) {
        break missingId;
      }

      missingId = "tvChestCategoryName";
      TextView tvChestCategoryName = (TextView) rootView.findViewById(R.id.tvChestCategoryName);
      if (tvChestCategoryName == null) {
        break missingId;
      }

      missingId = "tvChestState";
      TextView tvChestState = (TextView) rootView.findViewById(R.id.tvChestState);
      if (tvChestState == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the root cast then throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new ClasslearnItemCourseChestCategoryBinding((RelativeLayout) rootView, ivChestAction,
          ivChestItemIcon, ivLineDown, ivLineUp, rlChestCategoryTitle, tvChestCategoryAction,
          tvChestCategoryName, tvChestState);
    }
    // Prefix plus the first missing field name, e.g. "Missing required view with ID:
    // ivChestAction".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

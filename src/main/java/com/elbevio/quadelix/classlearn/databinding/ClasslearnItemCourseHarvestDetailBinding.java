/*
 * Binds the classlearn_item_course_harvest_detail layout's RelativeLayout root and six child views
 * (four ImageViews and two TextViews) to typed final fields. It follows the same flow as the chest
 * category binding: a detached root, an optional addView to a parent, then id lookups in field
 * order. Those lookups either all succeed or end in a NullPointerException naming the first
 * missing field.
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

public final class ClasslearnItemCourseHarvestDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHarvestItemAction;

  @NonNull
  public final ImageView ivHarvestItemIcon;

  /**
   * Shares the ivLineDown and ivLineUp id names with the chest category layout; bind searches only
   * within the root it is given, so each binding finds its own copies.
   */
  @NonNull
  public final ImageView ivLineDown;

  @NonNull
  public final ImageView ivLineUp;

  @NonNull
  public final TextView tvHarvestItemName;

  @NonNull
  public final TextView tvHarvestItemState;

  /**
   * Private, so bind is the only way to build an instance; every argument has already passed
   * bind's null checks.
   */
  private ClasslearnItemCourseHarvestDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHarvestItemAction, @NonNull ImageView ivHarvestItemIcon,
      @NonNull ImageView ivLineDown, @NonNull ImageView ivLineUp,
      @NonNull TextView tvHarvestItemName, @NonNull TextView tvHarvestItemState) {
    this.rootView = rootView;
    this.ivHarvestItemAction = ivHarvestItemAction;
    this.ivHarvestItemIcon = ivHarvestItemIcon;
    this.ivLineDown = ivLineDown;
    this.ivLineUp = ivLineUp;
    this.tvHarvestItemName = tvHarvestItemName;
    this.tvHarvestItemState = tvHarvestItemState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseHarvestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseHarvestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here because attachToRoot is false; attachment happens
    // in the check below.
    View root = inflater.inflate(R.layout.classlearn_item_course_harvest_detail, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the six ids in field order; if ivHarvestItemIcon and tvHarvestItemName are both
   * absent, ivHarvestItemIcon is the one reported.
   */
  @NonNull
  public static ClasslearnItemCourseHarvestDetailBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    // Any failed lookup breaks to the throw below, skipping the later lookups and the constructor
    // call.
    missingId: {
      missingId = "ivHarvestItemAction";
      ImageView ivHarvestItemAction = (ImageView) rootView.findViewById(R.id.ivHarvestItemAction);
      if (ivHarvestItemAction == null) {
        break missingId;
      }

      missingId = "ivHarvestItemIcon";
      ImageView ivHarvestItemIcon = (ImageView) rootView.findViewById(R.id.ivHarvestItemIcon);
      if (ivHarvestItemIcon == null) {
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

      missingId = "tvHarvestItemName";
      TextView tvHarvestItemName = (TextView) rootView.findViewById(R.id.tvHarvestItemName);
      if (tvHarvestItemName == null) {
        break missingId;
      }

      missingId = "tvHarvestItemState";
      TextView tvHarvestItemState = (TextView) rootView.findViewById(R.id.tvHarvestItemState);
      if (tvHarvestItemState == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root of another class throws
      // ClassCastException only once every child has been found.
      return new ClasslearnItemCourseHarvestDetailBinding((RelativeLayout) rootView,
          ivHarvestItemAction, ivHarvestItemIcon, ivLineDown, ivLineUp, tvHarvestItemName,
          tvHarvestItemState);
    }
    // Prefix plus the first missing field name, e.g. "Missing required view with ID:
    // tvHarvestItemState".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

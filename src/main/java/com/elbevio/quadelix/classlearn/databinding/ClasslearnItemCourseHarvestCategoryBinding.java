/*
 * Binds the classlearn_item_course_harvest_category layout, whose only bound child is the
 * RecyclerView rvHarvestDetailItems, under a RelativeLayout root. inflate creates the root
 * detached and optionally adds it to a parent. bind finds the list by id and throws a
 * NullPointerException naming it if it is absent.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnItemCourseHarvestCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvHarvestDetailItems;

  private ClasslearnItemCourseHarvestCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvHarvestDetailItems) {
    this.rootView = rootView;
    this.rvHarvestDetailItems = rvHarvestDetailItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseHarvestCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseHarvestCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params; the optional add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_item_course_harvest_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The single lookup searches rootView and its descendants for the list id.
   */
  @NonNull
  public static ClasslearnItemCourseHarvestCategoryBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    String missingId;
    missingId: {
      missingId = "rvHarvestDetailItems";
      RecyclerView rvHarvestDetailItems = (RecyclerView) rootView.findViewById(R.id.rvHarvestDetailItems);
      if (rvHarvestDetailItems == null) {
        break missingId;
      }

      // The root cast runs only after the list is found, so a non-RelativeLayout root fails with
      // ClassCastException rather than the missing-view message.
      return new ClasslearnItemCourseHarvestCategoryBinding((RelativeLayout) rootView,
          rvHarvestDetailItems);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the course task-category row layout in a typed binding; its only bound child is a
 * RecyclerView for the category's detail items. The inflate overloads create the row and delegate
 * to bind, which checks that the child exists before building the binding.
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

@SuppressWarnings("all")
public final class ClasslearnItemCourseTaskCategoryBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind casts the given view to RelativeLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCourseDetailItems;

  private ClasslearnItemCourseTaskCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCourseDetailItems) {
    this.rootView = rootView;
    this.rvCourseDetailItems = rvCourseDetailItems;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseTaskCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false flag give a detached row, which the caller must add to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_item_course_task_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseTaskCategoryBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // With only one lookup, the block either returns a binding or falls through to the throw
    // naming rvCourseDetailItems.
    missingId: {
      id = "rvCourseDetailItems";
      RecyclerView rvCourseDetailItems = rootView.findViewById(R.id.rvCourseDetailItems);
      if (rvCourseDetailItems == null) {
        break missingId;
      }

      return new ClasslearnItemCourseTaskCategoryBinding((RelativeLayout) rootView,
          rvCourseDetailItems);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

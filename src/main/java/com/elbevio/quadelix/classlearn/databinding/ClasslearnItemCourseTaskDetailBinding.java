/*
 * Binds the course task-detail row layout, giving typed access to its upper and lower line images,
 * its action and item icons, and its task name and state labels. Rows come from the inflate
 * overloads or from an existing root passed to bind. bind resolves all six children in a fixed
 * order and only then calls the private constructor, so no binding exists with a missing view.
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

@SuppressWarnings("all")
public final class ClasslearnItemCourseTaskDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; its declared type matches the RelativeLayout cast that bind
   * applies to the given view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLineDown;

  @NonNull
  public final ImageView ivLineUp;

  @NonNull
  public final ImageView ivTaskAction;

  @NonNull
  public final ImageView ivTaskItemIcon;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskState;

  private ClasslearnItemCourseTaskDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLineDown, @NonNull ImageView ivLineUp, @NonNull ImageView ivTaskAction,
      @NonNull ImageView ivTaskItemIcon, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskState) {
    this.rootView = rootView;
    this.ivLineDown = ivLineDown;
    this.ivLineUp = ivLineUp;
    this.ivTaskAction = ivTaskAction;
    this.ivTaskItemIcon = ivTaskItemIcon;
    this.tvTaskName = tvTaskName;
    this.tvTaskState = tvTaskState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the row root, which bind needs. When
    // attachToParent is true the row is added to parent afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.classlearn_item_course_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseTaskDetailBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String id;
    // Each step stores the field name before its lookup so the throw can report it. Lookups stop
    // at the first null; for example, a row lacking ivTaskItemIcon finds the three views before it
    // and then throws naming ivTaskItemIcon, never reaching the two labels.
    missingId: {
      id = "ivLineDown";
      ImageView ivLineDown = rootView.findViewById(R.id.ivLineDown);
      if (ivLineDown == null) {
        break missingId;
      }

      id = "ivLineUp";
      ImageView ivLineUp = rootView.findViewById(R.id.ivLineUp);
      if (ivLineUp == null) {
        break missingId;
      }

      id = "ivTaskAction";
      ImageView ivTaskAction = rootView.findViewById(R.id.ivTaskAction);
      if (ivTaskAction == null) {
        break missingId;
      }

      id = "ivTaskItemIcon";
      ImageView ivTaskItemIcon = rootView.findViewById(R.id.ivTaskItemIcon);
      if (ivTaskItemIcon == null) {
        break missingId;
      }

      id = "tvTaskName";
      TextView tvTaskName = rootView.findViewById(R.id.tvTaskName);
      if (tvTaskName == null) {
        break missingId;
      }

      id = "tvTaskState";
      TextView tvTaskState = rootView.findViewById(R.id.tvTaskState);
      if (tvTaskState == null) {
        break missingId;
      }

      return new ClasslearnItemCourseTaskDetailBinding((RelativeLayout) rootView, ivLineDown,
          ivLineUp, ivTaskAction, ivTaskItemIcon, tvTaskName, tvTaskState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}

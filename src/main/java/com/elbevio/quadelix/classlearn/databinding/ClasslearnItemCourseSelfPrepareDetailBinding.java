/*
 * Binds an item layout with a RelativeLayout root to one ImageView and two TextViews, found by id
 * under that root. Inflating through either inflate method, or calling bind on an existing view,
 * ends in the same lookup sequence. The private constructor runs only after every lookup succeeds.
 * A missing child raises a NullPointerException naming the field, so a built binding always has
 * all three views.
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

public final class ClasslearnItemCourseSelfPrepareDetailBinding implements ViewBinding {
  /**
   * The root passed to bind and handed back by getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPrepareItemAction;

  @NonNull
  public final TextView tvPrepareItemName;

  @NonNull
  public final TextView tvPrepareItemState;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private ClasslearnItemCourseSelfPrepareDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPrepareItemAction, @NonNull TextView tvPrepareItemName,
      @NonNull TextView tvPrepareItemState) {
    this.rootView = rootView;
    this.ivPrepareItemAction = ivPrepareItemAction;
    this.tvPrepareItemName = tvPrepareItemName;
    this.tvPrepareItemState = tvPrepareItemState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseSelfPrepareDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout params are ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseSelfPrepareDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent keeps its layout params, while attachment is deferred to the check
    // below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_item_course_self_prepare_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseSelfPrepareDetailBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run top to bottom and the first null wins. If both text views are absent, the
    // message names "tvPrepareItemName".
    missingId: {
      id = R.id.ivPrepareItemAction;
      // The generic findViewById result is cast on assignment, so a view of another class with
      // this id throws ClassCastException.
      ImageView ivPrepareItemAction = rootView.findViewById(id);
      if (ivPrepareItemAction == null) {
        missingId = "ivPrepareItemAction";
        break missingId;
      }

      id = R.id.tvPrepareItemName;
      TextView tvPrepareItemName = rootView.findViewById(id);
      if (tvPrepareItemName == null) {
        missingId = "tvPrepareItemName";
        break missingId;
      }

      id = R.id.tvPrepareItemState;
      TextView tvPrepareItemState = rootView.findViewById(id);
      if (tvPrepareItemState == null) {
        missingId = "tvPrepareItemState";
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast fails.
      return new ClasslearnItemCourseSelfPrepareDetailBinding((RelativeLayout) rootView,
          ivPrepareItemAction, tvPrepareItemName, tvPrepareItemState);
    }
    // missingId is set just before each break, so it is never unassigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

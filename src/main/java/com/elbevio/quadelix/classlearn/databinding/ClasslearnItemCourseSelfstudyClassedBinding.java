/*
 * Binds an item layout whose root is a ConstraintLayout to four typed children, two ImageViews and
 * two TextViews. Each inflate method creates the view and hands it to bind, and bind also accepts
 * a view inflated elsewhere. bind looks up the four ids in field order and stops at the first one
 * it cannot find. The private constructor is reached only when all four exist, so no field of a
 * built binding is null.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnItemCourseSelfstudyClassedBinding implements ViewBinding {
  /**
   * Kept as a ConstraintLayout and returned by getRoot without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSelfStudy;

  @NonNull
  public final TextView tvSelfStudyAction;

  @NonNull
  public final TextView tvSelfStudyTitle;

  /**
   * Only bind calls this, after confirming each child exists.
   */
  private ClasslearnItemCourseSelfstudyClassedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivSelfStudy,
      @NonNull TextView tvSelfStudyAction, @NonNull TextView tvSelfStudyTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivSelfStudy = ivSelfStudy;
    this.tvSelfStudyAction = tvSelfStudyAction;
    this.tvSelfStudyTitle = tvSelfStudyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseSelfstudyClassedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseSelfstudyClassedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment happens below, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_item_course_selfstudy_classed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseSelfstudyClassedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup breaks out on null, so the message names the earliest missing child. With
    // ivArrow and tvSelfStudyTitle both absent, it reports "ivArrow".
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        missingId = "ivArrow";
        break missingId;
      }

      id = R.id.ivSelfStudy;
      ImageView ivSelfStudy = rootView.findViewById(id);
      if (ivSelfStudy == null) {
        missingId = "ivSelfStudy";
        break missingId;
      }

      id = R.id.tvSelfStudyAction;
      // The found view is cast to TextView on assignment, so a non-TextView with this id throws
      // ClassCastException instead of the missing-view error.
      TextView tvSelfStudyAction = rootView.findViewById(id);
      if (tvSelfStudyAction == null) {
        missingId = "tvSelfStudyAction";
        break missingId;
      }

      id = R.id.tvSelfStudyTitle;
      TextView tvSelfStudyTitle = rootView.findViewById(id);
      if (tvSelfStudyTitle == null) {
        missingId = "tvSelfStudyTitle";
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ClasslearnItemCourseSelfstudyClassedBinding((ConstraintLayout) rootView, ivArrow,
          ivSelfStudy, tvSelfStudyAction, tvSelfStudyTitle);
    }
    // missingId is always assigned on the break path, the only way to reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an item layout whose root is a ConstraintLayout to three typed children: a RelativeLayout,
 * a RecyclerView and an ImageView. Both inflate methods and direct callers go through bind, which
 * searches the root for each child in turn. The private constructor runs only once all three are
 * found, so fields are never null.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnItemCourseSelfListPadBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlCourseCard;

  @NonNull
  public final RecyclerView rvTaskItems;

  @NonNull
  public final ImageView vBgAnim;

  private ClasslearnItemCourseSelfListPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlCourseCard, @NonNull RecyclerView rvTaskItems,
      @NonNull ImageView vBgAnim) {
    this.rootView = rootView;
    this.rlCourseCard = rlCourseCard;
    this.rvTaskItems = rvTaskItems;
    this.vBgAnim = vBgAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseSelfListPadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout params are not applied and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseSelfListPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects. A true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_item_course_self_list_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseSelfListPadBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup breaks to the throw, naming that child. With rvTaskItems and vBgAnim
    // both absent, only "rvTaskItems" is reported.
    missingId: {
      id = R.id.rlCourseCard;
      RelativeLayout rlCourseCard = rootView.findViewById(id);
      if (rlCourseCard == null) {
        missingId = "rlCourseCard";
        break missingId;
      }

      id = R.id.rvTaskItems;
      RecyclerView rvTaskItems = rootView.findViewById(id);
      if (rvTaskItems == null) {
        missingId = "rvTaskItems";
        break missingId;
      }

      id = R.id.vBgAnim;
      ImageView vBgAnim = rootView.findViewById(id);
      if (vBgAnim == null) {
        missingId = "vBgAnim";
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here after all children
      // were found.
      return new ClasslearnItemCourseSelfListPadBinding((ConstraintLayout) rootView, rlCourseCard,
          rvTaskItems, vBgAnim);
    }
    // Only reached by a break, so missingId is always assigned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the course-choose list card item to typed fields: a ConstraintLayout root holding a course
 * card view and a footer text. inflate builds the root and passes it to bind, which requires both
 * children by id before constructing the binding.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustCourseCardView;

public final class AjcourseItemCourseChooseListCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdjustCourseCardView courseChooseCardView;

  @NonNull
  public final TextView tvCourseChooseCardFooter;

  private AjcourseItemCourseChooseListCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdjustCourseCardView courseChooseCardView,
      @NonNull TextView tvCourseChooseCardFooter) {
    this.rootView = rootView;
    this.courseChooseCardView = courseChooseCardView;
    this.tvCourseChooseCardFooter = tvCourseChooseCardFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseItemCourseChooseListCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment; the caller adds the
    // root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseItemCourseChooseListCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.ajcourse_item_course_choose_list_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseItemCourseChooseListCardBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "courseChooseCardView";
      AdjustCourseCardView courseChooseCardView = rootView.findViewById(R.id.courseChooseCardView);
      if (courseChooseCardView == null) {
        break missingId;
      }

      missingId = "tvCourseChooseCardFooter";
      TextView tvCourseChooseCardFooter = rootView.findViewById(R.id.tvCourseChooseCardFooter);
      if (tvCourseChooseCardFooter == null) {
        break missingId;
      }

      // The root cast requires the bound view to be a ConstraintLayout; otherwise bind throws a
      // ClassCastException after both lookups have succeeded.
      return new AjcourseItemCourseChooseListCardBinding((ConstraintLayout) rootView,
          courseChooseCardView, tvCourseChooseCardFooter);
    }
    // The message names courseChooseCardView if the first lookup is null, otherwise
    // tvCourseChooseCardFooter.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

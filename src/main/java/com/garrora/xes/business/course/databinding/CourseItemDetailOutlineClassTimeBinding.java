/*
 * Binds a class-time outline row: a ConstraintLayout root holding two text views and a divider
 * view. The inflate overloads inflate detached, add the root to a parent only when asked, and pass
 * it to bind. bind resolves the three ids in order, then casts the root and calls the private
 * constructor.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemDetailOutlineClassTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOutlineTime;

  /**
   * The doubled tv prefix is part of the id. bind looks it up as R.id.tvtvOutlineDes and reports
   * that exact name when it is absent.
   */
  @NonNull
  public final AppCompatTextView tvtvOutlineDes;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vOutlineDivider;

  private CourseItemDetailOutlineClassTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOutlineTime, @NonNull AppCompatTextView tvtvOutlineDes,
      @NonNull View vOutlineDivider) {
    this.rootView = rootView;
    this.tvOutlineTime = tvOutlineTime;
    this.tvtvOutlineDes = tvtvOutlineDes;
    this.vOutlineDivider = vOutlineDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailOutlineClassTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailOutlineClassTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits parent to supplying layout parameters. parent must be non-null
    // when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.course_item_detail_outline_class_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailOutlineClassTimeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is named in the exception.
    String missingId;
    // missingId is reassigned before each lookup. If tvOutlineTime is found and tvtvOutlineDes is
    // not, the break leaves missingId as tvtvOutlineDes and the throw below names it.
    missingId: {
      missingId = "tvOutlineTime";
      AppCompatTextView tvOutlineTime = rootView.findViewById(R.id.tvOutlineTime);
      if (tvOutlineTime == null) {
        break missingId;
      }

      missingId = "tvtvOutlineDes";
      AppCompatTextView tvtvOutlineDes = rootView.findViewById(R.id.tvtvOutlineDes);
      if (tvtvOutlineDes == null) {
        break missingId;
      }

      missingId = "vOutlineDivider";
      View vOutlineDivider = rootView.findViewById(R.id.vOutlineDivider);
      if (vOutlineDivider == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so the throw below is skipped. The root cast
      // is checked here, after the children.
      return new CourseItemDetailOutlineClassTimeBinding((ConstraintLayout) rootView, tvOutlineTime,
          tvtvOutlineDes, vOutlineDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

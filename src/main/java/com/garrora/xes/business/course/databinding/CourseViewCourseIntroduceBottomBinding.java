/*
 * Wraps the inflated course_view_course_introduce_bottom layout and keeps direct references to its
 * five child views, so callers can reach them without repeating lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each child by id and fails fast if
 * any is absent, and it can also be called alone on a view inflated elsewhere.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewCourseIntroduceBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlIntroduceBottom;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final ImageView tvEnter;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final View vLine;

  private CourseViewCourseIntroduceBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlIntroduceBottom, @NonNull ImageView tvClose,
      @NonNull ImageView tvEnter, @NonNull TextView tvIntroduce, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlIntroduceBottom = rlIntroduceBottom;
    this.tvClose = tvClose;
    this.tvEnter = tvEnter;
    this.tvIntroduce = tvIntroduce;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCourseIntroduceBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_* attributes are not applied and the caller must add the view somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewCourseIntroduceBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that the returned view is the layout's own root rather than
    // the parent, which bind needs for its RelativeLayout cast; parent is still used to build
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.course_view_course_introduce_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewCourseIntroduceBottomBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup breaks out of this labeled block on its first null, so only the first absent id
    // in this order is reported, and the constructor runs only when all five exist.
    missingId: {
      RelativeLayout rlIntroduceBottom = rootView.findViewById(R.id.rlIntroduceBottom);
      if (rlIntroduceBottom == null) {
        missingId = "rlIntroduceBottom";
        break missingId;
      }

      ImageView tvClose = rootView.findViewById(R.id.tvClose);
      if (tvClose == null) {
        missingId = "tvClose";
        break missingId;
      }

      ImageView tvEnter = rootView.findViewById(R.id.tvEnter);
      if (tvEnter == null) {
        missingId = "tvEnter";
        break missingId;
      }

      TextView tvIntroduce = rootView.findViewById(R.id.tvIntroduce);
      if (tvIntroduce == null) {
        missingId = "tvIntroduce";
        break missingId;
      }

      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        missingId = "vLine";
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast throws ClassCastException.
      return new CourseViewCourseIntroduceBottomBinding((RelativeLayout) rootView, rlIntroduceBottom,
          tvClose, tvEnter, tvIntroduce, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

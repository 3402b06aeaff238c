/*
 * Binds course_view_course_discount_header, a RelativeLayout root with a plain View found as
 * ivView and a TextView for the discount name. inflate creates the tree and delegates to bind.
 * bind looks up both children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseViewCourseDiscountHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying the ivView id binds; callers that need
   * methods of a subclass must cast.
   */
  @NonNull
  public final View ivView;

  @NonNull
  public final TextView tvClassDiscountName;

  private CourseViewCourseDiscountHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull View ivView, @NonNull TextView tvClassDiscountName) {
    this.rootView = rootView;
    this.ivView = ivView;
    this.tvClassDiscountName = tvClassDiscountName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCourseDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewCourseDiscountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below attaches instead and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.course_view_course_discount_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewCourseDiscountHeaderBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    missingId: {
      missingId = "ivView";
      View ivView = rootView.findViewById(R.id.ivView);
      if (ivView == null) {
        break missingId;
      }

      missingId = "tvClassDiscountName";
      TextView tvClassDiscountName = rootView.findViewById(R.id.tvClassDiscountName);
      if (tvClassDiscountName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException after
      // both lookups succeed.
      return new CourseViewCourseDiscountHeaderBinding((RelativeLayout) rootView, ivView,
          tvClassDiscountName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

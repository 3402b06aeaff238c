/*
 * Inflates course_home_item_layout_short_pre_list and wraps its LinearLayout root together with
 * the LinearLayout found under R.id.shortPreContainer. The inflate overloads inflate the layout,
 * attach it to a parent only on request, and hand the root to bind. If that child is absent, bind
 * throws a NullPointerException naming shortPreContainer, so a returned binding always has both
 * references set.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseHomeItemLayoutShortPreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.shortPreContainer within the inflated hierarchy; bind never builds a binding in
   * which this is null.
   */
  @NonNull
  public final LinearLayout shortPreContainer;

  private CourseHomeItemLayoutShortPreListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shortPreContainer) {
    this.rootView = rootView;
    this.shortPreContainer = shortPreContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseHomeItemLayoutShortPreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseHomeItemLayoutShortPreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes the call return the layout's own root rather than the
    // parent. The parent, when given, is still used to resolve the root's layout params.
    View root = inflater.inflate(R.layout.course_home_item_layout_short_pre_list, parent, false);
    // Attaches only on request; in that case parent must be non-null, or addView cannot be called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseHomeItemLayoutShortPreListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    String missingId;
    // Even with a single lookup, the label sends a miss to the shared throw below, giving the
    // message "Missing required view with ID: shortPreContainer".
    missingId: {
      missingId = "shortPreContainer";
      LinearLayout shortPreContainer = rootView.findViewById(R.id.shortPreContainer);
      if (shortPreContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new CourseHomeItemLayoutShortPreListBinding((LinearLayout) rootView,
          shortPreContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

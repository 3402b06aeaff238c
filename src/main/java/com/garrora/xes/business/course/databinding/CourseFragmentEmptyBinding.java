/*
 * Binds the course_fragment_empty layout, exposing its top and bottom text views as final fields
 * once bind has confirmed that both exist under a ConstraintLayout root. Both inflate overloads
 * end in bind, which throws and names the missing view if either lookup fails.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseFragmentEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noDataTextBottom;

  @NonNull
  public final TextView noDataTextTop;

  private CourseFragmentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noDataTextBottom, @NonNull TextView noDataTextTop) {
    this.rootView = rootView;
    this.noDataTextBottom = noDataTextBottom;
    this.noDataTextTop = noDataTextTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by the addView below only
    // when the caller asks for it.
    View root = inflater.inflate(R.layout.course_fragment_empty, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The bottom view is checked before the top one, so if both are missing only
      // "noDataTextBottom" is reported.
      missingId = "noDataTextBottom";
      TextView noDataTextBottom = rootView.findViewById(R.id.noDataTextBottom);
      if (noDataTextBottom == null) {
        break missingId;
      }

      missingId = "noDataTextTop";
      TextView noDataTextTop = rootView.findViewById(R.id.noDataTextTop);
      if (noDataTextTop == null) {
        break missingId;
      }

      // Reached only when both text views exist; rootView must be a ConstraintLayout or the cast
      // throws.
      return new CourseFragmentEmptyBinding((ConstraintLayout) rootView, noDataTextBottom,
          noDataTextTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

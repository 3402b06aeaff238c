/*
 * Binds the course_fragment_home layout, whose single required child is an XRecyclerView under a
 * ConstraintLayout root. Inflating through either inflate overload, or binding an existing tree,
 * goes through bind, which throws if xrvHome is missing.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.course.R;

public final class CourseFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference, typed as XRecyclerView; the view with this id must be that class or
   * a subclass.
   */
  @NonNull
  public final XRecyclerView xrvHome;

  private CourseFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView xrvHome) {
    this.rootView = rootView;
    this.xrvHome = xrvHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself is returned; if attachToParent is true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.course_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentHomeBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "xrvHome";
      XRecyclerView xrvHome = rootView.findViewById(R.id.xrvHome);
      // A null result leaves missingId as "xrvHome", so the exception reads "Missing required view
      // with ID: xrvHome".
      if (xrvHome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new CourseFragmentHomeBinding((ConstraintLayout) rootView, xrvHome);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the my-course screen layout, exposing an EmptyView and an XRecyclerView under a
 * ConstraintLayout root. The inflate overloads build the root detached, optionally add it to a
 * parent, and pass it to bind. bind resolves both children in a fixed order and casts the root;
 * any absent child ends the call with an exception, so a returned binding always has every field
 * set.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.adjust.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AjcourseMyCourseActivityLayoutBinding implements ViewBinding {
  @NotNull
  private final ConstraintLayout rootView;

  @NotNull
  public final EmptyView emptyView;

  @NotNull
  public final XRecyclerView xrvCourseList;

  private AjcourseMyCourseActivityLayoutBinding(@NotNull ConstraintLayout rootView,
      @NotNull EmptyView emptyView, @NotNull XRecyclerView xrvCourseList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.xrvCourseList = xrvCourseList;
  }

  @Override
  @NotNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AjcourseMyCourseActivityLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // No parent is used, so the root is built with no container-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AjcourseMyCourseActivityLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params; attaching is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.ajcourse_my_course_activity_layout, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AjcourseMyCourseActivityLayoutBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    // Lookups run emptyView first, then xrvCourseList, and missingId holds the name of the view
    // being searched; if both are absent the message names emptyView, because the block exits at
    // the first miss.
    missingId: {
      id = R.id.emptyView;
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.xrvCourseList;
      missingId = "xrvCourseList";
      XRecyclerView xrvCourseList = rootView.findViewById(id);
      if (xrvCourseList == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new AjcourseMyCourseActivityLayoutBinding((ConstraintLayout) rootView, emptyView,
          xrvCourseList);
    }
    // Only reached after a null lookup, so the message always names one of the two required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

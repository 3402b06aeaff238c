/*
 * Wraps the layout course_activity_class_evaluate in typed references to its views. inflate builds
 * the view tree from the layout and passes it to bind. bind finds five child views by ID and
 * builds the binding only when all five exist. Because of that, callers can read each public field
 * without a null check. Once bound, the fields hold the view references, so later reads do no
 * further lookups.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;

public final class CourseActivityClassEvaluateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RefreshXRecycleView recyclerView;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final View vToolBar;

  /**
   * Only bind calls this constructor, and it does so only after every lookup returned non-null, so
   * the NonNull fields hold.
   */
  private CourseActivityClassEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull EmptyView emptyView,
      @NonNull RefreshXRecycleView recyclerView, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View vToolBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vToolBar = vToolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityClassEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params and is
    // not added to any view; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityClassEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A parent, when given, only supplies layout params
    // for the root, so the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.course_activity_class_evaluate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityClassEvaluateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    String missingId;
    // At each step missingId names the view being looked up. A break skips the return and falls to
    // the throw with that name. For example, if btnBack is found but emptyView is not, the message
    // ends in emptyView.
    missingId: {
      missingId = "btnBack";
      AppCompatImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RefreshXRecycleView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      AppCompatTextView tvToolbarTitle = rootView.findViewById(R.id.tvToolbarTitle);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      missingId = "vToolBar";
      View vToolBar = rootView.findViewById(R.id.vToolBar);
      if (vToolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new CourseActivityClassEvaluateBinding((ConstraintLayout) rootView, btnBack, emptyView,
          recyclerView, tvToolbarTitle, vToolBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a wide-screen self-study course layout with a ConstraintLayout root and three views: an
 * EmptyView, a plain View and a RecyclerView. It uses the emptyView, line and rvCourseCards IDs
 * that the course pad binding also uses, but has no list frame or detail panel. inflate passes the
 * tree to bind, which either builds the binding or throws naming the first absent view.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.EmptyView;

public final class ClasslearnFragmentSelfstudyCoursePadBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's root must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Declared as a plain View, so its lookup accepts any view type with R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvCourseCards;

  private ClasslearnFragmentSelfstudyCoursePadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyView, @NonNull View line, @NonNull RecyclerView rvCourseCards) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.line = line;
    this.rvCourseCards = rvCourseCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and false.
   */
  @NonNull
  public static ClasslearnFragmentSelfstudyCoursePadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnFragmentSelfstudyCoursePadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.classlearn_fragment_selfstudy_course_pad, parent, false);
    // Calling with true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnFragmentSelfstudyCoursePadBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, for the error message.
    String missingId;
    // Checked in the order emptyView, line, rvCourseCards. If both line and rvCourseCards are
    // missing, the exception names "line".
    missingId: {
      missingId = "emptyView";
      EmptyView emptyView = rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "line";
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      missingId = "rvCourseCards";
      RecyclerView rvCourseCards = rootView.findViewById(R.id.rvCourseCards);
      if (rvCourseCards == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so the @NonNull fields hold.
      return new ClasslearnFragmentSelfstudyCoursePadBinding((ConstraintLayout) rootView, emptyView,
          line, rvCourseCards);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

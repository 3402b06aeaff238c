/*
 * Binds the course_fragment_subject_mode layout, a ConstraintLayout root holding an EmptyView, a
 * nested ConstraintLayout looked up by the id root, a RecyclerViewAtViewPager2 and a material
 * TabLayout. inflate builds the view tree from the layout resource and forwards the root to bind.
 * bind resolves the four views by id in declaration order and builds the binding only if every
 * lookup succeeds. The first failed lookup throws a NullPointerException carrying that view's
 * name.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.common.ktx.widget.RecyclerViewAtViewPager2;
import com.garrora.xes.business.course.R;

public final class CourseFragmentSubjectModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView emptyHomeSubject;

  /**
   * Found by the id R.id.root under rootView. View.findViewById also matches the view it is called
   * on, so if the top ConstraintLayout itself carries that id, this field is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerViewAtViewPager2 rvHomeSubjectMode;

  @NonNull
  public final TabLayout tabHomeSubjectMode;

  private CourseFragmentSubjectModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView emptyHomeSubject, @NonNull ConstraintLayout root,
      @NonNull RecyclerViewAtViewPager2 rvHomeSubjectMode, @NonNull TabLayout tabHomeSubjectMode) {
    this.rootView = rootView;
    this.emptyHomeSubject = emptyHomeSubject;
    this.root = root;
    this.rvHomeSubjectMode = rvHomeSubjectMode;
    this.tabHomeSubjectMode = tabHomeSubjectMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentSubjectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentSubjectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done by the explicit addView,
    // so a null parent is valid only with attachToParent false.
    View root = inflater.inflate(R.layout.course_fragment_subject_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentSubjectModeBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String name;
    missingId: {
      id = R.id.emptyHomeSubject;
      name = "emptyHomeSubject";
      EmptyView emptyHomeSubject = (EmptyView) rootView.findViewById(id);
      if (emptyHomeSubject == null) {
        break missingId;
      }

      id = R.id.root;
      name = "root";
      ConstraintLayout root = (ConstraintLayout) rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvHomeSubjectMode;
      name = "rvHomeSubjectMode";
      // The view under this id is cast to RecyclerViewAtViewPager2. A view of any other type under
      // this id throws ClassCastException rather than reaching the null check.
      RecyclerViewAtViewPager2 rvHomeSubjectMode = (RecyclerViewAtViewPager2) rootView.findViewById(id);
      if (rvHomeSubjectMode == null) {
        break missingId;
      }

      id = R.id.tabHomeSubjectMode;
      name = "tabHomeSubjectMode";
      TabLayout tabHomeSubjectMode = (TabLayout) rootView.findViewById(id);
      if (tabHomeSubjectMode == null) {
        break missingId;
      }

      return new CourseFragmentSubjectModeBinding((ConstraintLayout) rootView, emptyHomeSubject,
          root, rvHomeSubjectMode, tabHomeSubjectMode);
    }
    // name was set just before the failing lookup. For example, a layout lacking
    // tabHomeSubjectMode produces "Missing required view with ID: tabHomeSubjectMode".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

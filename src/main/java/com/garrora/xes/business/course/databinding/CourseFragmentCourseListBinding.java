/*
 * Gives typed access to the views of the course_fragment_course_list layout: two EmptyView
 * instances, a LinearLayout, a RefreshXRecycleView list, a CourseSelectItemList and a
 * SelectResultAndResetView. The inflate methods build the tree from that resource and pass its
 * root to bind. bind looks up the six required children by id and returns a binding whose final
 * fields hold them, or throws naming the first one missing.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectResultAndResetView;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;

public final class CourseFragmentCourseListBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView evDifficultCourse;

  @NonNull
  public final EmptyView evNoData;

  @NonNull
  public final LinearLayout llDifficult;

  /**
   * Typed as RefreshXRecycleView, not a plain RecyclerView. A view with this id of another class
   * fails the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final RefreshXRecycleView recyclerView;

  @NonNull
  public final CourseSelectItemList selectList;

  @NonNull
  public final SelectResultAndResetView selectResult;

  private CourseFragmentCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView evDifficultCourse, @NonNull EmptyView evNoData,
      @NonNull LinearLayout llDifficult, @NonNull RefreshXRecycleView recyclerView,
      @NonNull CourseSelectItemList selectList,
      @NonNull SelectResultAndResetView selectResult) {
    this.rootView = rootView;
    this.evDifficultCourse = evDifficultCourse;
    this.evNoData = evNoData;
    this.llDifficult = llDifficult;
    this.recyclerView = recyclerView;
    this.selectList = selectList;
    this.selectResult = selectResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form: the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater for layout params only. Attaching is left to the
    // explicit addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentCourseListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its name.
    int id;
    String missingId;
    // The lookups follow field order and the first null breaks out. If evDifficultCourse is found
    // but evNoData is not, the exception message ends with "evNoData" and the remaining four ids
    // are not searched.
    missingId: {
      id = R.id.evDifficultCourse;
      missingId = "evDifficultCourse";
      EmptyView evDifficultCourse = rootView.findViewById(id);
      if (evDifficultCourse == null) {
        break missingId;
      }

      id = R.id.evNoData;
      missingId = "evNoData";
      EmptyView evNoData = rootView.findViewById(id);
      if (evNoData == null) {
        break missingId;
      }

      id = R.id.llDifficult;
      missingId = "llDifficult";
      LinearLayout llDifficult = rootView.findViewById(id);
      if (llDifficult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RefreshXRecycleView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectList;
      missingId = "selectList";
      CourseSelectItemList selectList = rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.selectResult;
      missingId = "selectResult";
      SelectResultAndResetView selectResult = rootView.findViewById(id);
      if (selectResult == null) {
        break missingId;
      }

      // Reached only when all six children exist. The cast of the root to RelativeLayout happens
      // last, so a wrong root type surfaces as ClassCastException rather than a missing-view
      // error.
      return new CourseFragmentCourseListBinding((RelativeLayout) rootView, evDifficultCourse,
          evNoData, llDifficult, recyclerView, selectList, selectResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

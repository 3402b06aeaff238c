/*
 * Binds the six views of the course_fragment_pro1v1_list layout that sit under a RelativeLayout
 * root. These are two EmptyViews, a LinearLayout, a RefreshXRecycleView, a CourseSelectItemList
 * and a SelectResultAndResetView. inflate builds the tree from the layout resource and hands the
 * root to bind. bind resolves each view by id in a fixed order and passes them to the private
 * constructor. The binding therefore exists only when every view was found. The first view that is
 * absent stops the search, and its name goes into a NullPointerException.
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

public final class CourseFragmentPro1v1ListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyView evDifficultCourse;

  @NonNull
  public final EmptyView evNoData;

  @NonNull
  public final LinearLayout llDifficult;

  @NonNull
  public final RefreshXRecycleView recyclerView;

  @NonNull
  public final CourseSelectItemList selectList;

  @NonNull
  public final SelectResultAndResetView selectResult;

  private CourseFragmentPro1v1ListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyView evDifficultCourse, @NonNull EmptyView evNoData,
      @NonNull LinearLayout llDifficult, @NonNull RefreshXRecycleView recyclerView,
      @NonNull CourseSelectItemList selectList, @NonNull SelectResultAndResetView selectResult) {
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
  public static CourseFragmentPro1v1ListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentPro1v1ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params to the new root. Attaching happens separately below,
    // and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_fragment_pro1v1_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentPro1v1ListBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String name;
    // Lookups run in the order below and stop at the first miss. For example, if evDifficultCourse
    // and evNoData resolve but llDifficult does not, name is left as "llDifficult". The message
    // then reads "Missing required view with ID: llDifficult", and recyclerView, selectList and
    // selectResult are never searched.
    missingId: {
      id = R.id.evDifficultCourse;
      name = "evDifficultCourse";
      EmptyView evDifficultCourse = (EmptyView) rootView.findViewById(id);
      if (evDifficultCourse == null) {
        break missingId;
      }

      id = R.id.evNoData;
      name = "evNoData";
      EmptyView evNoData = (EmptyView) rootView.findViewById(id);
      if (evNoData == null) {
        break missingId;
      }

      id = R.id.llDifficult;
      name = "llDifficult";
      LinearLayout llDifficult = (LinearLayout) rootView.findViewById(id);
      if (llDifficult == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      name = "recyclerView";
      // The view under this id is cast to RefreshXRecycleView. A view of any other type under this
      // id throws ClassCastException rather than the missing-view error.
      RefreshXRecycleView recyclerView = (RefreshXRecycleView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selectList;
      name = "selectList";
      CourseSelectItemList selectList = (CourseSelectItemList) rootView.findViewById(id);
      if (selectList == null) {
        break missingId;
      }

      id = R.id.selectResult;
      name = "selectResult";
      SelectResultAndResetView selectResult = (SelectResultAndResetView) rootView.findViewById(id);
      if (selectResult == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all six children were
      // found. A layout whose top element is another type fails at this point.
      return new CourseFragmentPro1v1ListBinding((RelativeLayout) rootView, evDifficultCourse,
          evNoData, llDifficult, recyclerView, selectList, selectResult);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}

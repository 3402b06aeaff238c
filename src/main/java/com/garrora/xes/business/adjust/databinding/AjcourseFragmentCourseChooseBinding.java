/*
 * Binds the course-choose fragment layout to typed fields: a RelativeLayout root with three
 * empty-state views, a choose section, a no-class section with its own titles and RecyclerView, a
 * main list and a selection list. inflate creates the root, optionally attaches it to a parent,
 * and passes it to bind. bind resolves eleven children by id in declaration order and throws on
 * the first absent one. The fields are public and final, so callers can show, hide or fill these
 * views after binding without further lookups.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.common.ktx.widget.RecyclerViewAtViewPager2;
import com.garrora.xes.business.adjust.R;

public final class AjcourseFragmentCourseChooseBinding implements ViewBinding {
  /**
   * Kept with its RelativeLayout type so getRoot returns it as is. courseChooseRootRl is looked up
   * separately by id and is this same view if the root holds that id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout courseChooseRootRl;

  @NonNull
  public final EmptyView evChooseNewClasScreens;

  @NonNull
  public final EmptyView evChooseNewClass;

  @NonNull
  public final EmptyView evNoData;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llNoClass;

  /**
   * Declared with the RecyclerViewAtViewPager2 class, so the view under this id must be of that
   * class or bind fails with a ClassCastException.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final RecyclerView rvNoClass;

  @NonNull
  public final CourseSelectItemList selectList;

  @NonNull
  public final TextView tvNoClassSubTitle;

  @NonNull
  public final TextView tvNoClassTitle;

  private AjcourseFragmentCourseChooseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout courseChooseRootRl, @NonNull EmptyView evChooseNewClasScreens,
      @NonNull EmptyView evChooseNewClass, @NonNull EmptyView evNoData,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llNoClass,
      @NonNull RecyclerViewAtViewPager2 recyclerView, @NonNull RecyclerView rvNoClass,
      @NonNull CourseSelectItemList selectList, @NonNull TextView tvNoClassSubTitle,
      @NonNull TextView tvNoClassTitle) {
    this.rootView = rootView;
    this.courseChooseRootRl = courseChooseRootRl;
    this.evChooseNewClasScreens = evChooseNewClasScreens;
    this.evChooseNewClass = evChooseNewClass;
    this.evNoData = evNoData;
    this.llChoose = llChoose;
    this.llNoClass = llNoClass;
    this.recyclerView = recyclerView;
    this.rvNoClass = rvNoClass;
    this.selectList = selectList;
    this.tvNoClassSubTitle = tvNoClassSubTitle;
    this.tvNoClassTitle = tvNoClassTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseFragmentCourseChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseFragmentCourseChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. attachToRoot stays false, so inflate
    // returns the layout root itself, which bind then casts.
    View root = inflater.inflate(R.layout.ajcourse_fragment_course_choose, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that want attachment
    // must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseFragmentCourseChooseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    String missingId;
    missingId: {
      missingId = "courseChooseRootRl";
      RelativeLayout courseChooseRootRl = rootView.findViewById(R.id.courseChooseRootRl);
      if (courseChooseRootRl == null) {
        break missingId;
      }

      missingId = "evChooseNewClasScreens";
      EmptyView evChooseNewClasScreens = rootView.findViewById(R.id.evChooseNewClasScreens);
      if (evChooseNewClasScreens == null) {
        break missingId;
      }

      missingId = "evChooseNewClass";
      EmptyView evChooseNewClass = rootView.findViewById(R.id.evChooseNewClass);
      if (evChooseNewClass == null) {
        break missingId;
      }

      missingId = "evNoData";
      EmptyView evNoData = rootView.findViewById(R.id.evNoData);
      if (evNoData == null) {
        break missingId;
      }

      missingId = "llChoose";
      LinearLayout llChoose = rootView.findViewById(R.id.llChoose);
      if (llChoose == null) {
        break missingId;
      }

      missingId = "llNoClass";
      LinearLayout llNoClass = rootView.findViewById(R.id.llNoClass);
      if (llNoClass == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerViewAtViewPager2 recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rvNoClass";
      RecyclerView rvNoClass = rootView.findViewById(R.id.rvNoClass);
      if (rvNoClass == null) {
        break missingId;
      }

      missingId = "selectList";
      CourseSelectItemList selectList = rootView.findViewById(R.id.selectList);
      if (selectList == null) {
        break missingId;
      }

      missingId = "tvNoClassSubTitle";
      TextView tvNoClassSubTitle = rootView.findViewById(R.id.tvNoClassSubTitle);
      if (tvNoClassSubTitle == null) {
        break missingId;
      }

      missingId = "tvNoClassTitle";
      TextView tvNoClassTitle = rootView.findViewById(R.id.tvNoClassTitle);
      if (tvNoClassTitle == null) {
        break missingId;
      }

      // Runs only after all eleven lookups are non-null. The root cast fails with a
      // ClassCastException if bind is handed a view that is not a RelativeLayout.
      return new AjcourseFragmentCourseChooseBinding((RelativeLayout) rootView, courseChooseRootRl,
          evChooseNewClasScreens, evChooseNewClass, evNoData, llChoose, llNoClass, recyclerView,
          rvNoClass, selectList, tvNoClassSubTitle, tvNoClassTitle);
    }
    // missingId holds the name set just before the failing lookup. For example, if evNoData is the
    // first null view, the message ends with "evNoData" and no later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

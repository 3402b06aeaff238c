/*
 * Binds the views of the activity_new_empty layout: an EmptyView, an ImageView, a
 * RefreshXRecycleView, a Toolbar, a RecyclerView and a TextView, all under a ConstraintLayout
 * root. Either inflate overload builds the tree and passes the root to bind. bind finds the six
 * children by ID in declaration order and builds the holder only once all are present. The first
 * absent ID aborts with a NullPointerException naming the missing field.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.course.widget.RefreshXRecycleView;
import com.garrora.xes.business.ucenter.R;

public final class ActivityNewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView evNoData;

  @NonNull
  public final ImageView rvCourseDetailBackImg;

  @NonNull
  public final RefreshXRecycleView rvCourseList;

  @NonNull
  public final Toolbar rvNav;

  @NonNull
  public final RecyclerView rvTimeTabs;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityNewEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyView evNoData, @NonNull ImageView rvCourseDetailBackImg,
      @NonNull RefreshXRecycleView rvCourseList, @NonNull Toolbar rvNav,
      @NonNull RecyclerView rvTimeTabs, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.evNoData = evNoData;
    this.rvCourseDetailBackImg = rvCourseDetailBackImg;
    this.rvCourseList = rvCourseList;
    this.rvNav = rvNav;
    this.rvTimeTabs = rvTimeTabs;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params, so the caller must supply
    // params when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the call returns the inflated root, which bind needs; parent only
    // supplies layout params unless attachToParent adds the root to it, which needs parent
    // non-null.
    View root = inflater.inflate(R.layout.activity_new_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error can report which view is missing.
    String missingId;
    // missingId is set before each lookup, so after a break it holds the name of the view just
    // looked for; for example, if only tv_toolbar_title is absent, the first five lookups pass and
    // the message ends with "tvToolbarTitle".
    missingId: {
      missingId = "evNoData";
      EmptyView evNoData = rootView.findViewById(R.id.evNoData);
      if (evNoData == null) {
        break missingId;
      }

      missingId = "rvCourseDetailBackImg";
      ImageView rvCourseDetailBackImg = rootView.findViewById(R.id.rv_course_detail_back_img);
      if (rvCourseDetailBackImg == null) {
        break missingId;
      }

      missingId = "rvCourseList";
      RefreshXRecycleView rvCourseList = rootView.findViewById(R.id.rv_course_list);
      if (rvCourseList == null) {
        break missingId;
      }

      missingId = "rvNav";
      Toolbar rvNav = rootView.findViewById(R.id.rv_nav);
      if (rvNav == null) {
        break missingId;
      }

      missingId = "rvTimeTabs";
      RecyclerView rvTimeTabs = rootView.findViewById(R.id.rv_time_tabs);
      if (rvTimeTabs == null) {
        break missingId;
      }

      missingId = "tvToolbarTitle";
      TextView tvToolbarTitle = rootView.findViewById(R.id.tv_toolbar_title);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Only reached with all six views non-null; rootView must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ActivityNewEmptyBinding((ConstraintLayout) rootView, evNoData,
          rvCourseDetailBackImg, rvCourseList, rvNav, rvTimeTabs, tvToolbarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

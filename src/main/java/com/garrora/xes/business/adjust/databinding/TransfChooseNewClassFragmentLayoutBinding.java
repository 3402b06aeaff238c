/*
 * Binds the transf_choose_new_class_fragment_layout resource, a ConstraintLayout holding a
 * CourseSelectItemList, a RecyclerViewAtViewPager2 and a TransfChooseClassEmptyView. Each inflate
 * overload builds the tree and passes the root to bind. bind looks up the three children in order
 * and throws naming the first missing one, so every field of a returned binding is non-null.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList;
import com.garrora.xes.app.common.ktx.widget.RecyclerViewAtViewPager2;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.TransfChooseClassEmptyView;

public final class TransfChooseNewClassFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CourseSelectItemList csilSift;

  /**
   * Typed as RecyclerViewAtViewPager2, so the cast in bind rejects a plain RecyclerView carrying
   * this ID.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 rvChooseClasses;

  @NonNull
  public final TransfChooseClassEmptyView transferEmptyView;

  private TransfChooseNewClassFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CourseSelectItemList csilSift, @NonNull RecyclerViewAtViewPager2 rvChooseClasses,
      @NonNull TransfChooseClassEmptyView transferEmptyView) {
    this.rootView = rootView;
    this.csilSift = csilSift;
    this.rvChooseClasses = rvChooseClasses;
    this.transferEmptyView = transferEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfChooseNewClassFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfChooseNewClassFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a true attachToParent is handled by addView
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.transf_choose_new_class_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfChooseNewClassFragmentLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // missingId is set before each lookup. If csilSift and transferEmptyView are both absent,
      // the exception names only csilSift.
      missingId = "csilSift";
      CourseSelectItemList csilSift = (CourseSelectItemList) rootView.findViewById(R.id.csilSift);
      if (csilSift == null) {
        break missingId;
      }

      missingId = "rvChooseClasses";
      RecyclerViewAtViewPager2 rvChooseClasses = (RecyclerViewAtViewPager2) rootView.findViewById(R.id.rvChooseClasses);
      if (rvChooseClasses == null) {
        break missingId;
      }

      missingId = "transferEmptyView";
      TransfChooseClassEmptyView transferEmptyView = (TransfChooseClassEmptyView) rootView.findViewById(R.id.transferEmptyView);
      if (transferEmptyView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all three children are found, so a wrong
      // root type gives ClassCastException.
      return new TransfChooseNewClassFragmentLayoutBinding((ConstraintLayout) rootView, csilSift,
          rvChooseClasses, transferEmptyView);
    }
    // Reached only by a break, so missingId always names the child whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

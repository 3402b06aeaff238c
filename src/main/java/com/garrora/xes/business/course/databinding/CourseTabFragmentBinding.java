/*
 * Binds course_tab_fragment, a ConstraintLayout holding a course RecyclerView and a load-more
 * control made of a LinearLayout, an ImageView and a TextView. inflate creates the tree and passes
 * it to bind. bind finds the four children by id in field order and gives them to the private
 * constructor, which stores them in final fields. A missing child aborts binding with a
 * NullPointerException, so no partly filled instance is returned.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseTabFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLoadMore;

  @NonNull
  public final ImageView ivLoadMore;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvLoadMore;

  private CourseTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLoadMore, @NonNull ImageView ivLoadMore,
      @NonNull RecyclerView rvCourseList, @NonNull TextView tvLoadMore) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.ivLoadMore = ivLoadMore;
    this.rvCourseList = rvCourseList;
    this.tvLoadMore = tvLoadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens through the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.course_tab_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseTabFragmentBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    // Lookups run in the order btnLoadMore, ivLoadMore, rvCourseList, tvLoadMore. If only
    // tvLoadMore is absent, the first three succeed and the message ends with tvLoadMore.
    missingId: {
      missingId = "btnLoadMore";
      LinearLayout btnLoadMore = rootView.findViewById(R.id.btnLoadMore);
      if (btnLoadMore == null) {
        break missingId;
      }

      missingId = "ivLoadMore";
      ImageView ivLoadMore = rootView.findViewById(R.id.ivLoadMore);
      if (ivLoadMore == null) {
        break missingId;
      }

      missingId = "rvCourseList";
      RecyclerView rvCourseList = rootView.findViewById(R.id.rvCourseList);
      if (rvCourseList == null) {
        break missingId;
      }

      missingId = "tvLoadMore";
      TextView tvLoadMore = rootView.findViewById(R.id.tvLoadMore);
      if (tvLoadMore == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new CourseTabFragmentBinding((ConstraintLayout) rootView, btnLoadMore, ivLoadMore,
          rvCourseList, tvLoadMore);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

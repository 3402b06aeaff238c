/*
 * Wraps a subject list item: a ConstraintLayout root holding a subject name, a see-more label and
 * a nested RecyclerView for courses. Inflation goes through bind, which resolves the three
 * children in a fixed order and throws a NullPointerException naming the first child whose lookup
 * returns null. Callers therefore get either a fully populated binding or an exception, never a
 * binding with some fields unset.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchSubjectListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCourseList;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSubjectName;

  private SearchSubjectListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCourseList, @NonNull TextView tvSeeMore,
      @NonNull TextView tvSubjectName) {
    this.rootView = rootView;
    this.rvCourseList = rvCourseList;
    this.tvSeeMore = tvSeeMore;
    this.tvSubjectName = tvSubjectName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSubjectListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is true the view is added
    // explicitly afterwards, and a null parent in that case fails on addView.
    View root = inflater.inflate(R.layout.search_subject_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSubjectListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order rvCourseList, tvSeeMore, tvSubjectName, and missingId always holds
    // the name currently being looked up; if both tvSeeMore and tvSubjectName are absent, the
    // break at tvSeeMore reports only "tvSeeMore".
    missing: {
      missingId = "rvCourseList";
      RecyclerView rvCourseList = (RecyclerView) rootView.findViewById(R.id.rvCourseList);
      if (rvCourseList == null) {
        break missing;
      }

      missingId = "tvSeeMore";
      TextView tvSeeMore = (TextView) rootView.findViewById(R.id.tvSeeMore);
      if (tvSeeMore == null) {
        break missing;
      }

      missingId = "tvSubjectName";
      TextView tvSubjectName = (TextView) rootView.findViewById(R.id.tvSubjectName);
      if (tvSubjectName == null) {
        break missing;
      }

      return new SearchSubjectListItemLayoutBinding((ConstraintLayout) rootView, rvCourseList,
          tvSeeMore, tvSubjectName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted list block from R.layout.search_ai_course_group_list_layout to its
 * four children: a course RecyclerView and a "more" control made of a ConstraintLayout, an
 * ImageView and a TextView. inflate creates the tree and passes it to bind, which finds the
 * children in order and builds the binding, or throws a NullPointerException naming the first
 * missing one.
 */
package com.garrora.xes.business.search.databinding;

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

import com.garrora.xes.business.search.R;

/**
 * Apart from the RecyclerView id it requires, its bind matches
 * SearchAiDiagnoseListLayoutBinding.bind, which looks up the same three ListMore ids.
 */
public final class SearchAiCourseGroupListLayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot and bind both depend on the layout root being one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout searchBtnListMore;

  @NonNull
  public final ImageView searchIvListMore;

  @NonNull
  public final RecyclerView searchRvCourseList;

  @NonNull
  public final TextView searchTvListMore;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private SearchAiCourseGroupListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout searchBtnListMore, @NonNull ImageView searchIvListMore,
      @NonNull RecyclerView searchRvCourseList, @NonNull TextView searchTvListMore) {
    this.rootView = rootView;
    this.searchBtnListMore = searchBtnListMore;
    this.searchIvListMore = searchIvListMore;
    this.searchRvCourseList = searchRvCourseList;
    this.searchTvListMore = searchTvListMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static SearchAiCourseGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAiCourseGroupListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching gives the root the parent's layout params and
    // keeps the returned view as the layout root.
    View root = inflater.inflate(R.layout.search_ai_course_group_list_layout, parent, false);
    // Attaching requires a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; a root of any other type throws ClassCastException at the
   * return, after the lookups.
   */
  @NonNull
  public static SearchAiCourseGroupListLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup result records the field name and breaks to the throw, so no later lookup
    // runs.
    missingId: {
      id = R.id.searchBtnListMore;
      ConstraintLayout searchBtnListMore = rootView.findViewById(id);
      if (searchBtnListMore == null) {
        missingId = "searchBtnListMore";
        break missingId;
      }

      id = R.id.searchIvListMore;
      ImageView searchIvListMore = rootView.findViewById(id);
      if (searchIvListMore == null) {
        missingId = "searchIvListMore";
        break missingId;
      }

      // If both this list and searchTvListMore are absent, only searchRvCourseList is reported,
      // since it is checked first.
      id = R.id.searchRvCourseList;
      RecyclerView searchRvCourseList = rootView.findViewById(id);
      if (searchRvCourseList == null) {
        missingId = "searchRvCourseList";
        break missingId;
      }

      id = R.id.searchTvListMore;
      TextView searchTvListMore = rootView.findViewById(id);
      if (searchTvListMore == null) {
        missingId = "searchTvListMore";
        break missingId;
      }

      // Reached only when all four views were found.
      return new SearchAiCourseGroupListLayoutBinding((LinearLayout) rootView, searchBtnListMore,
          searchIvListMore, searchRvCourseList, searchTvListMore);
    }
    // Entered only via a break, so missingId is always set to a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the search result screen's layout into a set of typed view references. inflate builds the
 * tree from R.layout.search_activity_search_result_layout, bind looks up each required child by
 * id, and the private constructor stores what was found in final fields. Callers then use the
 * public fields and getRoot, so each lookup runs once per binding instead of on every access. If
 * any child is absent, bind throws a NullPointerException naming the field, so a partly filled
 * binding is never returned.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.search.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot, while screen
 * code uses the typed fields.
 */
public final class SearchActivitySearchResultLayoutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchResultInput;

  @NonNull
  public final CourseSelectItemList csilSift;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivResultBack;

  @NonNull
  public final ImageView ivSearchPlaceholder;

  @NonNull
  public final RecyclerView rvQueryTagList;

  @NonNull
  public final RecyclerView rvRecommendQuery;

  /**
   * Bound like the other fields even though it is a Guideline; its lookup uses
   * R.id.search_result_gl_top rather than an id spelled like the field.
   */
  @NonNull
  public final Guideline searchResultGlTop;

  @NonNull
  public final View vDividerSiftAndRecQuery;

  @NonNull
  public final XRecyclerView xrvSearchResultList;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling this.
   */
  private SearchActivitySearchResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchResultInput, @NonNull CourseSelectItemList csilSift,
      @NonNull EmptyView emptyView, @NonNull ImageView ivResultBack,
      @NonNull ImageView ivSearchPlaceholder, @NonNull RecyclerView rvQueryTagList,
      @NonNull RecyclerView rvRecommendQuery, @NonNull Guideline searchResultGlTop,
      @NonNull View vDividerSiftAndRecQuery, @NonNull XRecyclerView xrvSearchResultList) {
    this.rootView = rootView;
    this.clSearchResultInput = clSearchResultInput;
    this.csilSift = csilSift;
    this.emptyView = emptyView;
    this.ivResultBack = ivResultBack;
    this.ivSearchPlaceholder = ivSearchPlaceholder;
    this.rvQueryTagList = rvQueryTagList;
    this.rvRecommendQuery = rvRecommendQuery;
    this.searchResultGlTop = searchResultGlTop;
    this.vDividerSiftAndRecQuery = vDividerSiftAndRecQuery;
    this.xrvSearchResultList = xrvSearchResultList;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, matching the cast
   * done in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: with a null parent, LayoutInflater does not apply the root's
   * layout_ attributes, so the caller must give layout params when adding the root later.
   */
  @NonNull
  public static SearchActivitySearchResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivitySearchResultLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so inflate returns the layout's own root
    // rather than parent, while a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.search_activity_search_result_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing the exception comes after the root
    // is already in parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout, because the last step casts it; another root type
   * ends in ClassCastException after all lookups succeed.
   */
  @NonNull
  public static SearchActivitySearchResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block: a failed lookup records the field name and breaks out to the throw below,
    // skipping the rest, and reaching its end means all ten views were found.
    missingId: {
      // Lookups run in field order, so only the first absent view is reported; if ivResultBack and
      // xrvSearchResultList are both missing, the message ends in ivResultBack and the later
      // lookups never run.
      id = R.id.clSearchResultInput;
      // findViewById searches rootView and its descendants and returns null when no view has the
      // id; a view of another class under this id would fail the assignment with
      // ClassCastException.
      ConstraintLayout clSearchResultInput = rootView.findViewById(id);
      if (clSearchResultInput == null) {
        missingId = "clSearchResultInput";
        break missingId;
      }

      id = R.id.csilSift;
      CourseSelectItemList csilSift = rootView.findViewById(id);
      if (csilSift == null) {
        missingId = "csilSift";
        break missingId;
      }

      id = R.id.emptyView;
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        missingId = "emptyView";
        break missingId;
      }

      id = R.id.ivResultBack;
      ImageView ivResultBack = rootView.findViewById(id);
      if (ivResultBack == null) {
        missingId = "ivResultBack";
        break missingId;
      }

      id = R.id.ivSearchPlaceholder;
      ImageView ivSearchPlaceholder = rootView.findViewById(id);
      if (ivSearchPlaceholder == null) {
        missingId = "ivSearchPlaceholder";
        break missingId;
      }

      id = R.id.rvQueryTagList;
      RecyclerView rvQueryTagList = rootView.findViewById(id);
      if (rvQueryTagList == null) {
        missingId = "rvQueryTagList";
        break missingId;
      }

      id = R.id.rvRecommendQuery;
      RecyclerView rvRecommendQuery = rootView.findViewById(id);
      if (rvRecommendQuery == null) {
        missingId = "rvRecommendQuery";
        break missingId;
      }

      id = R.id.search_result_gl_top;
      Guideline searchResultGlTop = rootView.findViewById(id);
      if (searchResultGlTop == null) {
        // The reported name is the field name searchResultGlTop, not the resource id
        // search_result_gl_top.
        missingId = "searchResultGlTop";
        break missingId;
      }

      id = R.id.vDividerSiftAndRecQuery;
      View vDividerSiftAndRecQuery = rootView.findViewById(id);
      if (vDividerSiftAndRecQuery == null) {
        missingId = "vDividerSiftAndRecQuery";
        break missingId;
      }

      id = R.id.xrvSearchResultList;
      XRecyclerView xrvSearchResultList = rootView.findViewById(id);
      if (xrvSearchResultList == null) {
        missingId = "xrvSearchResultList";
        break missingId;
      }

      // Reached only when every lookup above returned a non-null view, so the constructor gets no
      // nulls.
      return new SearchActivitySearchResultLayoutBinding((ConstraintLayout) rootView,
          clSearchResultInput, csilSift, emptyView, ivResultBack, ivSearchPlaceholder,
          rvQueryTagList, rvRecommendQuery, searchResultGlTop, vDividerSiftAndRecQuery,
          xrvSearchResultList);
    }
    // Reached only through a break, so missingId is always set here; the message is the fixed
    // prefix followed by that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the search result screen layout, a ConstraintLayout root holding an input area, an
 * EmptyView, two images, two RecyclerViews and a guideline. Both inflate overloads build the root
 * detached and pass it to bind, which finds every child by id in a fixed order. The binding is
 * constructed only when all seven are present; a missing child stops the lookup at once and throws
 * NullPointerException naming the field.
 */
package com.elbevio.quadelix.classlearn.databinding;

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

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.view.EmptyView;

public final class ClasslearnSearchResultViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSearchResultInput;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivResultBack;

  @NonNull
  public final ImageView ivSearchPlaceholder;

  @NonNull
  public final RecyclerView rvQueryTagList;

  @NonNull
  public final Guideline searchResultGlTop;

  @NonNull
  public final RecyclerView searchRvSuggest;

  private ClasslearnSearchResultViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchResultInput, @NonNull EmptyView emptyView,
      @NonNull ImageView ivResultBack, @NonNull ImageView ivSearchPlaceholder,
      @NonNull RecyclerView rvQueryTagList, @NonNull Guideline searchResultGlTop,
      @NonNull RecyclerView searchRvSuggest) {
    this.rootView = rootView;
    this.clSearchResultInput = clSearchResultInput;
    this.emptyView = emptyView;
    this.ivResultBack = ivResultBack;
    this.ivSearchPlaceholder = ivSearchPlaceholder;
    this.rvQueryTagList = rvQueryTagList;
    this.searchResultGlTop = searchResultGlTop;
    this.searchRvSuggest = searchRvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnSearchResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnSearchResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_search_result_view, parent, false);
    // The view is attached only after inflation with attachToParent false, so a true flag with a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnSearchResultViewBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup break out with missingId already holding that
    // view's name. Reaching the return means all seven were found.
    missingId: {
      missingId = "clSearchResultInput";
      ConstraintLayout clSearchResultInput = (ConstraintLayout) rootView.findViewById(R.id.clSearchResultInput);
      if (clSearchResultInput == null) {
        break missingId;
      }

      missingId = "emptyView";
      EmptyView emptyView = (EmptyView) rootView.findViewById(R.id.emptyView);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "ivResultBack";
      ImageView ivResultBack = (ImageView) rootView.findViewById(R.id.ivResultBack);
      if (ivResultBack == null) {
        break missingId;
      }

      missingId = "ivSearchPlaceholder";
      ImageView ivSearchPlaceholder = (ImageView) rootView.findViewById(R.id.ivSearchPlaceholder);
      if (ivSearchPlaceholder == null) {
        break missingId;
      }

      missingId = "rvQueryTagList";
      RecyclerView rvQueryTagList = (RecyclerView) rootView.findViewById(R.id.rvQueryTagList);
      if (rvQueryTagList == null) {
        break missingId;
      }

      missingId = "searchResultGlTop";
      // The resource id uses underscores while the reported name is the camelCase field name. A
      // missing guideline therefore produces a message ending in searchResultGlTop, not
      // search_result_gl_top.
      Guideline searchResultGlTop = (Guideline) rootView.findViewById(R.id.search_result_gl_top);
      if (searchResultGlTop == null) {
        break missingId;
      }

      missingId = "searchRvSuggest";
      RecyclerView searchRvSuggest = (RecyclerView) rootView.findViewById(R.id.searchRvSuggest);
      if (searchRvSuggest == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ClasslearnSearchResultViewBinding((ConstraintLayout) rootView, clSearchResultInput,
          emptyView, ivResultBack, ivSearchPlaceholder, rvQueryTagList, searchResultGlTop,
          searchRvSuggest);
    }
    // Lookups run in field order, so if several views are absent only the first, such as
    // clSearchResultInput, is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

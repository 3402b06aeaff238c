/*
 * Holds typed references for a list item layout whose root is a QueryTagView, built either by
 * inflating the layout resource or by binding a view that is already inflated. Both inflate
 * overloads end in bind, which looks up the one required child by ID and throws a
 * NullPointerException naming that ID if the child is absent.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.QueryTagView;

public final class SearchQueryTagListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final QueryTagView rootView;

  @NonNull
  public final QueryTagView qtvQueryTag;

  private SearchQueryTagListItemLayoutBinding(@NonNull QueryTagView rootView,
      @NonNull QueryTagView qtvQueryTag) {
    this.rootView = rootView;
    this.qtvQueryTag = qtvQueryTag;
  }

  @Override
  @NonNull
  public QueryTagView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQueryTagListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchQueryTagListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply the new root's layout
    // params, while the explicit addView below decides attachment; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.search_query_tag_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQueryTagListItemLayoutBinding bind(@NonNull View rootView) {
    QueryTagView qtvQueryTag = (QueryTagView) rootView.findViewById(R.id.qtvQueryTag);
    if (qtvQueryTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("qtvQueryTag"));
    }

    return new SearchQueryTagListItemLayoutBinding((QueryTagView) rootView, qtvQueryTag);
  }
}

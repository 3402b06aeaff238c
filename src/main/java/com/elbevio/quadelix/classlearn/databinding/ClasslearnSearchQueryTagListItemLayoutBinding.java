/*
 * Wraps the query-tag list item layout, whose root is itself a QueryTagView, in a ViewBinding
 * object. Both inflate overloads funnel into bind, which looks up the one required child by id,
 * throws if it is absent, and pairs it with the cast root.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.widget.QueryTagView;

public final class ClasslearnSearchQueryTagListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final QueryTagView rootView;

  @NonNull
  public final QueryTagView qtvQueryTag;

  private ClasslearnSearchQueryTagListItemLayoutBinding(@NonNull QueryTagView rootView,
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
  public static ClasslearnSearchQueryTagListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnSearchQueryTagListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params without adding the
    // view. Attaching is done separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.classlearn_search_query_tag_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnSearchQueryTagListItemLayoutBinding bind(@NonNull View rootView) {
    QueryTagView qtvQueryTag = (QueryTagView) rootView.findViewById(R.id.qtvQueryTag);
    if (qtvQueryTag == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("qtvQueryTag"));
    }

    // The root cast throws ClassCastException if the layout's top view is not a QueryTagView.
    return new ClasslearnSearchQueryTagListItemLayoutBinding((QueryTagView) rootView, qtvQueryTag);
  }
}

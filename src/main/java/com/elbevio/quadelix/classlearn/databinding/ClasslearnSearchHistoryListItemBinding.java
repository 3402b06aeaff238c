/*
 * Gives typed access to the single text view of the classlearn_search_history_list_item layout,
 * whose root is itself a TextView. The inflate methods create that view and pass it to bind. bind
 * looks up the title by id and wraps it with the root.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnSearchHistoryListItemBinding implements ViewBinding {
  /**
   * A TextView has no children, so findViewById on it can only match the view itself. After a
   * successful bind, rootView and searchHisTitle are the same object.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchHisTitle;

  private ClasslearnSearchHistoryListItemBinding(@NonNull TextView rootView,
      @NonNull TextView searchHisTitle) {
    this.rootView = rootView;
    this.searchHisTitle = searchHisTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnSearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnSearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classlearn_search_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnSearchHistoryListItemBinding bind(@NonNull View rootView) {
    // Succeeds only when the root TextView itself carries R.id.searchHisTitle.
    TextView searchHisTitle = rootView.findViewById(R.id.searchHisTitle);
    if (searchHisTitle == null) {
      // With a single lookup, the field name is thrown directly, giving "Missing required view
      // with ID: searchHisTitle".
      throw new NullPointerException("Missing required view with ID: ".concat("searchHisTitle"));
    }

    // The cast requires a TextView root. Another type raises ClassCastException, although a
    // non-TextView root holding this id would already fail the assignment above.
    return new ClasslearnSearchHistoryListItemBinding((TextView) rootView, searchHisTitle);
  }
}

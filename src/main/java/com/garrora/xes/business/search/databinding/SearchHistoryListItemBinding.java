/*
 * Binds a history entry made of a single TextView root, which must also yield a TextView for the
 * id searchHisTitle when searched. The inflate overloads and bind follow the same sequence as the
 * other list item bindings here: unattached inflate, optional addView, then lookup.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView searchHisTitle;

  private SearchHistoryListItemBinding(@NonNull TextView rootView,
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
  public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, as it is used directly for addView.
   */
  @NonNull
  public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryListItemBinding bind(@NonNull View rootView) {
    TextView searchHisTitle = rootView.findViewById(R.id.searchHisTitle);
    if (searchHisTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("searchHisTitle"));
    }

    // Both fields can be the same TextView when the root carries searchHisTitle as its own id.
    return new SearchHistoryListItemBinding((TextView) rootView, searchHisTitle);
  }
}

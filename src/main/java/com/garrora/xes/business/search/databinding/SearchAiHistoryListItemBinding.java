/*
 * Binds a history list item, built from R.layout.search_ai_history_list_item, to its title
 * TextView and delete ImageView under a ConstraintLayout root. inflate creates the tree and calls
 * bind, which finds both children by id and returns the binding, or throws a NullPointerException
 * naming the first one missing.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchAiHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchBtnHisDelete;

  @NonNull
  public final TextView searchHisTitle;

  private SearchAiHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchBtnHisDelete, @NonNull TextView searchHisTitle) {
    this.rootView = rootView;
    this.searchBtnHisDelete = searchBtnHisDelete;
    this.searchHisTitle = searchHisTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAiHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the returned view is the item root, and parent, when given, only
   * provides layout params before the explicit addView.
   */
  @NonNull
  public static SearchAiHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_ai_history_list_item, parent, false);
    // Attaching calls addView on parent, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, because the return statement casts it.
   */
  @NonNull
  public static SearchAiHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup sets missingId and breaks here; if both views are missing, only
    // searchBtnHisDelete is reported, since it is checked first.
    missingId: {
      id = R.id.searchBtnHisDelete;
      ImageView searchBtnHisDelete = rootView.findViewById(id);
      if (searchBtnHisDelete == null) {
        missingId = "searchBtnHisDelete";
        break missingId;
      }

      id = R.id.searchHisTitle;
      TextView searchHisTitle = rootView.findViewById(id);
      if (searchHisTitle == null) {
        missingId = "searchHisTitle";
        break missingId;
      }

      // Reached only when both views were found.
      return new SearchAiHistoryListItemBinding((ConstraintLayout) rootView, searchBtnHisDelete,
          searchHisTitle);
    }
    // Only a break leads here, so missingId is always set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the history list expand item: a ConstraintLayout root holding a ConstraintLayout with id
 * searchBtnHisExpand and an ImageView with id searchIvHisExpand. Inflation creates the root
 * unattached and adds it to the parent only on request, and bind checks the two children in order
 * before casting the root.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchHistoryListItemExpandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so if the layout gives this id to another kind of view, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout searchBtnHisExpand;

  @NonNull
  public final ImageView searchIvHisExpand;

  private SearchHistoryListItemExpandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchBtnHisExpand, @NonNull ImageView searchIvHisExpand) {
    this.rootView = rootView;
    this.searchBtnHisExpand = searchBtnHisExpand;
    this.searchIvHisExpand = searchIvHisExpand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryListItemExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only with attachToRoot false, so the view takes layout
   * parameters from it but joins it only through the later addView.
   */
  @NonNull
  public static SearchHistoryListItemExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_list_item_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryListItemExpandBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.searchBtnHisExpand;
      missingName = "searchBtnHisExpand";
      ConstraintLayout searchBtnHisExpand = rootView.findViewById(id);
      if (searchBtnHisExpand == null) {
        break missingId;
      }

      id = R.id.searchIvHisExpand;
      missingName = "searchIvHisExpand";
      ImageView searchIvHisExpand = rootView.findViewById(id);
      if (searchIvHisExpand == null) {
        break missingId;
      }

      return new SearchHistoryListItemExpandBinding((ConstraintLayout) rootView, searchBtnHisExpand,
          searchIvHisExpand);
    }
    // For example, if searchBtnHisExpand is found but searchIvHisExpand is not, the message ends
    // with searchIvHisExpand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

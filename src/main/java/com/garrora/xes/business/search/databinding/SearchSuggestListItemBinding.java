/*
 * Binds a suggestion list item whose root is a ConstraintLayout containing an icon, a nested
 * ConstraintLayout, a title and a divider View. The inflate overloads produce the root from the
 * layout resource and delegate to bind. bind checks the four children in order and throws a
 * NullPointerException with the first missing ID, so a returned binding has every field set.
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

public final class SearchSuggestListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIvSuggItem;

  /**
   * Found by ID inside the root; because findViewById also matches the view it is called on, this
   * may be the root itself if the root carries this ID.
   */
  @NonNull
  public final ConstraintLayout searchSuggItem;

  @NonNull
  public final TextView searchTvSuggTitle;

  @NonNull
  public final View searchVSuggDivider;

  private SearchSuggestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIvSuggItem, @NonNull ConstraintLayout searchSuggItem,
      @NonNull TextView searchTvSuggTitle, @NonNull View searchVSuggDivider) {
    this.rootView = rootView;
    this.searchIvSuggItem = searchIvSuggItem;
    this.searchSuggItem = searchSuggItem;
    this.searchTvSuggTitle = searchTvSuggTitle;
    this.searchVSuggDivider = searchVSuggDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSuggestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSuggestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so that attachToParent alone decides attachment; a non-null
    // parent still provides the LayoutParams of the new root.
    View root = inflater.inflate(R.layout.search_suggest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSuggestListItemBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "searchIvSuggItem";
      ImageView searchIvSuggItem = (ImageView) rootView.findViewById(R.id.searchIvSuggItem);
      if (searchIvSuggItem == null) {
        break missing;
      }

      missingId = "searchSuggItem";
      ConstraintLayout searchSuggItem = (ConstraintLayout) rootView.findViewById(R.id.searchSuggItem);
      if (searchSuggItem == null) {
        break missing;
      }

      missingId = "searchTvSuggTitle";
      TextView searchTvSuggTitle = (TextView) rootView.findViewById(R.id.searchTvSuggTitle);
      if (searchTvSuggTitle == null) {
        break missing;
      }

      missingId = "searchVSuggDivider";
      // This view is fetched with no cast, so any view type carrying this ID satisfies the
      // binding, unlike the typed lookups above, which throw ClassCastException on a type
      // mismatch.
      View searchVSuggDivider = rootView.findViewById(R.id.searchVSuggDivider);
      if (searchVSuggDivider == null) {
        break missing;
      }

      return new SearchSuggestListItemBinding((ConstraintLayout) rootView, searchIvSuggItem,
          searchSuggItem, searchTvSuggTitle, searchVSuggDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

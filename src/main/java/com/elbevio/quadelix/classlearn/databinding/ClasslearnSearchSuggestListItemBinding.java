/*
 * Binds one suggestion list item: a ConstraintLayout root with an icon, a nested ConstraintLayout,
 * a number text, a title text and a divider. inflate always creates the root detached from parent
 * and attaches it only on request. bind then resolves the five children in order and throws on the
 * first one not found.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnSearchSuggestListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIvSuggItem;

  @NonNull
  public final ConstraintLayout searchSuggItem;

  @NonNull
  public final TextView searchTvSuggNum;

  @NonNull
  public final TextView searchTvSuggTitle;

  @NonNull
  public final View searchVSuggDivider;

  private ClasslearnSearchSuggestListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIvSuggItem, @NonNull ConstraintLayout searchSuggItem,
      @NonNull TextView searchTvSuggNum, @NonNull TextView searchTvSuggTitle,
      @NonNull View searchVSuggDivider) {
    this.rootView = rootView;
    this.searchIvSuggItem = searchIvSuggItem;
    this.searchSuggItem = searchSuggItem;
    this.searchTvSuggNum = searchTvSuggNum;
    this.searchTvSuggTitle = searchTvSuggTitle;
    this.searchVSuggDivider = searchVSuggDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnSearchSuggestListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnSearchSuggestListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params sized for that parent, while leaving
    // attachment to the check below. That check needs parent to be non-null.
    View root = inflater.inflate(R.layout.classlearn_search_suggest_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnSearchSuggestListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step assigns missingId before the lookup, so a break leaves the right name for the
    // throw.
    missingId: {
      missingId = "searchIvSuggItem";
      ImageView searchIvSuggItem = (ImageView) rootView.findViewById(R.id.searchIvSuggItem);
      if (searchIvSuggItem == null) {
        break missingId;
      }

      missingId = "searchSuggItem";
      // findViewById also matches the view it is called on, so this lookup would return the root
      // itself if the root carried this id.
      ConstraintLayout searchSuggItem = (ConstraintLayout) rootView.findViewById(R.id.searchSuggItem);
      if (searchSuggItem == null) {
        break missingId;
      }

      missingId = "searchTvSuggNum";
      TextView searchTvSuggNum = (TextView) rootView.findViewById(R.id.searchTvSuggNum);
      if (searchTvSuggNum == null) {
        break missingId;
      }

      missingId = "searchTvSuggTitle";
      TextView searchTvSuggTitle = (TextView) rootView.findViewById(R.id.searchTvSuggTitle);
      if (searchTvSuggTitle == null) {
        break missingId;
      }

      missingId = "searchVSuggDivider";
      // The divider is kept as a plain View, so no cast is made and any view type with this id is
      // accepted.
      View searchVSuggDivider = rootView.findViewById(R.id.searchVSuggDivider);
      if (searchVSuggDivider == null) {
        break missingId;
      }

      return new ClasslearnSearchSuggestListItemBinding((ConstraintLayout) rootView,
          searchIvSuggItem, searchSuggItem, searchTvSuggNum, searchTvSuggTitle, searchVSuggDivider);
    }
    // The message names the first absent view in lookup order. With the icon missing, it reads
    // Missing required view with ID: searchIvSuggItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

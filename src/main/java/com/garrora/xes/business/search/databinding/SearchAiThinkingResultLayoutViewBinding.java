/*
 * Wraps the views of the AI thinking result layout so callers reach its loading icon, thinking
 * row, title and two result lists through typed fields instead of repeated lookups. inflate adds
 * the layout's views straight into a caller-supplied parent and then hands that parent to bind, so
 * the parent itself becomes the root. bind looks up each required child by id in a fixed order and
 * builds the object only when every one is found; otherwise it throws with the name of the first
 * absent view.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.AiSearchLoadingImageView;
import com.garrora.xes.business.search.widget.DeepThinkingTextView;

public final class SearchAiThinkingResultLayoutViewBinding implements ViewBinding {
  /**
   * Holds the view bind was given; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AiSearchLoadingImageView searchIconThinking;

  @NonNull
  public final LinearLayout searchLayoutThinking;

  @NonNull
  public final RecyclerView searchRvNoResult;

  @NonNull
  public final RecyclerView searchRvResult;

  @NonNull
  public final DeepThinkingTextView searchTvThinkingTitle;

  private SearchAiThinkingResultLayoutViewBinding(@NonNull View rootView,
      @NonNull AiSearchLoadingImageView searchIconThinking,
      @NonNull LinearLayout searchLayoutThinking, @NonNull RecyclerView searchRvNoResult,
      @NonNull RecyclerView searchRvResult, @NonNull DeepThinkingTextView searchTvThinkingTitle) {
    this.rootView = rootView;
    this.searchIconThinking = searchIconThinking;
    this.searchLayoutThinking = searchLayoutThinking;
    this.searchRvNoResult = searchRvNoResult;
    this.searchRvResult = searchRvResult;
    this.searchTvThinkingTitle = searchTvThinkingTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent choice here: the parent must exist because the inflated views are
   * attached to it and it then serves as the binding's root.
   */
  @NonNull
  public static SearchAiThinkingResultLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a message naming the argument before anything is inflated, for callers that pass
    // null despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_ai_thinking_result_layout_view, parent);
    // Lookups search the parent's whole subtree, so views already in that parent that carry the
    // same ids can be matched as well.
    return bind(parent);
  }

  /**
   * For example, if searchLayoutThinking is absent, the icon lookup succeeds, the second check
   * breaks out, the last three views are never searched, and the message ends with
   * searchLayoutThinking.
   */
  @NonNull
  public static SearchAiThinkingResultLayoutViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.searchIconThinking;
      missingName = "searchIconThinking";
      AiSearchLoadingImageView searchIconThinking = rootView.findViewById(id);
      if (searchIconThinking == null) {
        break missingId;
      }

      id = R.id.searchLayoutThinking;
      missingName = "searchLayoutThinking";
      LinearLayout searchLayoutThinking = rootView.findViewById(id);
      if (searchLayoutThinking == null) {
        break missingId;
      }

      id = R.id.searchRvNoResult;
      missingName = "searchRvNoResult";
      RecyclerView searchRvNoResult = rootView.findViewById(id);
      if (searchRvNoResult == null) {
        break missingId;
      }

      id = R.id.searchRvResult;
      missingName = "searchRvResult";
      RecyclerView searchRvResult = rootView.findViewById(id);
      if (searchRvResult == null) {
        break missingId;
      }

      id = R.id.searchTvThinkingTitle;
      missingName = "searchTvThinkingTitle";
      DeepThinkingTextView searchTvThinkingTitle = rootView.findViewById(id);
      if (searchTvThinkingTitle == null) {
        break missingId;
      }

      return new SearchAiThinkingResultLayoutViewBinding(rootView, searchIconThinking,
          searchLayoutThinking, searchRvNoResult, searchRvResult, searchTvThinkingTitle);
    }
    // Reached only through a break, so missingName still holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

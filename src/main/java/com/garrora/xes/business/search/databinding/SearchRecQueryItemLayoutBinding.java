/*
 * Gives typed access to a recommended-query list item whose root is a LinearLayout holding one
 * required TextView. The inflate overloads create the item from its layout resource, optionally
 * attach it to a parent, and hand the result to bind, which checks that the child exists and wraps
 * both views.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchRecQueryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSearchResultRecommendItem;

  private SearchRecQueryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSearchResultRecommendItem) {
    this.rootView = rootView;
    this.tvSearchResultRecommendItem = tvSearchResultRecommendItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecQueryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecQueryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachment happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_rec_query_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecQueryItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "tvSearchResultRecommendItem";
      TextView tvSearchResultRecommendItem = (TextView) rootView.findViewById(R.id.tvSearchResultRecommendItem);
      if (tvSearchResultRecommendItem == null) {
        break missing;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout, so
      // bind expects this layout's root, not an arbitrary ancestor.
      return new SearchRecQueryItemLayoutBinding((LinearLayout) rootView,
          tvSearchResultRecommendItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

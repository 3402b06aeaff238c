/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent itself
 * becomes the binding's root rather than a newly created view. inflate adds the layout's content
 * to the parent and then calls bind on that parent, which resolves the delete icon and the text
 * view by ID and throws on the first one not found.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchQueryTagViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTagDelete;

  @NonNull
  public final TextView tvTagText;

  private SearchQueryTagViewLayoutBinding(@NonNull View rootView, @NonNull ImageView ivTagDelete,
      @NonNull TextView tvTagText) {
    this.rootView = rootView;
    this.ivTagDelete = ivTagDelete;
    this.tvTagText = tvTagText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQueryTagViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, so the lookups in bind search
    // parent and its descendants.
    inflater.inflate(R.layout.search_query_tag_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchQueryTagViewLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break reports the first absent view; if only
    // tvTagText is missing, the message ends in "tvTagText".
    missing: {
      missingId = "ivTagDelete";
      ImageView ivTagDelete = (ImageView) rootView.findViewById(R.id.ivTagDelete);
      if (ivTagDelete == null) {
        break missing;
      }

      missingId = "tvTagText";
      TextView tvTagText = (TextView) rootView.findViewById(R.id.tvTagText);
      if (tvTagText == null) {
        break missing;
      }

      return new SearchQueryTagViewLayoutBinding(rootView, ivTagDelete, tvTagText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

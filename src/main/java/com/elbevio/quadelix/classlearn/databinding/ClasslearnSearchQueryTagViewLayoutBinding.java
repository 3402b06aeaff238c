/*
 * Binds the query-tag view layout, which is inflated straight into a caller-supplied parent and
 * has no root of its own. inflate adds the layout's children to the parent and then binds the
 * parent itself, so getRoot returns that parent. bind checks the two child views in order and
 * reports the first missing one.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnSearchQueryTagViewLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTagDelete;

  @NonNull
  public final TextView tvTagText;

  private ClasslearnSearchQueryTagViewLayoutBinding(@NonNull View rootView,
      @NonNull ImageView ivTagDelete, @NonNull TextView tvTagText) {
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
  public static ClasslearnSearchQueryTagViewLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the parent, not a new view, is what bind
    // receives as the root.
    inflater.inflate(R.layout.classlearn_search_query_tag_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClasslearnSearchQueryTagViewLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to each view's name before its lookup, so a break carries that name to the
    // throw below. With both views absent, the message names ivTagDelete.
    missingId: {
      missingId = "ivTagDelete";
      ImageView ivTagDelete = (ImageView) rootView.findViewById(R.id.ivTagDelete);
      if (ivTagDelete == null) {
        break missingId;
      }

      missingId = "tvTagText";
      TextView tvTagText = (TextView) rootView.findViewById(R.id.tvTagText);
      if (tvTagText == null) {
        break missingId;
      }

      return new ClasslearnSearchQueryTagViewLayoutBinding(rootView, ivTagDelete, tvTagText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

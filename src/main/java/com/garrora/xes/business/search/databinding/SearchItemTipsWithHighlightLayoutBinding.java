/*
 * Binds a tips item whose root is a TextView and which must yield a TextView for the id
 * tvHighlightTips, possibly the root itself. The inflate overloads build the view without
 * attaching it and add it to a parent only on request, and bind does the single lookup and the
 * cast of the root.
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

public final class SearchItemTipsWithHighlightLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHighlightTips;

  private SearchItemTipsWithHighlightLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvHighlightTips) {
    this.rootView = rootView;
    this.tvHighlightTips = tvHighlightTips;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemTipsWithHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemTipsWithHighlightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens only through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.search_item_tips_with_highlight_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemTipsWithHighlightLayoutBinding bind(@NonNull View rootView) {
    TextView tvHighlightTips = rootView.findViewById(R.id.tvHighlightTips);
    if (tvHighlightTips == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvHighlightTips"));
    }

    // Fails with ClassCastException if the root handed to bind is not a TextView, even after the
    // lookup succeeded.
    return new SearchItemTipsWithHighlightLayoutBinding((TextView) rootView, tvHighlightTips);
  }
}

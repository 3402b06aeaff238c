/*
 * Binds a placeholder item whose whole layout is a single Space, so the binding carries no child
 * fields and only exposes the root. inflate creates it unattached, optionally adds it to the
 * parent, and bind wraps it.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchHistoryListItemPlaceholderBinding implements ViewBinding {
  @NonNull
  private final Space rootView;

  private SearchHistoryListItemPlaceholderBinding(@NonNull Space rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Space getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryListItemPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_history_list_item_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryListItemPlaceholderBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is the only null guard, and it raises a
    // NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a Space.
    return new SearchHistoryListItemPlaceholderBinding((Space) rootView);
  }
}

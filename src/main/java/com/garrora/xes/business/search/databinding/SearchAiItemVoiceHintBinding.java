/*
 * Binds a voice hint item, built from R.layout.search_ai_item_voice_hint, to an ImageView and a
 * TextView under a ConstraintLayout root. inflate creates the tree and calls bind, which finds the
 * two children by id, in order, and returns the binding or throws a NullPointerException naming
 * the first missing one.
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

public final class SearchAiItemVoiceHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView searchIvItemHint;

  @NonNull
  public final TextView searchTvItemHint;

  private SearchAiItemVoiceHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView searchIvItemHint, @NonNull TextView searchTvItemHint) {
    this.rootView = rootView;
    this.searchIvItemHint = searchIvItemHint;
    this.searchTvItemHint = searchTvItemHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAiItemVoiceHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false keeps the returned view as the item root, while parent, when
   * present, supplies layout params before the explicit addView.
   */
  @NonNull
  public static SearchAiItemVoiceHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_ai_item_voice_hint, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, because the return statement casts it.
   */
  @NonNull
  public static SearchAiItemVoiceHintBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup result records the field name and breaks here; with both views missing, the
    // message names searchIvItemHint.
    missingId: {
      id = R.id.searchIvItemHint;
      ImageView searchIvItemHint = rootView.findViewById(id);
      if (searchIvItemHint == null) {
        missingId = "searchIvItemHint";
        break missingId;
      }

      id = R.id.searchTvItemHint;
      TextView searchTvItemHint = rootView.findViewById(id);
      if (searchTvItemHint == null) {
        missingId = "searchTvItemHint";
        break missingId;
      }

      // Reached only after both lookups succeeded.
      return new SearchAiItemVoiceHintBinding((ConstraintLayout) rootView, searchIvItemHint,
          searchTvItemHint);
    }
    // Reached only through a break, so missingId always holds a field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

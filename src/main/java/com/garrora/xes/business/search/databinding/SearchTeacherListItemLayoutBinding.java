/*
 * Holds typed references for a teacher list item whose root is a SearchTeacherCardView. Both
 * inflate overloads build the root from the layout resource and pass it to bind. bind requires one
 * view with ID stcvTeacherCard and casts the root to the same card type.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.SearchTeacherCardView;

public final class SearchTeacherListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchTeacherCardView rootView;

  @NonNull
  public final SearchTeacherCardView stcvTeacherCard;

  private SearchTeacherListItemLayoutBinding(@NonNull SearchTeacherCardView rootView,
      @NonNull SearchTeacherCardView stcvTeacherCard) {
    this.rootView = rootView;
    this.stcvTeacherCard = stcvTeacherCard;
  }

  @Override
  @NonNull
  public SearchTeacherCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_teacher_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTeacherListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missing: {
      missingId = "stcvTeacherCard";
      // findViewById checks the root before its descendants, so if the root itself carries this
      // ID, stcvTeacherCard and getRoot() refer to the same view.
      SearchTeacherCardView stcvTeacherCard = (SearchTeacherCardView) rootView.findViewById(R.id.stcvTeacherCard);
      if (stcvTeacherCard == null) {
        break missing;
      }

      // The cast throws ClassCastException when bind is given a root of any other type.
      return new SearchTeacherListItemLayoutBinding((SearchTeacherCardView) rootView,
          stcvTeacherCard);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

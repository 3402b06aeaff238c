/*
 * Wraps one course card item layout: inflate builds it from
 * R.layout.search_ai_course_list_item_layout, and bind looks up the single required card by id and
 * returns a binding holding both the root and that card.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.AiSearchCourseCardView;

public final class SearchAiCourseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AiSearchCourseCardView rootView;

  @NonNull
  public final AiSearchCourseCardView sccvCourseCard;

  private SearchAiCourseListItemLayoutBinding(@NonNull AiSearchCourseCardView rootView,
      @NonNull AiSearchCourseCardView sccvCourseCard) {
    this.rootView = rootView;
    this.sccvCourseCard = sccvCourseCard;
  }

  @Override
  @NonNull
  public AiSearchCourseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAiCourseListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAiCourseListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_ai_course_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAiCourseListItemLayoutBinding bind(@NonNull View rootView) {
    // findViewById checks the view it is called on before its children, so the card can be the
    // root itself when the root carries this id.
    AiSearchCourseCardView sccvCourseCard = rootView.findViewById(R.id.sccvCourseCard);
    if (sccvCourseCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("sccvCourseCard"));
    }

    // The cast requires the root to be an AiSearchCourseCardView; a root of another type fails
    // here after the lookup succeeds.
    return new SearchAiCourseListItemLayoutBinding((AiSearchCourseCardView) rootView, sccvCourseCard
        );
  }
}

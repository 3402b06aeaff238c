/*
 * Binds a list item layout whose root is a SearchCourseCardView and which must also contain a view
 * of that type with id sccvCourseCard. inflate creates the item unattached unless asked otherwise,
 * and bind performs the single lookup, throwing when it fails.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.widget.SearchCourseCardView;

public final class SearchCourseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final SearchCourseCardView rootView;

  @NonNull
  public final SearchCourseCardView sccvCourseCard;

  private SearchCourseListItemLayoutBinding(@NonNull SearchCourseCardView rootView,
      @NonNull SearchCourseCardView sccvCourseCard) {
    this.rootView = rootView;
    this.sccvCourseCard = sccvCourseCard;
  }

  @Override
  @NonNull
  public SearchCourseCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCourseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_course_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCourseListItemLayoutBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the view it is called on, so if the root itself carries this
    // id, both fields refer to the same object.
    SearchCourseCardView sccvCourseCard = rootView.findViewById(R.id.sccvCourseCard);
    if (sccvCourseCard == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("sccvCourseCard"));
    }

    // The root cast throws ClassCastException if bind is given a view of another type.
    return new SearchCourseListItemLayoutBinding((SearchCourseCardView) rootView, sccvCourseCard);
  }
}

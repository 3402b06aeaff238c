/*
 * Binds a list item whose root is a CourseIntroduceView and requires a CourseIntroduceView with id
 * civIntroduceView somewhere in that root, the root itself included. Inflation creates the view
 * unattached and adds it to the parent only on request, and bind does the one lookup and the root
 * cast.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CourseIntroduceView;
import com.garrora.xes.business.search.R;

public final class SearchDiagnoseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CourseIntroduceView rootView;

  @NonNull
  public final CourseIntroduceView civIntroduceView;

  private SearchDiagnoseListItemLayoutBinding(@NonNull CourseIntroduceView rootView,
      @NonNull CourseIntroduceView civIntroduceView) {
    this.rootView = rootView;
    this.civIntroduceView = civIntroduceView;
  }

  @Override
  @NonNull
  public CourseIntroduceView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDiagnoseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDiagnoseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards means the method always binds the inflated
    // view, never the parent.
    View root = inflater.inflate(R.layout.search_diagnose_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDiagnoseListItemLayoutBinding bind(@NonNull View rootView) {
    // A miss throws at once with the field name; no labelled block is used because only one view
    // is checked.
    CourseIntroduceView civIntroduceView = rootView.findViewById(R.id.civIntroduceView);
    if (civIntroduceView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("civIntroduceView"));
    }

    return new SearchDiagnoseListItemLayoutBinding((CourseIntroduceView) rootView,
        civIntroduceView);
  }
}

/*
 * Binds the course group entry layout, a ConstraintLayout root with a group name text and a nested
 * RecyclerView for subjects. Both inflate overloads create the view without attaching it, attach
 * it to the parent only on request, and hand it to bind, which looks up the two children and casts
 * the root.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchCourseGroupListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSubjectList;

  @NonNull
  public final TextView tvGroupName;

  private SearchCourseGroupListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSubjectList, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.rvSubjectList = rvSubjectList;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCourseGroupListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because that branch calls parent.addView; with
   * false the parent may be null.
   */
  @NonNull
  public static SearchCourseGroupListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view as the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.search_course_group_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCourseGroupListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.rvSubjectList;
      missingName = "rvSubjectList";
      RecyclerView rvSubjectList = rootView.findViewById(id);
      if (rvSubjectList == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      missingName = "tvGroupName";
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root cast fails if the view passed to bind is
      // not a ConstraintLayout.
      return new SearchCourseGroupListItemLayoutBinding((ConstraintLayout) rootView, rvSubjectList,
          tvGroupName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

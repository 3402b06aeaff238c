/*
 * Gives typed references to the three required views of the activity_teacher_evaluate_list_view
 * layout, whose root must be a NestedScrollView. Either inflate method passes the new root to
 * bind, which looks up each child by id and throws with the first missing name.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.business.ucenter.R;

public final class ActivityTeacherEvaluateListViewBinding implements ViewBinding {
  /**
   * The root is typed as NestedScrollView, and the cast in bind enforces this.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * findViewById also tests the root, so if the root carries the nestedScrollView id, this field
   * is the same object as rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final XRecyclerView recyclerViewListView;

  @NonNull
  public final MultipleStatusLayout rewardMultipleStatusLayout;

  private ActivityTeacherEvaluateListViewBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull XRecyclerView recyclerViewListView,
      @NonNull MultipleStatusLayout rewardMultipleStatusLayout) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerViewListView = recyclerViewListView;
    this.rewardMultipleStatusLayout = rewardMultipleStatusLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false builds LayoutParams for the root but still returns the
    // root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_teacher_evaluate_list_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherEvaluateListViewBinding bind(@NonNull View rootView) {
    // The name of the first view that is not found is reported in the exception.
    String missingName;
    // Example: if recycler_view_list_view is absent, the break runs while missingName is
    // recyclerViewListView, and the throw below reports that name.
    missingId: {
      missingName = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingName = "recyclerViewListView";
      XRecyclerView recyclerViewListView = rootView.findViewById(R.id.recycler_view_list_view);
      if (recyclerViewListView == null) {
        break missingId;
      }

      missingName = "rewardMultipleStatusLayout";
      MultipleStatusLayout rewardMultipleStatusLayout = rootView.findViewById(R.id.reward_MultipleStatusLayout);
      if (rewardMultipleStatusLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a NestedScrollView.
      return new ActivityTeacherEvaluateListViewBinding((NestedScrollView) rootView,
          nestedScrollView, recyclerViewListView, rewardMultipleStatusLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}

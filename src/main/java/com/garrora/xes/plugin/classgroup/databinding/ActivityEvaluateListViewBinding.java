/*
 * Binds the activity_evaluate_list_view tree: a MultipleStatusLayout root holding an XRecyclerView
 * and a second MultipleStatusLayout. inflate inflates the layout without attaching, optionally
 * adds it to the parent, then calls bind. bind finds both children in order or throws a
 * NullPointerException naming the first one missing.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.plugin.classgroup.R;

public final class ActivityEvaluateListViewBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  /**
   * An XRecyclerView from the resource widget package, found by the recycler_view_list_view ID.
   */
  @NonNull
  public final XRecyclerView recyclerViewListView;

  @NonNull
  public final MultipleStatusLayout rewardMultipleStatusLayout;

  private ActivityEvaluateListViewBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull XRecyclerView recyclerViewListView,
      @NonNull MultipleStatusLayout rewardMultipleStatusLayout) {
    this.rootView = rootView;
    this.recyclerViewListView = recyclerViewListView;
    this.rewardMultipleStatusLayout = rewardMultipleStatusLayout;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluateListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is inflated without attaching, so bind gets that root and not the parent.
    // A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_evaluate_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateListViewBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the name of the binding field that could not be bound.
    int id;
    String missingId;
    // The recycler is checked first. If both views are missing, the exception names
    // recyclerViewListView.
    missingId: {
      id = R.id.recycler_view_list_view;
      XRecyclerView recyclerViewListView = rootView.findViewById(id);
      if (recyclerViewListView == null) {
        missingId = "recyclerViewListView";
        break missingId;
      }

      id = R.id.reward_MultipleStatusLayout;
      MultipleStatusLayout rewardMultipleStatusLayout = rootView.findViewById(id);
      if (rewardMultipleStatusLayout == null) {
        missingId = "rewardMultipleStatusLayout";
        break missingId;
      }

      // The root must be a MultipleStatusLayout, otherwise the cast throws ClassCastException.
      return new ActivityEvaluateListViewBinding((MultipleStatusLayout) rootView,
          recyclerViewListView, rewardMultipleStatusLayout);
    }
    // Reached only through a break, which always assigns missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

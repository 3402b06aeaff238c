/*
 * Binds the total-rank card layout, a ConstraintLayout root whose single bound child is a
 * PkTotalRankView. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and delegate to bind. bind finds the child by ID and returns the holder, or throws a
 * NullPointerException naming that ID when the view is absent.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.incentivelist.view.PkTotalRankView;

public final class OnlineXolscBusinessViewCardTotalRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference; it is found by R.id.pk_total_rank_view anywhere under the root.
   */
  @NonNull
  public final PkTotalRankView pkTotalRankView;

  private OnlineXolscBusinessViewCardTotalRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull PkTotalRankView pkTotalRankView) {
    this.rootView = rootView;
    this.pkTotalRankView = pkTotalRankView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewCardTotalRankBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardTotalRankBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is added to it is left to
    // attachToParent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_card_total_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewCardTotalRankBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // With a single lookup, the break path can only report R.id.pk_total_rank_view, and the
    // labelled block keeps the same failure shape as the multi-view bindings.
    missingId: {
      id = R.id.pk_total_rank_view;
      PkTotalRankView pkTotalRankView = (PkTotalRankView) rootView.findViewById(id);
      if (pkTotalRankView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // even when the child was found.
      return new OnlineXolscBusinessViewCardTotalRankBinding((ConstraintLayout) rootView,
          pkTotalRankView);
    }
    // Converts the missing ID into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

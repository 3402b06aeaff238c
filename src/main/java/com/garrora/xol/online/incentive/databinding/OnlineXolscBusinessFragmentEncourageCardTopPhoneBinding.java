/*
 * Binds the single achievement ViewStub of the encourage card top phone layout and its
 * ConstraintLayout root. inflate loads the layout unattached, optionally adds it to parent, then
 * bind looks up achievement_rank_view and throws NullPointerException with its resource name if it
 * is absent.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This stays the stub itself; after ViewStub.inflate the stub is removed from the hierarchy, so
   * later work uses the view that inflate returns.
   */
  @NonNull
  public final ViewStub achievementRankView;

  private OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding(
      @NonNull ConstraintLayout rootView, @NonNull ViewStub achievementRankView) {
    this.rootView = rootView;
    this.achievementRankView = achievementRankView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_encourage_card_top_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.achievement_rank_view;
      ViewStub achievementRankView = rootView.findViewById(id);
      if (achievementRankView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new OnlineXolscBusinessFragmentEncourageCardTopPhoneBinding((ConstraintLayout) rootView,
          achievementRankView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

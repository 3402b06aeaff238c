/*
 * Gives typed access to a layout whose root is a FrameLayout holding one required ImageView. Both
 * inflate overloads end in bind, and bind can also be called on a view that is already inflated;
 * it looks the image up by id and builds the holder, or throws when the image is missing, so a
 * holder never exists without it.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessLayoutAchievementRankStarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rankStarImg;

  private OnlineXolscBusinessLayoutAchievementRankStarItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView rankStarImg) {
    this.rootView = rootView;
    this.rankStarImg = rankStarImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAchievementRankStarItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAchievementRankStarItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but the parent still supplies layout
    // params; with true the inflater would return the parent instead, and bind would search the
    // wrong root.
    View root = inflater.inflate(R.layout.online_xolsc_business_layout_achievement_rank_star_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessLayoutAchievementRankStarItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.rank_star_img;
      ImageView rankStarImg = rootView.findViewById(id);
      if (rankStarImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new OnlineXolscBusinessLayoutAchievementRankStarItemBinding((FrameLayout) rootView,
          rankStarImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated phone achievement-rank layout, whose root view is itself the rank view, so
 * one object is exposed both as the root and as achievementRankView. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked, then hand the root to bind.
 * bind casts the root and builds the holder without any child lookups.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_pad.newclassroom.incentive.view.AchievementRankViewPhoneImpl;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessViewAchievementRankPhoneViewBinding implements ViewBinding {
  @NonNull
  private final AchievementRankViewPhoneImpl rootView;

  /**
   * Always the same instance as rootView, because bind passes the one cast root for both
   * constructor arguments.
   */
  @NonNull
  public final AchievementRankViewPhoneImpl achievementRankView;

  private OnlineXolscBusinessViewAchievementRankPhoneViewBinding(
      @NonNull AchievementRankViewPhoneImpl rootView,
      @NonNull AchievementRankViewPhoneImpl achievementRankView) {
    this.rootView = rootView;
    this.achievementRankView = achievementRankView;
  }

  @Override
  @NonNull
  public AchievementRankViewPhoneImpl getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewAchievementRankPhoneViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewAchievementRankPhoneViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params during inflation while attachment is
    // decided by the flag, so the value returned here is always the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_achievement_rank_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewAchievementRankPhoneViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be an AchievementRankViewPhoneImpl; any other root type makes this cast
    // throw ClassCastException, and no findViewById lookup is needed since the root is the only
    // bound view.
    AchievementRankViewPhoneImpl achievementRankView = (AchievementRankViewPhoneImpl) rootView;

    return new OnlineXolscBusinessViewAchievementRankPhoneViewBinding((AchievementRankViewPhoneImpl) rootView, achievementRankView);
  }
}

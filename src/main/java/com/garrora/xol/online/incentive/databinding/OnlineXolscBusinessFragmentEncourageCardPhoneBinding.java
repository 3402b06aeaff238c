/*
 * Holds typed references to the five children of the encourage card phone layout: an achievement
 * ViewStub, a LottieParentView, two RankListManagerView instances and a NoticeContainer. inflate
 * loads the layout unattached, adds it to parent when asked, and passes the root to bind. bind
 * checks each id in turn and fails fast on the first one missing. Only bind builds instances,
 * through the private constructor.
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

import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.base.NoticeContainer;
import com.garrora.xol.online.incentive.newclass.ranklist.view.RankListManagerView;

public final class OnlineXolscBusinessFragmentEncourageCardPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Points at the ViewStub itself; once ViewStub.inflate runs, the stub leaves the hierarchy, so
   * the inflated content comes from that call's return value, not from this field.
   */
  @NonNull
  public final ViewStub achievementRankView;

  @NonNull
  public final LottieParentView animationView;

  /**
   * Two fields share the RankListManagerView type; they are told apart only by their ids,
   * direct_point_card_view_manager and rank_list_card_view_manager.
   */
  @NonNull
  public final RankListManagerView directPointCardViewManager;

  @NonNull
  public final NoticeContainer noticeContainer;

  @NonNull
  public final RankListManagerView rankListCardViewManager;

  private OnlineXolscBusinessFragmentEncourageCardPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub achievementRankView, @NonNull LottieParentView animationView,
      @NonNull RankListManagerView directPointCardViewManager,
      @NonNull NoticeContainer noticeContainer,
      @NonNull RankListManagerView rankListCardViewManager) {
    this.rootView = rootView;
    this.achievementRankView = achievementRankView;
    this.animationView = animationView;
    this.directPointCardViewManager = directPointCardViewManager;
    this.noticeContainer = noticeContainer;
    this.rankListCardViewManager = rankListCardViewManager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentEncourageCardPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentEncourageCardPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_encourage_card_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentEncourageCardPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so on a break id names the missing child. A
    // layout without notice_container, for instance, gets through the first three checks and then
    // throws with that id's resource name.
    missingId: {
      id = R.id.achievement_rank_view;
      ViewStub achievementRankView = rootView.findViewById(id);
      if (achievementRankView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // findViewById is generic, so a view with this id but of another class throws
      // ClassCastException here rather than the missing-id exception below.
      LottieParentView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.direct_point_card_view_manager;
      RankListManagerView directPointCardViewManager = rootView.findViewById(id);
      if (directPointCardViewManager == null) {
        break missingId;
      }

      id = R.id.notice_container;
      NoticeContainer noticeContainer = rootView.findViewById(id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.rank_list_card_view_manager;
      RankListManagerView rankListCardViewManager = rootView.findViewById(id);
      if (rankListCardViewManager == null) {
        break missingId;
      }

      return new OnlineXolscBusinessFragmentEncourageCardPhoneBinding((ConstraintLayout) rootView,
          achievementRankView, animationView, directPointCardViewManager, noticeContainer,
          rankListCardViewManager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

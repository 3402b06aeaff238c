/*
 * Binds the achievement list-item layout, a FrameLayout root with ten required children (images,
 * text views and one plain view), to public final fields. Either inflate overload creates the view
 * tree and hands it to bind, which checks each child id in a fixed order and stops at the first
 * one absent. The binding holds no other state, so each row view gets its own instance and the
 * fields stay valid for as long as that view tree exists.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscBusinessAchieveAdapterViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bgAchievementView;

  @NonNull
  public final View bgLeftView;

  @NonNull
  public final ImageView firstColorImg;

  @NonNull
  public final ImageView gemstoneImg;

  @NonNull
  public final TextView gemstoneNumTxv;

  @NonNull
  public final TextView groupLevelTxv;

  @NonNull
  public final TextView groupNameTxv;

  @NonNull
  public final ImageView groupRankIconImg;

  @NonNull
  public final ImageView rankTitleImg;

  @NonNull
  public final TextView rankTitleTv;

  private OnlineXolscBusinessAchieveAdapterViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bgAchievementView, @NonNull View bgLeftView,
      @NonNull ImageView firstColorImg, @NonNull ImageView gemstoneImg,
      @NonNull TextView gemstoneNumTxv, @NonNull TextView groupLevelTxv,
      @NonNull TextView groupNameTxv, @NonNull ImageView groupRankIconImg,
      @NonNull ImageView rankTitleImg, @NonNull TextView rankTitleTv) {
    this.rootView = rootView;
    this.bgAchievementView = bgAchievementView;
    this.bgLeftView = bgLeftView;
    this.firstColorImg = firstColorImg;
    this.gemstoneImg = gemstoneImg;
    this.gemstoneNumTxv = gemstoneNumTxv;
    this.groupLevelTxv = groupLevelTxv;
    this.groupNameTxv = groupNameTxv;
    this.groupRankIconImg = groupRankIconImg;
    this.rankTitleImg = rankTitleImg;
    this.rankTitleTv = rankTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessAchieveAdapterViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Binding without a parent leaves the root with no layout params from a parent; callers that
    // place the row in a list would pass the list as parent through the three-argument overload
    // instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessAchieveAdapterViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only, and attachToParent true then adds the
    // root itself; that branch needs a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.online_xolsc_business_achieve_adapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessAchieveAdapterViewBinding bind(@NonNull View rootView) {
    // Any required view that is missing breaks out to the error below with its id.
    int id;
    // The id variable is reassigned before each lookup, so a break leaves it holding the id that
    // failed; if gemstone_img is absent, the three earlier views are found, id is
    // R.id.gemstone_img, and the message names that entry.
    missingId: {
      id = R.id.bg_achievement_view;
      ImageView bgAchievementView = rootView.findViewById(id);
      if (bgAchievementView == null) {
        break missingId;
      }

      id = R.id.bg_left_view;
      // Typed as plain View, so a view of any class at this id satisfies the check.
      View bgLeftView = rootView.findViewById(id);
      if (bgLeftView == null) {
        break missingId;
      }

      id = R.id.first_color_img;
      ImageView firstColorImg = rootView.findViewById(id);
      if (firstColorImg == null) {
        break missingId;
      }

      id = R.id.gemstone_img;
      ImageView gemstoneImg = rootView.findViewById(id);
      if (gemstoneImg == null) {
        break missingId;
      }

      id = R.id.gemstone_num_txv;
      TextView gemstoneNumTxv = rootView.findViewById(id);
      if (gemstoneNumTxv == null) {
        break missingId;
      }

      id = R.id.group_level_txv;
      TextView groupLevelTxv = rootView.findViewById(id);
      if (groupLevelTxv == null) {
        break missingId;
      }

      id = R.id.group_name_txv;
      TextView groupNameTxv = rootView.findViewById(id);
      if (groupNameTxv == null) {
        break missingId;
      }

      id = R.id.group_rank_icon_img;
      ImageView groupRankIconImg = rootView.findViewById(id);
      if (groupRankIconImg == null) {
        break missingId;
      }

      id = R.id.rank_title_img;
      ImageView rankTitleImg = rootView.findViewById(id);
      if (rankTitleImg == null) {
        break missingId;
      }

      id = R.id.rank_title_tv;
      TextView rankTitleTv = rootView.findViewById(id);
      if (rankTitleTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to pass; otherwise a ClassCastException is
      // thrown, not the missing-view error.
      return new OnlineXolscBusinessAchieveAdapterViewBinding((FrameLayout) rootView,
          bgAchievementView, bgLeftView, firstColorImg, gemstoneImg, gemstoneNumTxv, groupLevelTxv,
          groupNameTxv, groupRankIconImg, rankTitleImg, rankTitleTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

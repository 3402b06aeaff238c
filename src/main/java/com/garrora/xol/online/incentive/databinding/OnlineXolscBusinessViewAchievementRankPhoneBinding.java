/*
 * Holds typed references to the 34 views of the phone layout for the achievement rank screen.
 * Callers get an instance either from inflate, which builds the layout and hands its root to bind,
 * or by calling bind on an existing view that holds that layout. bind makes 33 id lookups in a
 * fixed order, plus one cast of the root, and returns a binding only when every one succeeds.
 * Otherwise it throws for the first id it cannot find. The private constructor only stores what
 * bind found, so every public field of a returned binding refers to a live view in the root's
 * tree.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view.AchievementProgressView;

public final class OnlineXolscBusinessViewAchievementRankPhoneBinding implements ViewBinding {
  /**
   * Same object as groupRootView: bind casts the one root view once for that field and once for
   * this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever class sits under achievement_cover_white_bg is accepted
   * without a cast; line1, achievementGroupBg and topSplitVerticalView behave the same.
   */
  @NonNull
  public final View achievementCoverWhiteBg;

  @NonNull
  public final View achievementGroupBg;

  @NonNull
  public final ImageView emptyGroupImg;

  @NonNull
  public final ImageView goldCoinsNumImg;

  @NonNull
  public final TextView goldCoinsNumTxv;

  @NonNull
  public final ConstraintLayout groupContent;

  /**
   * Needs a CircleImageView under group_content_bg_img; any other class throws ClassCastException
   * during bind.
   */
  @NonNull
  public final CircleImageView groupContentBgImg;

  @NonNull
  public final ImageView groupGoldCoinsNumImg;

  @NonNull
  public final TextView groupGoldCoinsNumTxv;

  @NonNull
  public final RecyclerView groupMemberRy;

  @NonNull
  public final TextView groupNameTxv;

  @NonNull
  public final ImageView groupRankIconImg;

  @NonNull
  public final LinearLayout groupRankLoadError;

  @NonNull
  public final ProgressBar groupRankLoading;

  @NonNull
  public final RecyclerView groupRankRecycler;

  @NonNull
  public final TextView groupRankTxv;

  /**
   * Not looked up by id. bind sets it to the root itself, so it can never trigger the absent-view
   * exception, and it refers to the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout groupRootView;

  @NonNull
  public final ConstraintLayout groupTitle;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to the views it
   * references. Those references are set in the layout, not here.
   */
  @NonNull
  public final Group groupViewGroup;

  @NonNull
  public final CircleImageView headRoundImg;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView loadErrorBtn;

  @NonNull
  public final ImageView loadErrorImage;

  @NonNull
  public final TextView loadErrorText;

  @NonNull
  public final TextView nameRankTxv;

  /**
   * Requires an AchievementProgressView under progress_view, or bind throws ClassCastException at
   * that lookup.
   */
  @NonNull
  public final AchievementProgressView progressView;

  @NonNull
  public final TextView scoreTitle;

  /**
   * This NestedScrollView and the three RecyclerView fields are found by the same subtree search
   * as every other view, so each may be nested at any depth below the root.
   */
  @NonNull
  public final NestedScrollView scrollContentLin;

  @NonNull
  public final RecyclerView starRankRecycler;

  @NonNull
  public final ImageView supportNumImg;

  @NonNull
  public final TextView supportNumTxv;

  @NonNull
  public final ImageView titleRankImg;

  @NonNull
  public final View topSplitVerticalView;

  private OnlineXolscBusinessViewAchievementRankPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View achievementCoverWhiteBg, @NonNull View achievementGroupBg,
      @NonNull ImageView emptyGroupImg, @NonNull ImageView goldCoinsNumImg,
      @NonNull TextView goldCoinsNumTxv, @NonNull ConstraintLayout groupContent,
      @NonNull CircleImageView groupContentBgImg, @NonNull ImageView groupGoldCoinsNumImg,
      @NonNull TextView groupGoldCoinsNumTxv, @NonNull RecyclerView groupMemberRy,
      @NonNull TextView groupNameTxv, @NonNull ImageView groupRankIconImg,
      @NonNull LinearLayout groupRankLoadError, @NonNull ProgressBar groupRankLoading,
      @NonNull RecyclerView groupRankRecycler, @NonNull TextView groupRankTxv,
      @NonNull ConstraintLayout groupRootView, @NonNull ConstraintLayout groupTitle,
      @NonNull Group groupViewGroup, @NonNull CircleImageView headRoundImg,
      @NonNull ImageView ivBanner, @NonNull View line1, @NonNull TextView loadErrorBtn,
      @NonNull ImageView loadErrorImage, @NonNull TextView loadErrorText,
      @NonNull TextView nameRankTxv, @NonNull AchievementProgressView progressView,
      @NonNull TextView scoreTitle, @NonNull NestedScrollView scrollContentLin,
      @NonNull RecyclerView starRankRecycler, @NonNull ImageView supportNumImg,
      @NonNull TextView supportNumTxv, @NonNull ImageView titleRankImg,
      @NonNull View topSplitVerticalView) {
    // Stores each argument unchanged. When called from bind, rootView and groupRootView receive
    // the same object.
    this.rootView = rootView;
    this.achievementCoverWhiteBg = achievementCoverWhiteBg;
    this.achievementGroupBg = achievementGroupBg;
    this.emptyGroupImg = emptyGroupImg;
    this.goldCoinsNumImg = goldCoinsNumImg;
    this.goldCoinsNumTxv = goldCoinsNumTxv;
    this.groupContent = groupContent;
    this.groupContentBgImg = groupContentBgImg;
    this.groupGoldCoinsNumImg = groupGoldCoinsNumImg;
    this.groupGoldCoinsNumTxv = groupGoldCoinsNumTxv;
    this.groupMemberRy = groupMemberRy;
    this.groupNameTxv = groupNameTxv;
    this.groupRankIconImg = groupRankIconImg;
    this.groupRankLoadError = groupRankLoadError;
    this.groupRankLoading = groupRankLoading;
    this.groupRankRecycler = groupRankRecycler;
    this.groupRankTxv = groupRankTxv;
    this.groupRootView = groupRootView;
    this.groupTitle = groupTitle;
    this.groupViewGroup = groupViewGroup;
    this.headRoundImg = headRoundImg;
    this.ivBanner = ivBanner;
    this.line1 = line1;
    this.loadErrorBtn = loadErrorBtn;
    this.loadErrorImage = loadErrorImage;
    this.loadErrorText = loadErrorText;
    this.nameRankTxv = nameRankTxv;
    this.progressView = progressView;
    this.scoreTitle = scoreTitle;
    this.scrollContentLin = scrollContentLin;
    this.starRankRecycler = starRankRecycler;
    this.supportNumImg = supportNumImg;
    this.supportNumTxv = supportNumTxv;
    this.titleRankImg = titleRankImg;
    this.topSplitVerticalView = topSplitVerticalView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, which holds because bind casts it to that type
    // before construction.
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessViewAchievementRankPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent layout params and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewAchievementRankPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; attaching happens solely
    // through the addView below.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_achievement_rank_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewAchievementRankPhoneBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // The lookups run in field order, not layout order, so when several ids are absent, the one
    // earliest in this sequence is reported. Each lookup is a separate depth-first search from the
    // root.
    missingId: {
      id = R.id.achievement_cover_white_bg;
      // findViewById also tests the root's own id. If an id occurs more than once, the first match
      // of the depth-first search is the one bound.
      View achievementCoverWhiteBg = rootView.findViewById(id);
      if (achievementCoverWhiteBg == null) {
        break missingId;
      }

      id = R.id.achievement_group_bg;
      View achievementGroupBg = rootView.findViewById(id);
      if (achievementGroupBg == null) {
        break missingId;
      }

      id = R.id.empty_group_img;
      ImageView emptyGroupImg = rootView.findViewById(id);
      if (emptyGroupImg == null) {
        break missingId;
      }

      id = R.id.gold_coins_num_img;
      ImageView goldCoinsNumImg = rootView.findViewById(id);
      if (goldCoinsNumImg == null) {
        break missingId;
      }

      id = R.id.gold_coins_num_txv;
      TextView goldCoinsNumTxv = rootView.findViewById(id);
      if (goldCoinsNumTxv == null) {
        break missingId;
      }

      id = R.id.group_content;
      ConstraintLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_content_bg_img;
      // The assignment casts the result to CircleImageView, so a plain ImageView under this id
      // fails with ClassCastException, not with the absent-view message.
      CircleImageView groupContentBgImg = rootView.findViewById(id);
      if (groupContentBgImg == null) {
        break missingId;
      }

      id = R.id.group_gold_coins_num_img;
      ImageView groupGoldCoinsNumImg = rootView.findViewById(id);
      if (groupGoldCoinsNumImg == null) {
        break missingId;
      }

      id = R.id.group_gold_coins_num_txv;
      TextView groupGoldCoinsNumTxv = rootView.findViewById(id);
      if (groupGoldCoinsNumTxv == null) {
        break missingId;
      }

      id = R.id.group_member_ry;
      RecyclerView groupMemberRy = rootView.findViewById(id);
      if (groupMemberRy == null) {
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

      id = R.id.group_rank_load_error;
      LinearLayout groupRankLoadError = rootView.findViewById(id);
      if (groupRankLoadError == null) {
        break missingId;
      }

      id = R.id.group_rank_loading;
      ProgressBar groupRankLoading = rootView.findViewById(id);
      if (groupRankLoading == null) {
        break missingId;
      }

      id = R.id.group_rank_recycler;
      RecyclerView groupRankRecycler = rootView.findViewById(id);
      if (groupRankRecycler == null) {
        break missingId;
      }

      id = R.id.group_rank_txv;
      TextView groupRankTxv = rootView.findViewById(id);
      if (groupRankTxv == null) {
        break missingId;
      }

      // The cast sits between the 16th and 17th lookups. A root that is not a ConstraintLayout
      // throws ClassCastException here, after 16 successful searches and before group_title is
      // checked. An absent group_title is therefore never reported for such a root.
      ConstraintLayout groupRootView = (ConstraintLayout) rootView;

      id = R.id.group_title;
      ConstraintLayout groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.group_view_group;
      // Group is a View subclass, so findViewById can return it like any other child.
      Group groupViewGroup = rootView.findViewById(id);
      if (groupViewGroup == null) {
        break missingId;
      }

      id = R.id.head_round_img;
      CircleImageView headRoundImg = rootView.findViewById(id);
      if (headRoundImg == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.load_error_btn;
      TextView loadErrorBtn = rootView.findViewById(id);
      if (loadErrorBtn == null) {
        break missingId;
      }

      id = R.id.load_error_image;
      ImageView loadErrorImage = rootView.findViewById(id);
      if (loadErrorImage == null) {
        break missingId;
      }

      id = R.id.load_error_text;
      TextView loadErrorText = rootView.findViewById(id);
      if (loadErrorText == null) {
        break missingId;
      }

      id = R.id.name_rank_txv;
      TextView nameRankTxv = rootView.findViewById(id);
      if (nameRankTxv == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // If progress_view holds a view of another class, ClassCastException is thrown here and the
      // remaining six lookups are skipped.
      AchievementProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = rootView.findViewById(id);
      if (scoreTitle == null) {
        break missingId;
      }

      id = R.id.scroll_content_lin;
      NestedScrollView scrollContentLin = rootView.findViewById(id);
      if (scrollContentLin == null) {
        break missingId;
      }

      id = R.id.star_rank_recycler;
      RecyclerView starRankRecycler = rootView.findViewById(id);
      if (starRankRecycler == null) {
        break missingId;
      }

      id = R.id.support_num_img;
      ImageView supportNumImg = rootView.findViewById(id);
      if (supportNumImg == null) {
        break missingId;
      }

      id = R.id.support_num_txv;
      TextView supportNumTxv = rootView.findViewById(id);
      if (supportNumTxv == null) {
        break missingId;
      }

      id = R.id.title_rank_img;
      ImageView titleRankImg = rootView.findViewById(id);
      if (titleRankImg == null) {
        break missingId;
      }

      id = R.id.top_split_vertical_view;
      View topSplitVerticalView = rootView.findViewById(id);
      if (topSplitVerticalView == null) {
        break missingId;
      }

      // Repeats the ConstraintLayout cast made for groupRootView. It cannot fail at this point,
      // because a wrong root type would already have thrown there.
      return new OnlineXolscBusinessViewAchievementRankPhoneBinding((ConstraintLayout) rootView,
          achievementCoverWhiteBg, achievementGroupBg, emptyGroupImg, goldCoinsNumImg,
          goldCoinsNumTxv, groupContent, groupContentBgImg, groupGoldCoinsNumImg,
          groupGoldCoinsNumTxv, groupMemberRy, groupNameTxv, groupRankIconImg, groupRankLoadError,
          groupRankLoading, groupRankRecycler, groupRankTxv, groupRootView, groupTitle,
          groupViewGroup, headRoundImg, ivBanner, line1, loadErrorBtn, loadErrorImage,
          loadErrorText, nameRankTxv, progressView, scoreTitle, scrollContentLin, starRankRecycler,
          supportNumImg, supportNumTxv, titleRankImg, topSplitVerticalView);
    }
    // Example: if group_title and iv_banner are both absent, the break at group_title comes first,
    // so id holds R.id.group_title and the message ends with that full name in
    // package:id/group_title form. iv_banner is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

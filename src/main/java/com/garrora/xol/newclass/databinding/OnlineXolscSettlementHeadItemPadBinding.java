/*
 * Binds the views of the online_xolsc_settlement_head_item_pad layout to typed final fields, so
 * callers reach each view without their own lookups. The inflate methods build the layout from
 * resources and pass its root to bind. bind looks up 35 views by id under that root in a fixed
 * order and stops at the first id it cannot find. Only when every lookup succeeds does it call the
 * private constructor, which stores the root and each view. A missing view surfaces at binding
 * time as a NullPointerException naming the resource, not as a null field met later.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.personsettlement.view.PersonBadgeView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.numbertextview.RiseNumberTextView;

/**
 * Holds the root of one inflated copy of the layout plus typed references to 35 of its
 * descendants. An instance is made only by bind, after every lookup has succeeded, so no field is
 * null and all of them belong to the same view tree.
 */
public final class OnlineXolscSettlementHeadItemPadBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * is given to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are final and assigned once in the constructor, so a holder that keeps
   * this binding keeps the whole view tree reachable. To bind a different tree, create a new
   * binding rather than reassigning views.
   */
  @NonNull
  public final TextView addScoreTxv;

  @NonNull
  public final ConstraintLayout clSettlementPersionContainer;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final ImageView ivSettlementPersionPerformance;

  @NonNull
  public final ImageView ivSettlementPersionPerformanceBgLight;

  @NonNull
  public final LottieParentView ivSettlementPersonBox;

  @NonNull
  public final ImageView ivSettlementPersonHead;

  @NonNull
  public final TextView ivSettlementPersonJinbi;

  @NonNull
  public final TextView ivSettlementPersonName;

  @NonNull
  public final TextView ivSettlementTopGreatCount;

  @NonNull
  public final ImageView ivSettlementTopGreatIcon;

  @NonNull
  public final ImageView ivSettlementTopIntegralIcon;

  @NonNull
  public final TextView ivSettlementTopJoinPercent;

  @NonNull
  public final TextView ivSettlementTopJoinPrefix;

  @NonNull
  public final ImageView ivSettlementTopRightInfoIcon;

  @NonNull
  public final TextView ivSettlementTopRightPercent;

  @NonNull
  public final TextView ivSettlementTopRightPrefix;

  @NonNull
  public final ImageView ivSettlementTopTitle;

  @NonNull
  public final LinearLayout llSettlementCorrectRateTooltip;

  @NonNull
  public final ConstraintLayout llSettlementGroupInfoTop;

  @NonNull
  public final LinearLayout llSettlementPersionInfoTop;

  @NonNull
  public final LottieParentView movingLottle;

  @NonNull
  public final PersonBadgeView pbadgeSettlementTopPadgeContainer;

  @NonNull
  public final RiseNumberTextView rtvSettlementGroupCount;

  @NonNull
  public final RecyclerView rtvSettlementGroupList;

  @NonNull
  public final ImageView rtvSettlementIvGroupScore;

  @NonNull
  public final ImageView rtvSettlementIvGroupTitle;

  @NonNull
  public final RiseNumberTextView rtvSettlementTopGoldCount;

  /**
   * Typed as plain View, like horizontalLine1, so only View methods are available through this
   * field without a cast.
   */
  @NonNull
  public final View scoreGuideline;

  @NonNull
  public final LinearLayout scoreLin;

  @NonNull
  public final ImageView topIntegralIcon;

  @NonNull
  public final TextView topIntegralScore;

  @NonNull
  public final TextView tvSettlementCorrectRateTooltipText;

  @NonNull
  public final TextView tvSettlementPersionWallLeftText;

  @NonNull
  public final TextView tvSettlementPersionWallRightText;

  /**
   * Only stores its arguments and checks nothing itself, relying on bind, its only caller, to have
   * found every argument under the same root. The parameter order must match the argument list in
   * bind: many neighbouring parameters share a type, so swapping two TextViews would still compile
   * and silently bind the wrong views.
   */
  private OnlineXolscSettlementHeadItemPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addScoreTxv, @NonNull ConstraintLayout clSettlementPersionContainer,
      @NonNull View horizontalLine1, @NonNull ImageView ivSettlementPersionPerformance,
      @NonNull ImageView ivSettlementPersionPerformanceBgLight,
      @NonNull LottieParentView ivSettlementPersonBox, @NonNull ImageView ivSettlementPersonHead,
      @NonNull TextView ivSettlementPersonJinbi, @NonNull TextView ivSettlementPersonName,
      @NonNull TextView ivSettlementTopGreatCount, @NonNull ImageView ivSettlementTopGreatIcon,
      @NonNull ImageView ivSettlementTopIntegralIcon, @NonNull TextView ivSettlementTopJoinPercent,
      @NonNull TextView ivSettlementTopJoinPrefix, @NonNull ImageView ivSettlementTopRightInfoIcon,
      @NonNull TextView ivSettlementTopRightPercent, @NonNull TextView ivSettlementTopRightPrefix,
      @NonNull ImageView ivSettlementTopTitle, @NonNull LinearLayout llSettlementCorrectRateTooltip,
      @NonNull ConstraintLayout llSettlementGroupInfoTop,
      @NonNull LinearLayout llSettlementPersionInfoTop, @NonNull LottieParentView movingLottle,
      @NonNull PersonBadgeView pbadgeSettlementTopPadgeContainer,
      @NonNull RiseNumberTextView rtvSettlementGroupCount,
      @NonNull RecyclerView rtvSettlementGroupList, @NonNull ImageView rtvSettlementIvGroupScore,
      @NonNull ImageView rtvSettlementIvGroupTitle,
      @NonNull RiseNumberTextView rtvSettlementTopGoldCount, @NonNull View scoreGuideline,
      @NonNull LinearLayout scoreLin, @NonNull ImageView topIntegralIcon,
      @NonNull TextView topIntegralScore, @NonNull TextView tvSettlementCorrectRateTooltipText,
      @NonNull TextView tvSettlementPersionWallLeftText,
      @NonNull TextView tvSettlementPersionWallRightText) {
    this.rootView = rootView;
    this.addScoreTxv = addScoreTxv;
    this.clSettlementPersionContainer = clSettlementPersionContainer;
    this.horizontalLine1 = horizontalLine1;
    this.ivSettlementPersionPerformance = ivSettlementPersionPerformance;
    this.ivSettlementPersionPerformanceBgLight = ivSettlementPersionPerformanceBgLight;
    this.ivSettlementPersonBox = ivSettlementPersonBox;
    this.ivSettlementPersonHead = ivSettlementPersonHead;
    this.ivSettlementPersonJinbi = ivSettlementPersonJinbi;
    this.ivSettlementPersonName = ivSettlementPersonName;
    this.ivSettlementTopGreatCount = ivSettlementTopGreatCount;
    this.ivSettlementTopGreatIcon = ivSettlementTopGreatIcon;
    this.ivSettlementTopIntegralIcon = ivSettlementTopIntegralIcon;
    this.ivSettlementTopJoinPercent = ivSettlementTopJoinPercent;
    this.ivSettlementTopJoinPrefix = ivSettlementTopJoinPrefix;
    this.ivSettlementTopRightInfoIcon = ivSettlementTopRightInfoIcon;
    this.ivSettlementTopRightPercent = ivSettlementTopRightPercent;
    this.ivSettlementTopRightPrefix = ivSettlementTopRightPrefix;
    this.ivSettlementTopTitle = ivSettlementTopTitle;
    this.llSettlementCorrectRateTooltip = llSettlementCorrectRateTooltip;
    this.llSettlementGroupInfoTop = llSettlementGroupInfoTop;
    this.llSettlementPersionInfoTop = llSettlementPersionInfoTop;
    this.movingLottle = movingLottle;
    this.pbadgeSettlementTopPadgeContainer = pbadgeSettlementTopPadgeContainer;
    this.rtvSettlementGroupCount = rtvSettlementGroupCount;
    this.rtvSettlementGroupList = rtvSettlementGroupList;
    this.rtvSettlementIvGroupScore = rtvSettlementIvGroupScore;
    this.rtvSettlementIvGroupTitle = rtvSettlementIvGroupTitle;
    this.rtvSettlementTopGoldCount = rtvSettlementTopGoldCount;
    this.scoreGuideline = scoreGuideline;
    this.scoreLin = scoreLin;
    this.topIntegralIcon = topIntegralIcon;
    this.topIntegralScore = topIntegralScore;
    this.tvSettlementCorrectRateTooltipText = tvSettlementCorrectRateTooltipText;
    this.tvSettlementPersionWallLeftText = tvSettlementPersionWallLeftText;
    this.tvSettlementPersionWallRightText = tvSettlementPersionWallRightText;
  }

  /**
   * Returns the same instance bind received, the layout's own root, and never the parent passed to
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. Without a parent, LayoutInflater cannot turn the
   * layout_ attributes on the layout's root element into layout params. The caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static OnlineXolscSettlementHeadItemPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because the method calls addView on it directly.
   */
  @NonNull
  public static OnlineXolscSettlementHeadItemPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, which is the view bind needs. A non-null parent still lets the root's layout_
    // attributes become layout params of the parent's type. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.online_xolsc_settlement_head_item_pad, parent, false);
    // addView appends root after any existing children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView. So when attachToParent is true and bind throws,
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Each lookup uses findViewById, which searches rootView itself and all its descendants.
   * rootView must itself be a ConstraintLayout, and its tree must hold every id listed below.
   */
  @NonNull
  public static OnlineXolscSettlementHeadItemPadBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found. It is declared outside the labelled block so the code after the block can read
    // it.
    int id;
    // Each lookup below breaks out of this labelled block on null, skipping the remaining ones, so
    // the constructor call at the end is reached only when all 35 views exist. Lookups run in the
    // listed order, so when several ids are missing the exception names the first. For example,
    // with both horizontal_line_1 and score_lin absent, the message names horizontal_line_1.
    missingId: {
      id = R.id.add_score_txv;
      // findViewById returns the first match it finds, so an id used twice in the layout yields
      // whichever view the search meets first. The result is cast to the declared type on
      // assignment, so a view of another class under this id throws ClassCastException here
      // instead of the missing-id error.
      TextView addScoreTxv = rootView.findViewById(id);
      if (addScoreTxv == null) {
        break missingId;
      }

      id = R.id.cl_settlement_persion_container;
      ConstraintLayout clSettlementPersionContainer = rootView.findViewById(id);
      if (clSettlementPersionContainer == null) {
        break missingId;
      }

      id = R.id.horizontal_line_1;
      View horizontalLine1 = rootView.findViewById(id);
      if (horizontalLine1 == null) {
        break missingId;
      }

      id = R.id.iv_settlement_persion_performance;
      ImageView ivSettlementPersionPerformance = rootView.findViewById(id);
      if (ivSettlementPersionPerformance == null) {
        break missingId;
      }

      id = R.id.iv_settlement_persion_performance_bg_light;
      ImageView ivSettlementPersionPerformanceBgLight = rootView.findViewById(id);
      if (ivSettlementPersionPerformanceBgLight == null) {
        break missingId;
      }

      id = R.id.iv_settlement_person_box;
      LottieParentView ivSettlementPersonBox = rootView.findViewById(id);
      if (ivSettlementPersonBox == null) {
        break missingId;
      }

      id = R.id.iv_settlement_person_head;
      ImageView ivSettlementPersonHead = rootView.findViewById(id);
      if (ivSettlementPersonHead == null) {
        break missingId;
      }

      id = R.id.iv_settlement_person_jinbi;
      TextView ivSettlementPersonJinbi = rootView.findViewById(id);
      if (ivSettlementPersonJinbi == null) {
        break missingId;
      }

      id = R.id.iv_settlement_person_name;
      TextView ivSettlementPersonName = rootView.findViewById(id);
      if (ivSettlementPersonName == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_great_count;
      TextView ivSettlementTopGreatCount = rootView.findViewById(id);
      if (ivSettlementTopGreatCount == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_great_icon;
      ImageView ivSettlementTopGreatIcon = rootView.findViewById(id);
      if (ivSettlementTopGreatIcon == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_integral_icon;
      ImageView ivSettlementTopIntegralIcon = rootView.findViewById(id);
      if (ivSettlementTopIntegralIcon == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_join_percent;
      TextView ivSettlementTopJoinPercent = rootView.findViewById(id);
      if (ivSettlementTopJoinPercent == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_join_prefix;
      TextView ivSettlementTopJoinPrefix = rootView.findViewById(id);
      if (ivSettlementTopJoinPrefix == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_right_info_icon;
      ImageView ivSettlementTopRightInfoIcon = rootView.findViewById(id);
      if (ivSettlementTopRightInfoIcon == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_right_percent;
      TextView ivSettlementTopRightPercent = rootView.findViewById(id);
      if (ivSettlementTopRightPercent == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_right_prefix;
      TextView ivSettlementTopRightPrefix = rootView.findViewById(id);
      if (ivSettlementTopRightPrefix == null) {
        break missingId;
      }

      id = R.id.iv_settlement_top_title;
      ImageView ivSettlementTopTitle = rootView.findViewById(id);
      if (ivSettlementTopTitle == null) {
        break missingId;
      }

      id = R.id.ll_settlement_correct_rate_tooltip;
      LinearLayout llSettlementCorrectRateTooltip = rootView.findViewById(id);
      if (llSettlementCorrectRateTooltip == null) {
        break missingId;
      }

      id = R.id.ll_settlement_group_info_top;
      ConstraintLayout llSettlementGroupInfoTop = rootView.findViewById(id);
      if (llSettlementGroupInfoTop == null) {
        break missingId;
      }

      id = R.id.ll_settlement_persion_info_top;
      LinearLayout llSettlementPersionInfoTop = rootView.findViewById(id);
      if (llSettlementPersionInfoTop == null) {
        break missingId;
      }

      id = R.id.moving_lottle;
      LottieParentView movingLottle = rootView.findViewById(id);
      if (movingLottle == null) {
        break missingId;
      }

      id = R.id.pbadge_settlement_top_padge_container;
      PersonBadgeView pbadgeSettlementTopPadgeContainer = rootView.findViewById(id);
      if (pbadgeSettlementTopPadgeContainer == null) {
        break missingId;
      }

      id = R.id.rtv_settlement_group_count;
      RiseNumberTextView rtvSettlementGroupCount = rootView.findViewById(id);
      if (rtvSettlementGroupCount == null) {
        break missingId;
      }

      // Looked up like the other views. Nothing here sets an adapter or layout manager on this
      // list, so the caller has to do that before it shows items.
      id = R.id.rtv_settlement_group_list;
      RecyclerView rtvSettlementGroupList = rootView.findViewById(id);
      if (rtvSettlementGroupList == null) {
        break missingId;
      }

      id = R.id.rtv_settlement_iv_group_score;
      ImageView rtvSettlementIvGroupScore = rootView.findViewById(id);
      if (rtvSettlementIvGroupScore == null) {
        break missingId;
      }

      id = R.id.rtv_settlement_iv_group_title;
      ImageView rtvSettlementIvGroupTitle = rootView.findViewById(id);
      if (rtvSettlementIvGroupTitle == null) {
        break missingId;
      }

      id = R.id.rtv_settlement_top_gold_count;
      // Same pattern as the rest: a null result means the id is absent under rootView, and the
      // break leaves id pointing at rtv_settlement_top_gold_count for the message.
      RiseNumberTextView rtvSettlementTopGoldCount = rootView.findViewById(id);
      if (rtvSettlementTopGoldCount == null) {
        break missingId;
      }

      id = R.id.score_guideline;
      View scoreGuideline = rootView.findViewById(id);
      if (scoreGuideline == null) {
        break missingId;
      }

      id = R.id.score_lin;
      LinearLayout scoreLin = rootView.findViewById(id);
      if (scoreLin == null) {
        break missingId;
      }

      id = R.id.top_integral_icon;
      ImageView topIntegralIcon = rootView.findViewById(id);
      if (topIntegralIcon == null) {
        break missingId;
      }

      id = R.id.top_integral_score;
      TextView topIntegralScore = rootView.findViewById(id);
      if (topIntegralScore == null) {
        break missingId;
      }

      id = R.id.tv_settlement_correct_rate_tooltip_text;
      TextView tvSettlementCorrectRateTooltipText = rootView.findViewById(id);
      if (tvSettlementCorrectRateTooltipText == null) {
        break missingId;
      }

      id = R.id.tv_settlement_persion_wall_left_text;
      TextView tvSettlementPersionWallLeftText = rootView.findViewById(id);
      if (tvSettlementPersionWallLeftText == null) {
        break missingId;
      }

      id = R.id.tv_settlement_persion_wall_right_text;
      TextView tvSettlementPersionWallRightText = rootView.findViewById(id);
      if (tvSettlementPersionWallRightText == null) {
        break missingId;
      }

      // The cast of rootView happens only after every lookup has succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here rather than the missing-id
      // error. The arguments follow the constructor's parameter order exactly.
      return new OnlineXolscSettlementHeadItemPadBinding((ConstraintLayout) rootView, addScoreTxv,
          clSettlementPersionContainer, horizontalLine1, ivSettlementPersionPerformance,
          ivSettlementPersionPerformanceBgLight, ivSettlementPersonBox, ivSettlementPersonHead,
          ivSettlementPersonJinbi, ivSettlementPersonName, ivSettlementTopGreatCount,
          ivSettlementTopGreatIcon, ivSettlementTopIntegralIcon, ivSettlementTopJoinPercent,
          ivSettlementTopJoinPrefix, ivSettlementTopRightInfoIcon, ivSettlementTopRightPercent,
          ivSettlementTopRightPrefix, ivSettlementTopTitle, llSettlementCorrectRateTooltip,
          llSettlementGroupInfoTop, llSettlementPersionInfoTop, movingLottle,
          pbadgeSettlementTopPadgeContainer, rtvSettlementGroupCount, rtvSettlementGroupList,
          rtvSettlementIvGroupScore, rtvSettlementIvGroupTitle, rtvSettlementTopGoldCount,
          scoreGuideline, scoreLin, topIntegralIcon, topIntegralScore,
          tvSettlementCorrectRateTooltipText, tvSettlementPersionWallLeftText,
          tvSettlementPersionWallRightText);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // that int into its full name in package:type/entry form. For example, a missing score_lin
    // gives a name ending in id/score_lin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never get a partly bound object. The message is
    // the fixed prefix followed by the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

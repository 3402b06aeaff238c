/*
 * Holds typed references to the views of the phone settlement head item layout, so callers reach
 * each child through a field instead of repeated ID lookups. Either inflate overload inflates the
 * layout and hands the new root to bind, and bind can also be called directly on a root inflated
 * elsewhere. bind resolves every child by resource ID in a fixed order and stops at the first one
 * absent from the tree, throwing with that ID's name. When all are found, it passes them to the
 * private constructor, and the instance then only hands back the views it was given.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every field is final, so a binding keeps the same views for its whole life and a new view tree
 * needs a new binding.
 */
public final class OnlineXolscSettlementHeadItemPhoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root it is given to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Typed as LottieParentView, not ImageView, despite the iv prefix, so only that class's members
   * are reachable through this field without a cast.
   */
  @NonNull
  public final LottieParentView ivSettlementPersonBox;

  @NonNull
  public final ImageView ivSettlementPersonHead;

  /**
   * Despite the iv prefix this is a TextView, as are ivSettlementPersonName,
   * ivSettlementTopGreatCount, ivSettlementTopJoinPercent, ivSettlementTopJoinPrefix,
   * ivSettlementTopRightPercent and ivSettlementTopRightPrefix, so they take text, not images.
   */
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

  /**
   * A ConstraintLayout although its name starts with ll; of the three ll fields, only
   * llSettlementCorrectRateTooltip and llSettlementPersionInfoTop are LinearLayouts.
   */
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

  /**
   * The rtv prefix does not fix the type: this is a RecyclerView, rtvSettlementIvGroupScore and
   * rtvSettlementIvGroupTitle are ImageViews, and only rtvSettlementGroupCount and
   * rtvSettlementTopGoldCount are RiseNumberTextViews.
   */
  @NonNull
  public final RecyclerView rtvSettlementGroupList;

  @NonNull
  public final ImageView rtvSettlementIvGroupScore;

  @NonNull
  public final ImageView rtvSettlementIvGroupTitle;

  @NonNull
  public final RiseNumberTextView rtvSettlementTopGoldCount;

  /**
   * Held as a plain View, like horizontalLine1, so any view class with this ID passes the lookup
   * in bind and type-specific calls need a cast.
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
   * Stores each argument in the field of the same name with no checks; bind, its only caller, has
   * already made sure every argument is non-null.
   */
  private OnlineXolscSettlementHeadItemPhoneBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the ConstraintLayout given to bind, with the narrowed return type so callers need no
   * cast; after the one-argument inflate this root has no parent until the caller adds it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from the
   * XML produce no layout params and the root is left detached.
   */
  @NonNull
  public static OnlineXolscSettlementHeadItemPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root by hand when attachToParent is true,
   * so parent only supplies layout params during inflation and the binding always wraps the new
   * root, never parent. attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static OnlineXolscSettlementHeadItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_settlement_head_item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child ID throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each child field by ID with findViewById, which searches rootView and all its
   * descendants. The first lookup to return null ends the search, so a layout lacking several IDs
   * reports only the earliest in the order below. A view found under an ID but of a class other
   * than the field's fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static OnlineXolscSettlementHeadItemPhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    // The labeled block ends either in the return at its end, when every lookup succeeds, or in a
    // break at the first null, so the statements after the block run only on failure.
    missingId: {
      // Each step sets id before looking it up, so at a break id names exactly the view not found;
      // for example, if score_lin alone is absent, the 29 lookups before it succeed and the 30th
      // breaks with id equal to R.id.score_lin.
      id = R.id.add_score_txv;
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
      // This ll_ ID is matched to a ConstraintLayout here, so making it a LinearLayout in the
      // layout XML would need the field type changed as well, or this line throws
      // ClassCastException.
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

      id = R.id.rtv_settlement_group_list;
      // bind only finds this RecyclerView and configures nothing on it, so any adapter must be
      // attached by the caller.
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
      RiseNumberTextView rtvSettlementTopGoldCount = rootView.findViewById(id);
      if (rtvSettlementTopGoldCount == null) {
        break missingId;
      }

      id = R.id.score_guideline;
      // Looked up as a plain View, so this step passes for any view class carrying
      // score_guideline.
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

      // The cast of rootView runs only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // message.
      return new OnlineXolscSettlementHeadItemPhoneBinding((ConstraintLayout) rootView, addScoreTxv,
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
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view; this local only shares its name with the label, which Java keeps in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is built with a null field, so callers can use every field
    // without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

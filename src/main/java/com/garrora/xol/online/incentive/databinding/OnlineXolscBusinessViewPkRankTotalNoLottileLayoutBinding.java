/*
 * Binds the layout R.layout.online_xolsc_business_view_pk_rank_total_no_lottile_layout and exposes
 * the same twenty-one child ids, under the same names, as the other rank total binding. In this
 * binding the first, second and third list flags are typed as plain ImageView. inflate builds the
 * tree and hands it to bind. bind walks the ids in a fixed order and either returns an instance
 * with every reference filled or throws a NullPointerException that names the first absent id.
 * Code that picks between the two rank total bindings can reuse field names, but the classes share
 * only the ViewBinding interface.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessViewPkRankTotalNoLottileLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, stored as a ConstraintLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupRankTotal;

  @NonNull
  public final ImageView ivGroupAreaFlagL;

  /**
   * Typed as ImageView here, while the other rank total binding types this same id as
   * LottieParentView. Code that works with either binding must therefore handle the two field
   * types separately.
   */
  @NonNull
  public final ImageView ivGroupAreaFlagListFirst;

  @NonNull
  public final ImageView ivGroupAreaFlagListL;

  @NonNull
  public final ImageView ivGroupAreaFlagListM;

  @NonNull
  public final ImageView ivGroupAreaFlagListR;

  @NonNull
  public final ImageView ivGroupAreaFlagListSecond;

  @NonNull
  public final ImageView ivGroupAreaFlagListThird;

  @NonNull
  public final ImageView ivGroupAreaFlagM;

  @NonNull
  public final ImageView ivGroupAreaFlagR;

  @NonNull
  public final LinearLayout rlOtherRank;

  @NonNull
  public final TextView tvGroupMedalNumListL;

  @NonNull
  public final TextView tvGroupMedalNumListM;

  @NonNull
  public final TextView tvGroupMedalNumListR;

  @NonNull
  public final TextView tvGroupNameL;

  @NonNull
  public final TextView tvGroupNameListL;

  @NonNull
  public final TextView tvGroupNameListM;

  @NonNull
  public final TextView tvGroupNameListR;

  @NonNull
  public final TextView tvGroupNameM;

  @NonNull
  public final TextView tvGroupNameR;

  /**
   * Cast as an ImageView in bind, so the layout must place an ImageView or a subclass at
   * R.id.tv_total_title.
   */
  @NonNull
  public final ImageView tvTotalTitle;

  /**
   * Only bind calls this, and only after all twenty-one lookups have succeeded, so no field of an
   * instance is ever null.
   */
  private OnlineXolscBusinessViewPkRankTotalNoLottileLayoutBinding(
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout groupRankTotal,
      @NonNull ImageView ivGroupAreaFlagL, @NonNull ImageView ivGroupAreaFlagListFirst,
      @NonNull ImageView ivGroupAreaFlagListL, @NonNull ImageView ivGroupAreaFlagListM,
      @NonNull ImageView ivGroupAreaFlagListR, @NonNull ImageView ivGroupAreaFlagListSecond,
      @NonNull ImageView ivGroupAreaFlagListThird, @NonNull ImageView ivGroupAreaFlagM,
      @NonNull ImageView ivGroupAreaFlagR, @NonNull LinearLayout rlOtherRank,
      @NonNull TextView tvGroupMedalNumListL, @NonNull TextView tvGroupMedalNumListM,
      @NonNull TextView tvGroupMedalNumListR, @NonNull TextView tvGroupNameL,
      @NonNull TextView tvGroupNameListL, @NonNull TextView tvGroupNameListM,
      @NonNull TextView tvGroupNameListR, @NonNull TextView tvGroupNameM, @NonNull TextView tvGroupNameR,
      @NonNull ImageView tvTotalTitle) {
    this.rootView = rootView;
    this.groupRankTotal = groupRankTotal;
    this.ivGroupAreaFlagL = ivGroupAreaFlagL;
    this.ivGroupAreaFlagListFirst = ivGroupAreaFlagListFirst;
    this.ivGroupAreaFlagListL = ivGroupAreaFlagListL;
    this.ivGroupAreaFlagListM = ivGroupAreaFlagListM;
    this.ivGroupAreaFlagListR = ivGroupAreaFlagListR;
    this.ivGroupAreaFlagListSecond = ivGroupAreaFlagListSecond;
    this.ivGroupAreaFlagListThird = ivGroupAreaFlagListThird;
    this.ivGroupAreaFlagM = ivGroupAreaFlagM;
    this.ivGroupAreaFlagR = ivGroupAreaFlagR;
    this.rlOtherRank = rlOtherRank;
    this.tvGroupMedalNumListL = tvGroupMedalNumListL;
    this.tvGroupMedalNumListM = tvGroupMedalNumListM;
    this.tvGroupMedalNumListR = tvGroupMedalNumListR;
    this.tvGroupNameL = tvGroupNameL;
    this.tvGroupNameListL = tvGroupNameListL;
    this.tvGroupNameListM = tvGroupNameListM;
    this.tvGroupNameListR = tvGroupNameListR;
    this.tvGroupNameM = tvGroupNameM;
    this.tvGroupNameR = tvGroupNameR;
    this.tvTotalTitle = tvTotalTitle;
  }

  /**
   * Returns the same object bind received; this is the view to add to or remove from a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without parent layout params.
   */
  @NonNull
  public static OnlineXolscBusinessViewPkRankTotalNoLottileLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewPkRankTotalNoLottileLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the layout's own root and not
    // parent, which is the view bind expects. Parent still shapes the layout params.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_pk_rank_total_no_lottile_layout, parent, false);
    // A true attachToParent with a null parent fails at this call, so attaching requires a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding straight after inflation means a missing id is reported at inflate time.
    return bind(root);
  }

  /**
   * Works on any tree with a ConstraintLayout root; required views may be nested at any depth,
   * since findViewById searches the whole subtree.
   */
  @NonNull
  public static OnlineXolscBusinessViewPkRankTotalNoLottileLayoutBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the failing id survives the break and can be named in the
    // exception.
    int id;
    // Every lookup writes id, then breaks on null. Falling through all of them leads to the return
    // inside the block, so the code after the block runs only on failure.
    missingId: {
      id = R.id.group_rank_total;
      ConstraintLayout groupRankTotal = rootView.findViewById(id);
      if (groupRankTotal == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_l;
      ImageView ivGroupAreaFlagL = rootView.findViewById(id);
      if (ivGroupAreaFlagL == null) {
        break missingId;
      }

      // The found view is cast to ImageView at this assignment. If the layout puts a non-ImageView
      // at this id, this line throws a ClassCastException, not the missing-id exception.
      id = R.id.iv_group_area_flag_list_first;
      ImageView ivGroupAreaFlagListFirst = rootView.findViewById(id);
      if (ivGroupAreaFlagListFirst == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_list_l;
      ImageView ivGroupAreaFlagListL = rootView.findViewById(id);
      if (ivGroupAreaFlagListL == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_list_m;
      ImageView ivGroupAreaFlagListM = rootView.findViewById(id);
      if (ivGroupAreaFlagListM == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_list_r;
      ImageView ivGroupAreaFlagListR = rootView.findViewById(id);
      if (ivGroupAreaFlagListR == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_list_second;
      ImageView ivGroupAreaFlagListSecond = rootView.findViewById(id);
      if (ivGroupAreaFlagListSecond == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_list_third;
      ImageView ivGroupAreaFlagListThird = rootView.findViewById(id);
      if (ivGroupAreaFlagListThird == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_m;
      ImageView ivGroupAreaFlagM = rootView.findViewById(id);
      if (ivGroupAreaFlagM == null) {
        break missingId;
      }

      id = R.id.iv_group_area_flag_r;
      ImageView ivGroupAreaFlagR = rootView.findViewById(id);
      if (ivGroupAreaFlagR == null) {
        break missingId;
      }

      id = R.id.rl_other_rank;
      LinearLayout rlOtherRank = rootView.findViewById(id);
      if (rlOtherRank == null) {
        break missingId;
      }

      id = R.id.tv_group_medal_num_list_l;
      TextView tvGroupMedalNumListL = rootView.findViewById(id);
      if (tvGroupMedalNumListL == null) {
        break missingId;
      }

      id = R.id.tv_group_medal_num_list_m;
      TextView tvGroupMedalNumListM = rootView.findViewById(id);
      if (tvGroupMedalNumListM == null) {
        break missingId;
      }

      id = R.id.tv_group_medal_num_list_r;
      TextView tvGroupMedalNumListR = rootView.findViewById(id);
      if (tvGroupMedalNumListR == null) {
        break missingId;
      }

      id = R.id.tv_group_name_l;
      TextView tvGroupNameL = rootView.findViewById(id);
      if (tvGroupNameL == null) {
        break missingId;
      }

      id = R.id.tv_group_name_list_l;
      TextView tvGroupNameListL = rootView.findViewById(id);
      if (tvGroupNameListL == null) {
        break missingId;
      }

      id = R.id.tv_group_name_list_m;
      TextView tvGroupNameListM = rootView.findViewById(id);
      if (tvGroupNameListM == null) {
        break missingId;
      }

      id = R.id.tv_group_name_list_r;
      TextView tvGroupNameListR = rootView.findViewById(id);
      if (tvGroupNameListR == null) {
        break missingId;
      }

      id = R.id.tv_group_name_m;
      TextView tvGroupNameM = rootView.findViewById(id);
      if (tvGroupNameM == null) {
        break missingId;
      }

      id = R.id.tv_group_name_r;
      TextView tvGroupNameR = rootView.findViewById(id);
      if (tvGroupNameR == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      ImageView tvTotalTitle = rootView.findViewById(id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // Casting rootView here means a root of any other type fails with a ClassCastException even
      // when every child id was found.
      return new OnlineXolscBusinessViewPkRankTotalNoLottileLayoutBinding((ConstraintLayout) rootView,
          groupRankTotal, ivGroupAreaFlagL, ivGroupAreaFlagListFirst, ivGroupAreaFlagListL,
          ivGroupAreaFlagListM, ivGroupAreaFlagListR, ivGroupAreaFlagListSecond,
          ivGroupAreaFlagListThird, ivGroupAreaFlagM, ivGroupAreaFlagR, rlOtherRank,
          tvGroupMedalNumListL, tvGroupMedalNumListM, tvGroupMedalNumListR, tvGroupNameL,
          tvGroupNameListL, tvGroupNameListM, tvGroupNameListR, tvGroupNameM, tvGroupNameR,
          tvTotalTitle);
    }
    // getResourceName converts the id left by the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always ends in this throw; no instance with missing references is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the pk rank total layout into one object holding the ConstraintLayout root and a typed,
 * non-null reference to each of its twenty-one named child views. Callers either use inflate,
 * which loads the layout resource and then delegates to bind, or call bind directly on a root they
 * already hold. bind walks the ids in a fixed order and constructs the binding only after every
 * lookup succeeds, so a caller that receives an instance can use every field without null checks.
 * The first absent view aborts the walk with a NullPointerException carrying that view's resource
 * name.
 */
package com.garrora.xol.newclass.interact.databinding;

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

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscBusinessViewPkRankTotalLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout groupRankTotal;

    @NonNull
    public final ImageView ivGroupAreaFlagL;

    /**
     * Typed as LottieParentView rather than ImageView, so the layout must place a
     * LottieParentView, or a subclass, at iv_group_area_flag_list_first. The same holds for the
     * second and third list flags below.
     */
    @NonNull
    public final LottieParentView ivGroupAreaFlagListFirst;

    @NonNull
    public final ImageView ivGroupAreaFlagListL;

    @NonNull
    public final ImageView ivGroupAreaFlagListM;

    @NonNull
    public final ImageView ivGroupAreaFlagListR;

    @NonNull
    public final LottieParentView ivGroupAreaFlagListSecond;

    @NonNull
    public final LottieParentView ivGroupAreaFlagListThird;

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
     * Despite its tv prefix this field is an ImageView, and bind assigns the found view to an
     * ImageView local. The element with id tv_total_title must therefore be an ImageView, or the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final ImageView tvTotalTitle;

    /**
     * Private, so the only way to obtain an instance is through bind, which has already verified
     * that every argument is non-null. The constructor itself performs no checks and only stores
     * references.
     */
    private OnlineXolscBusinessViewPkRankTotalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout groupRankTotal, @NonNull ImageView ivGroupAreaFlagL,
            @NonNull LottieParentView ivGroupAreaFlagListFirst, @NonNull ImageView ivGroupAreaFlagListL, @NonNull ImageView ivGroupAreaFlagListM,
            @NonNull ImageView ivGroupAreaFlagListR, @NonNull LottieParentView ivGroupAreaFlagListSecond, @NonNull LottieParentView ivGroupAreaFlagListThird,
            @NonNull ImageView ivGroupAreaFlagM, @NonNull ImageView ivGroupAreaFlagR, @NonNull LinearLayout rlOtherRank,
            @NonNull TextView tvGroupMedalNumListL, @NonNull TextView tvGroupMedalNumListM, @NonNull TextView tvGroupMedalNumListR, @NonNull TextView tvGroupNameL,
            @NonNull TextView tvGroupNameListL, @NonNull TextView tvGroupNameListM, @NonNull TextView tvGroupNameListR, @NonNull TextView tvGroupNameM,
            @NonNull TextView tvGroupNameR, @NonNull ImageView tvTotalTitle) {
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
     * Returns the same root that was passed to bind, which is either the view inflate created or
     * the view the caller supplied.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessViewPkRankTotalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessViewPkRankTotalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument is always false here, so the inflater uses parent only to build
        // layout params and does not attach. Attaching, when requested, happens on the next lines
        // instead.
        View root = inflater.inflate(R.layout.online_xolsc_business_view_pk_rank_total_layout, parent, false);
        // attachToParent true with a null parent calls addView on null and throws
        // NullPointerException, so callers passing true must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessViewPkRankTotalLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, when a break leaves the block, it still holds the id
        // that failed. The error path below reads it to build the message.
        int id;
        // Labeled block used as a single exit for every failed lookup: a break skips the remaining
        // lookups and the return, falling through to the throw. Lookups run in the order written,
        // so if both rl_other_rank and tv_total_title are absent, the walk stops at rl_other_rank
        // and only that name is reported.
        missingId: {
            id = R.id.group_rank_total;
            // findViewById checks rootView itself and then its descendants, and its generic result
            // is cast to the local's declared type. A view with this id but the wrong class
            // therefore fails with ClassCastException rather than a null result.
            ConstraintLayout groupRankTotal = rootView.findViewById(id);
            if (groupRankTotal == null) {
                break missingId;
            }
            id = R.id.iv_group_area_flag_l;
            ImageView ivGroupAreaFlagL = rootView.findViewById(id);
            if (ivGroupAreaFlagL == null) {
                break missingId;
            }
            id = R.id.iv_group_area_flag_list_first;
            LottieParentView ivGroupAreaFlagListFirst = rootView.findViewById(id);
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
            LottieParentView ivGroupAreaFlagListSecond = rootView.findViewById(id);
            if (ivGroupAreaFlagListSecond == null) {
                break missingId;
            }
            id = R.id.iv_group_area_flag_list_third;
            LottieParentView ivGroupAreaFlagListThird = rootView.findViewById(id);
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
            // Casts rootView to ConstraintLayout, which fails with ClassCastException when bind is
            // handed a root of another type, even if every child id was found.
            return new OnlineXolscBusinessViewPkRankTotalLayoutBinding((ConstraintLayout) rootView, groupRankTotal, ivGroupAreaFlagL, ivGroupAreaFlagListFirst,
                    ivGroupAreaFlagListL, ivGroupAreaFlagListM, ivGroupAreaFlagListR, ivGroupAreaFlagListSecond, ivGroupAreaFlagListThird, ivGroupAreaFlagM, ivGroupAreaFlagR,
                    rlOtherRank, tvGroupMedalNumListL, tvGroupMedalNumListM, tvGroupMedalNumListR, tvGroupNameL, tvGroupNameListL, tvGroupNameListM, tvGroupNameListR,
                    tvGroupNameM, tvGroupNameR, tvTotalTitle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name for the message, and it throws Resources.NotFoundException
        // itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here matches the non-null contract of every field, because no partially filled
        // binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

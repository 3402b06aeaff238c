/*
 * Wraps the view tree of the pk rank total layout and holds direct, typed references to twenty-one
 * of its descendant views plus the root. A caller can call inflate, which builds the tree from
 * R.layout.online_xolsc_business_view_pk_rank_total_layout and can attach it to a parent. A caller
 * can also call bind on a tree it already has, and both paths end in bind. bind looks up each
 * required id in a fixed order. It either returns a fully populated instance or throws a
 * NullPointerException that names the first id it could not find. Every field is final, so an
 * instance stays tied to the one tree it was bound from.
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

import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscBusinessViewPkRankTotalLayoutBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, kept under its ConstraintLayout type. It is not one of the
     * looked-up children, so getRoot is the only way to reach it through this object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout groupRankTotal;

    @NonNull
    public final ImageView ivGroupAreaFlagL;

    /**
     * One of three rank slots (first, second and third) typed as LottieParentView instead of
     * ImageView. bind casts the found view to this class, so the layout must declare that class or
     * a subclass at this id. Otherwise binding fails with a ClassCastException rather than the
     * missing-id message.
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
     * Looked up and cast as an ImageView, so the view at R.id.tv_total_title must be an ImageView
     * or a subclass, while the other tv fields are TextViews.
     */
    @NonNull
    public final ImageView tvTotalTitle;

    /**
     * Private, so bind is the only place instances come from. bind passes only lookups that were
     * checked against null, so every public field of a constructed object is non-null.
     */
    private OnlineXolscBusinessViewPkRankTotalLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout groupRankTotal, @NonNull ImageView ivGroupAreaFlagL,
            @NonNull LottieParentView ivGroupAreaFlagListFirst, @NonNull ImageView ivGroupAreaFlagListL,
            @NonNull ImageView ivGroupAreaFlagListM, @NonNull ImageView ivGroupAreaFlagListR,
            @NonNull LottieParentView ivGroupAreaFlagListSecond,
            @NonNull LottieParentView ivGroupAreaFlagListThird, @NonNull ImageView ivGroupAreaFlagM,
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
     * Returns the bound root; add this view to a parent when the binding was inflated without
     * attaching.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment, so the root gets no parent layout
     * params until a caller adds it somewhere.
     */
    @NonNull
    public static OnlineXolscBusinessViewPkRankTotalLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessViewPkRankTotalLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the inflater can build layout params that match the parent's type, but
        // always with attach false. If attach were true, inflate would return parent instead of
        // the layout's root, and bind would then run on the wrong view. Attachment, when
        // requested, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.online_xolsc_business_view_pk_rank_total_layout, parent, false);
        // If attachToParent is true and parent is null, this dereference fails, so callers that
        // ask to attach must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout that drops a required id fails at inflate
        // time rather than later.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a ConstraintLayout and which contains every required id.
     * findViewById searches the root and all its descendants, so the required views may sit at any
     * depth.
     */
    @NonNull
    public static OnlineXolscBusinessViewPkRankTotalLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed.
        int id;
        // Each lookup assigns id first and breaks out of this block on null. Reaching the end of
        // the block means all twenty-one views were found, and the method returns from inside it.
        missingId: {
            // The order of these lookups decides which id an error names. For example, if
            // iv_group_area_flag_l and tv_total_title are both absent, the break fires at
            // iv_group_area_flag_l and tv_total_title is never checked.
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

            // The cast assumes rootView is a ConstraintLayout. A different root type passes every
            // lookup above and then fails here with a ClassCastException.
            return new OnlineXolscBusinessViewPkRankTotalLayoutBinding((ConstraintLayout) rootView,
                    groupRankTotal, ivGroupAreaFlagL, ivGroupAreaFlagListFirst, ivGroupAreaFlagListL,
                    ivGroupAreaFlagListM, ivGroupAreaFlagListR, ivGroupAreaFlagListSecond,
                    ivGroupAreaFlagListThird, ivGroupAreaFlagM, ivGroupAreaFlagR, rlOtherRank,
                    tvGroupMedalNumListL, tvGroupMedalNumListM, tvGroupMedalNumListR, tvGroupNameL,
                    tvGroupNameListL, tvGroupNameListM, tvGroupNameListR, tvGroupNameM, tvGroupNameR,
                    tvTotalTitle);
        }
        // Reached only through a break; getResourceName turns the integer still held in id into
        // its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on failure, so callers get this exception and never a partially
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the layout R.layout.online_xolsc_business_view_photo_wall_b_screen_phone, or wraps a
 * copy of it that is already inflated, and holds typed references to its ConstraintLayout root and
 * the same eleven child ids as the pad screen binding. Both inflate overloads call bind, which
 * finds every child once and gives them to the private constructor. Callers can therefore work
 * with the phone and pad screens through identical field names. bind throws rather than return if
 * any listed id is absent, so a returned binding has no null fields.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

/**
 * Every field is final and assigned once, keeping the binding tied to one view tree.
 */
public final class OnlineXolscBusinessViewPhotoWallBScreenPhoneBinding implements ViewBinding {
    @NonNull
    public final ImageView ivLikedIcon;
    @NonNull
    public final ImageView ivMyAnwserContent;
    @NonNull
    public final CircleImageView ivMyHeadIcon;
    @NonNull
    public final CircleImageView ivOthersAvatar;
    @NonNull
    public final RelativeLayout llMyAnwser;
    @NonNull
    public final LinearLayout llMyAnwserThumbNum;
    @NonNull
    public final LinearLayout llOthersGiveThumbUp;
    @NonNull
    public final TALLottieAnimationView othersPraiseAnimationView;
    /**
     * Found under R.id.rv_swipe; this class only holds the reference and configures nothing on it.
     */
    @NonNull
    public final RecyclerView rvSwipe;
    @NonNull
    public final TextView tvMyLikedTimes;
    @NonNull
    public final TextView tvOthersName;
    /**
     * Exposed through getRoot with its ConstraintLayout type kept.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Callable only from bind, after all twelve views were located; it only stores them.
     */
    private OnlineXolscBusinessViewPhotoWallBScreenPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivLikedIcon, @NonNull ImageView ivMyAnwserContent,
            @NonNull CircleImageView ivMyHeadIcon, @NonNull CircleImageView ivOthersAvatar,
            @NonNull RelativeLayout llMyAnwser, @NonNull LinearLayout llMyAnwserThumbNum,
            @NonNull LinearLayout llOthersGiveThumbUp,
            @NonNull TALLottieAnimationView othersPraiseAnimationView, @NonNull RecyclerView rvSwipe,
            @NonNull TextView tvMyLikedTimes, @NonNull TextView tvOthersName) {
        this.rootView = rootView;
        this.ivLikedIcon = ivLikedIcon;
        this.ivMyAnwserContent = ivMyAnwserContent;
        this.ivMyHeadIcon = ivMyHeadIcon;
        this.ivOthersAvatar = ivOthersAvatar;
        this.llMyAnwser = llMyAnwser;
        this.llMyAnwserThumbNum = llMyAnwserThumbNum;
        this.llOthersGiveThumbUp = llOthersGiveThumbUp;
        this.othersPraiseAnimationView = othersPraiseAnimationView;
        this.rvSwipe = rvSwipe;
        this.tvMyLikedTimes = tvMyLikedTimes;
        this.tvOthersName = tvOthersName;
    }

    /**
     * Returns the same root instance on each call; after inflate(inflater) it has no parent until
     * the caller attaches it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so no layout params come from a container and the root is not
     * attached.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params from it, but attaching is left to the
        // explicit add below.
        View root = inflater.inflate(R.layout.online_xolsc_business_view_photo_wall_b_screen_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child through findViewById over rootView and its subtree, casting to the
     * field's type. A view under a listed id with another type throws ClassCastException, and so
     * does a rootView that is not a ConstraintLayout.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenPhoneBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it still holds the id not found; with
        // several missing, the first in this order is reported.
        int id;
        // Any null lookup breaks out to the error code after the block, skipping the return.
        missingId:
        {
            id = R.id.iv_liked_icon;
            ImageView ivLikedIcon = (ImageView) rootView.findViewById(id);
            if (ivLikedIcon == null) {
                break missingId;
            }

            id = R.id.iv_my_anwser_content;
            ImageView ivMyAnwserContent = (ImageView) rootView.findViewById(id);
            if (ivMyAnwserContent == null) {
                break missingId;
            }

            id = R.id.iv_my_head_icon;
            CircleImageView ivMyHeadIcon = (CircleImageView) rootView.findViewById(id);
            if (ivMyHeadIcon == null) {
                break missingId;
            }

            id = R.id.iv_others_avatar;
            CircleImageView ivOthersAvatar = (CircleImageView) rootView.findViewById(id);
            if (ivOthersAvatar == null) {
                break missingId;
            }

            id = R.id.ll_my_anwser;
            RelativeLayout llMyAnwser = (RelativeLayout) rootView.findViewById(id);
            if (llMyAnwser == null) {
                break missingId;
            }

            id = R.id.ll_my_anwser_thumb_num;
            LinearLayout llMyAnwserThumbNum = (LinearLayout) rootView.findViewById(id);
            if (llMyAnwserThumbNum == null) {
                break missingId;
            }

            id = R.id.ll_others_give_thumb_up;
            LinearLayout llOthersGiveThumbUp = (LinearLayout) rootView.findViewById(id);
            if (llOthersGiveThumbUp == null) {
                break missingId;
            }

            id = R.id.others_praise_animation_view;
            TALLottieAnimationView othersPraiseAnimationView = (TALLottieAnimationView) rootView.findViewById(id);
            if (othersPraiseAnimationView == null) {
                break missingId;
            }

            id = R.id.rv_swipe;
            RecyclerView rvSwipe = (RecyclerView) rootView.findViewById(id);
            if (rvSwipe == null) {
                break missingId;
            }

            id = R.id.tv_my_liked_times;
            TextView tvMyLikedTimes = (TextView) rootView.findViewById(id);
            if (tvMyLikedTimes == null) {
                break missingId;
            }

            id = R.id.tv_others_name;
            TextView tvOthersName = (TextView) rootView.findViewById(id);
            if (tvOthersName == null) {
                break missingId;
            }

            // Only reached when all eleven lookups succeeded.
            return new OnlineXolscBusinessViewPhotoWallBScreenPhoneBinding((ConstraintLayout) rootView, ivLikedIcon,
                    ivMyAnwserContent, ivMyHeadIcon, ivOthersAvatar, llMyAnwser, llMyAnwserThumbNum,
                    llOthersGiveThumbUp, othersPraiseAnimationView, rvSwipe, tvMyLikedTimes, tvOthersName);
        }
        // Gives a name of the form package:id/tv_others_name if that lookup failed. This variable
        // and the label share a name legally, since Java separates the two namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing id ends in the same NullPointerException, with the resolved name in its
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

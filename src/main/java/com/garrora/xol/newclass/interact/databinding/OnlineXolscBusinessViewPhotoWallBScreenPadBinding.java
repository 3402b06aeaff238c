/*
 * Inflates the layout R.layout.online_xolsc_business_view_photo_wall_b_screen_pad, or wraps a copy
 * of it that is already inflated, and holds typed references to its ConstraintLayout root and
 * eleven child views, among them a RecyclerView, several ImageViews and LinearLayouts, and an
 * animation view. Both inflate overloads end in bind, which resolves each child by id once and
 * passes them all to the private constructor. If any listed id is missing, bind throws instead of
 * returning, so every public field of a returned binding is non-null. Only the layout resource
 * differs from the phone screen binding.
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
 * Fields are final and set once, so each binding keeps referring to the view tree it was built
 * from.
 */
public final class OnlineXolscBusinessViewPhotoWallBScreenPadBinding implements ViewBinding {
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
     * RecyclerView found under R.id.rv_swipe; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView rvSwipe;
    @NonNull
    public final TextView tvMyLikedTimes;
    @NonNull
    public final TextView tvOthersName;
    /**
     * Root of the tree, exposed through getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so objects exist only after bind has found all twelve arguments; it just stores
     * them.
     */
    private OnlineXolscBusinessViewPhotoWallBScreenPadBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the same root every time, which stays detached after inflate(inflater) until the
     * caller adds it somewhere.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenPadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent for layout params but false for attaching; the optional add
        // below does the attaching.
        View root = inflater.inflate(R.layout.online_xolsc_business_view_photo_wall_b_screen_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each child is found with findViewById over rootView and its descendants and cast to the
     * declared type. A listed id bound to a view of another type throws ClassCastException, as
     * does a rootView that is not a ConstraintLayout.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenPadBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the id not found; with several
        // missing, the earliest in this sequence wins.
        int id;
        // Every failed lookup breaks out to the single error path after this block, skipping the
        // return.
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

            // Reached only when all eleven children were found.
            return new OnlineXolscBusinessViewPhotoWallBScreenPadBinding((ConstraintLayout) rootView, ivLikedIcon,
                    ivMyAnwserContent, ivMyHeadIcon, ivOthersAvatar, llMyAnwser, llMyAnwserThumbNum,
                    llOthersGiveThumbUp, othersPraiseAnimationView, rvSwipe, tvMyLikedTimes, tvOthersName);
        }
        // Produces a readable name such as package:id/rv_swipe for the failed id. The local shares
        // its name with the label, which Java allows because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, carrying the resource name of the
        // first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

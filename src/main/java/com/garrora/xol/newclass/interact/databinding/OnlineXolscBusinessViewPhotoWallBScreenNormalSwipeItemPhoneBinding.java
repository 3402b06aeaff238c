/*
 * Inflates the layout
 * R.layout.online_xolsc_business_view_photo_wall_b_screen_normal_swipe_item_phone, or wraps a copy
 * of it that is already inflated, and holds typed references to its RelativeLayout root and the
 * same thirteen child ids as the pad item binding. Both inflate overloads call bind, which
 * resolves every child once and hands them to the private constructor. Only the layout resource
 * differs from the pad variant, so callers can fill either one the same way. A layout missing any
 * listed id makes bind throw rather than return an object with absent views.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;

/**
 * Fields are final and filled once, so a binding always refers to the view tree it was bound to.
 */
public final class OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPhoneBinding implements ViewBinding {
    /**
     * View under R.id.dislike_animation_view; bind returns no object unless this and every other
     * public field were found.
     */
    @NonNull
    public final TALLottieAnimationView dislikeAnimationView;
    @NonNull
    public final CircleImageView headIcon;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivLoadingCircle;
    @NonNull
    public final ImageView ivRollingOver;
    @NonNull
    public final TALLottieAnimationView likeAnimationView;
    @NonNull
    public final ImageView studentDislike;
    @NonNull
    public final ImageView studentLike;
    @NonNull
    public final TextView tvChangeOne;
    @NonNull
    public final TextView tvLoadReminderText;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTryAgain;
    /**
     * Root of the bound tree, reachable through getRoot with its RelativeLayout type kept.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Reached only through bind, after all fourteen views have been found; the constructor just
     * stores them.
     */
    private OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPhoneBinding(@NonNull RelativeLayout rootView,
            @NonNull TALLottieAnimationView dislikeAnimationView, @NonNull CircleImageView headIcon,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivLoadingCircle, @NonNull ImageView ivRollingOver,
            @NonNull TALLottieAnimationView likeAnimationView, @NonNull ImageView studentDislike,
            @NonNull ImageView studentLike, @NonNull TextView tvChangeOne, @NonNull TextView tvLoadReminderText,
            @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull TextView tvTryAgain) {
        this.rootView = rootView;
        this.dislikeAnimationView = dislikeAnimationView;
        this.headIcon = headIcon;
        this.ivAvatar = ivAvatar;
        this.ivLoadingCircle = ivLoadingCircle;
        this.ivRollingOver = ivRollingOver;
        this.likeAnimationView = likeAnimationView;
        this.studentDislike = studentDislike;
        this.studentLike = studentLike;
        this.tvChangeOne = tvChangeOne;
        this.tvLoadReminderText = tvLoadReminderText;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.tvTryAgain = tvTryAgain;
    }

    /**
     * Same instance on every call; it is the view passed to bind, or the one inflate produced.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPhoneBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent lets the inflater build layout params from it, while the false argument
        // keeps it from adding the root; adding happens below only when asked.
        View root = inflater.inflate(R.layout.online_xolsc_business_view_photo_wall_b_screen_normal_swipe_item_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup uses findViewById over rootView and its subtree, then casts to the field's type.
     * A mismatched view type under a listed id throws ClassCastException, and so does a rootView
     * that is not a RelativeLayout.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPhoneBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup breaks out it still holds the id that
        // failed; with several missing, the earliest in this order is reported.
        int id;
        // Any failed lookup breaks out of this block, past the return, to the error code that
        // follows it.
        missingId:
        {
            id = R.id.dislike_animation_view;
            TALLottieAnimationView dislikeAnimationView = (TALLottieAnimationView) rootView.findViewById(id);
            if (dislikeAnimationView == null) {
                break missingId;
            }

            id = R.id.head_icon;
            CircleImageView headIcon = (CircleImageView) rootView.findViewById(id);
            if (headIcon == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = (ImageView) rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_loading_circle;
            ImageView ivLoadingCircle = (ImageView) rootView.findViewById(id);
            if (ivLoadingCircle == null) {
                break missingId;
            }

            id = R.id.iv_rolling_over;
            ImageView ivRollingOver = (ImageView) rootView.findViewById(id);
            if (ivRollingOver == null) {
                break missingId;
            }

            id = R.id.like_animation_view;
            TALLottieAnimationView likeAnimationView = (TALLottieAnimationView) rootView.findViewById(id);
            if (likeAnimationView == null) {
                break missingId;
            }

            id = R.id.student_dislike;
            ImageView studentDislike = (ImageView) rootView.findViewById(id);
            if (studentDislike == null) {
                break missingId;
            }

            id = R.id.student_like;
            ImageView studentLike = (ImageView) rootView.findViewById(id);
            if (studentLike == null) {
                break missingId;
            }

            id = R.id.tv_change_one;
            TextView tvChangeOne = (TextView) rootView.findViewById(id);
            if (tvChangeOne == null) {
                break missingId;
            }

            id = R.id.tv_load_reminder_text;
            TextView tvLoadReminderText = (TextView) rootView.findViewById(id);
            if (tvLoadReminderText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_try_again;
            TextView tvTryAgain = (TextView) rootView.findViewById(id);
            if (tvTryAgain == null) {
                break missingId;
            }

            // Only reached after all thirteen views were found.
            return new OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPhoneBinding((RelativeLayout) rootView,
                    dislikeAnimationView, headIcon, ivAvatar, ivLoadingCircle, ivRollingOver, likeAnimationView,
                    studentDislike, studentLike, tvChangeOne, tvLoadReminderText, tvName, tvTip, tvTryAgain);
        }
        // Converts the id into a name of the form package:id/tv_name if that lookup failed; this
        // local variable and the label share a name without conflict, because Java keeps labels
        // apart from variables.
        String missingId = rootView.getResources().getResourceName(id);
        // One exception type, NullPointerException, covers every missing id, and its message
        // carries the name resolved above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

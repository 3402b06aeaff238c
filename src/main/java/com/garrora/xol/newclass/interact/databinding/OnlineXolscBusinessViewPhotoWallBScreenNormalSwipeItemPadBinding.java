/*
 * Inflates the layout
 * R.layout.online_xolsc_business_view_photo_wall_b_screen_normal_swipe_item_pad, or wraps a copy
 * of it that is already inflated, and holds typed references to its RelativeLayout root and
 * thirteen child views. Both inflate overloads lead into bind, which looks up each child by id
 * once and passes them all to the private constructor; nothing is looked up again later. If the
 * layout lacks any of the thirteen ids, bind throws instead of returning a partial object, so
 * callers can read every public field without null checks.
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
 * All fields are final and set once in the constructor, so each binding stays tied to the single
 * view tree given to bind.
 */
public final class OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPadBinding implements ViewBinding {
    /**
     * Found under R.id.dislike_animation_view; like every public field here it is non-null,
     * because bind will not build the object otherwise.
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
     * Private, and exposed only through getRoot, which returns it typed as RelativeLayout rather
     * than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so the only way in is bind, which has already found all fourteen arguments; the
     * constructor only stores them.
     */
    private OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPadBinding(@NonNull RelativeLayout rootView,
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
     * Returns the same root instance on every call; after inflate(inflater) that root has no
     * parent until the caller attaches it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container supplies layout params and the root is left
     * unattached.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPadBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent, so layout params from the container apply to the root, but
        // always gets false for attaching; any attaching is done by hand below.
        View root = inflater.inflate(R.layout.online_xolsc_business_view_photo_wall_b_screen_normal_swipe_item_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child with findViewById, which searches rootView and its descendants,
     * and casts it to the field's type. A view under a listed id with a different type makes that
     * cast throw ClassCastException, and rootView itself must be a RelativeLayout or the final
     * cast throws.
     */
    @NonNull
    public static OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPadBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found; when several are missing, the first one in this order is reported.
        int id;
        // Labeled block that serves as a single exit for every failed lookup: each break skips the
        // return and lands on the error code below.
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

            // Reached only when all thirteen lookups found a view.
            return new OnlineXolscBusinessViewPhotoWallBScreenNormalSwipeItemPadBinding((RelativeLayout) rootView,
                    dislikeAnimationView, headIcon, ivAvatar, ivLoadingCircle, ivRollingOver, likeAnimationView,
                    studentDislike, studentLike, tvChangeOne, tvLoadReminderText, tvName, tvTip, tvTryAgain);
        }
        // Turns the numeric id into its resource name, of the form package:id/tv_tip when the
        // tv_tip lookup failed, so the message is readable. Java keeps labels and variables in
        // separate namespaces, so this local does not clash with the label of the same name.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view is reported as a NullPointerException, whichever id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

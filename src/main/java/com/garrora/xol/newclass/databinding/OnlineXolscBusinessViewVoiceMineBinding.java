/*
 * Holds typed references to the views of the online_xolsc_business_view_voice_mine layout, whose
 * root is a ConstraintLayout. Both inflate methods end in bind, and a caller can also pass an
 * already inflated view straight to bind. bind looks up ten child views by id in a fixed order and
 * hands them, with the root, to the private constructor, so no field of an instance is null. If
 * any lookup fails, bind throws instead of returning a partial binding.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.ui.imageview.RoundedImageView;

/**
 * All fields are final and set once in the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class OnlineXolscBusinessViewVoiceMineBinding implements ViewBinding {
    /**
     * The layout root, returned by getRoot so a caller can place the whole inflated layout at
     * once.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flVoiceMineContainer;

    @NonNull
    public final RoundedImageView ivVoiceMineHead;

    @NonNull
    public final TALLottieAnimationView lavPraiseVoice;

    @NonNull
    public final LinearLayout layoutIntegral;

    @NonNull
    public final LinearLayout layoutVoiceMineToast;

    @NonNull
    public final TextView tvVoiceMineContent;

    /**
     * Although its name starts with tv, this is an ImageView, so it takes an image, not text.
     */
    @NonNull
    public final ImageView tvVoiceMineEmptyContent;

    @NonNull
    public final TextView tvVoiceMineLikeNum;

    @NonNull
    public final TextView tvVoiceMineToastContent;

    @NonNull
    public final RoundedImageView tvVoiceMineToastHead;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private OnlineXolscBusinessViewVoiceMineBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull FrameLayout flVoiceMineContainer, @NonNull RoundedImageView ivVoiceMineHead,
                                                    @NonNull TALLottieAnimationView lavPraiseVoice, @NonNull LinearLayout layoutIntegral,
                                                    @NonNull LinearLayout layoutVoiceMineToast, @NonNull TextView tvVoiceMineContent,
                                                    @NonNull ImageView tvVoiceMineEmptyContent, @NonNull TextView tvVoiceMineLikeNum,
                                                    @NonNull TextView tvVoiceMineToastContent, @NonNull RoundedImageView tvVoiceMineToastHead) {
        this.rootView = rootView;
        this.flVoiceMineContainer = flVoiceMineContainer;
        this.ivVoiceMineHead = ivVoiceMineHead;
        this.lavPraiseVoice = lavPraiseVoice;
        this.layoutIntegral = layoutIntegral;
        this.layoutVoiceMineToast = layoutVoiceMineToast;
        this.tvVoiceMineContent = tvVoiceMineContent;
        this.tvVoiceMineEmptyContent = tvVoiceMineEmptyContent;
        this.tvVoiceMineLikeNum = tvVoiceMineLikeNum;
        this.tvVoiceMineToastContent = tvVoiceMineToastContent;
        this.tvVoiceMineToastHead = tvVoiceMineToastHead;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscBusinessViewVoiceMineBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the root without a parent's layout params and leaves
        // it detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscBusinessViewVoiceMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, so here the parent only supplies
        // layout params and the returned view is the layout root, not the parent; attaching
        // happens through addView below.
        View root = inflater.inflate(R.layout.online_xolsc_business_view_voice_mine, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscBusinessViewVoiceMineBinding bind(@NonNull View rootView) {
        // Holds the id of the latest lookup, so after a break it names exactly the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block to the one shared error path below;
        // reaching the return inside means all ten views were found.
        missingId:
        {
            // Lookups run in this order, so if several views are missing only the first one in
            // this sequence is reported.
            id = R.id.fl_voice_mine_container;
            FrameLayout flVoiceMineContainer = rootView.findViewById(id);
            if (flVoiceMineContainer == null) {
                break missingId;
            }

            id = R.id.iv_voice_mine_head;
            RoundedImageView ivVoiceMineHead = rootView.findViewById(id);
            if (ivVoiceMineHead == null) {
                break missingId;
            }

            id = R.id.lav_praise_voice;
            TALLottieAnimationView lavPraiseVoice = rootView.findViewById(id);
            if (lavPraiseVoice == null) {
                break missingId;
            }

            id = R.id.layout_integral;
            LinearLayout layoutIntegral = rootView.findViewById(id);
            if (layoutIntegral == null) {
                break missingId;
            }

            id = R.id.layout_voice_mine_toast;
            LinearLayout layoutVoiceMineToast = rootView.findViewById(id);
            if (layoutVoiceMineToast == null) {
                break missingId;
            }

            id = R.id.tv_voice_mine_content;
            TextView tvVoiceMineContent = rootView.findViewById(id);
            if (tvVoiceMineContent == null) {
                break missingId;
            }

            id = R.id.tv_voice_mine_empty_content;
            ImageView tvVoiceMineEmptyContent = rootView.findViewById(id);
            if (tvVoiceMineEmptyContent == null) {
                break missingId;
            }

            id = R.id.tv_voice_mine_like_num;
            TextView tvVoiceMineLikeNum = rootView.findViewById(id);
            if (tvVoiceMineLikeNum == null) {
                break missingId;
            }

            id = R.id.tv_voice_mine_toast_content;
            TextView tvVoiceMineToastContent = rootView.findViewById(id);
            if (tvVoiceMineToastContent == null) {
                break missingId;
            }

            id = R.id.tv_voice_mine_toast_head;
            RoundedImageView tvVoiceMineToastHead = rootView.findViewById(id);
            if (tvVoiceMineToastHead == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new OnlineXolscBusinessViewVoiceMineBinding((ConstraintLayout) rootView, flVoiceMineContainer,
                    ivVoiceMineHead, lavPraiseVoice, layoutIntegral, layoutVoiceMineToast,
                    tvVoiceMineContent, tvVoiceMineEmptyContent, tvVoiceMineLikeNum, tvVoiceMineToastContent,
                    tvVoiceMineToastHead);
        }
        // Turns the numeric id into its resource name in the form package:id/name, so the message
        // says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding that holds a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

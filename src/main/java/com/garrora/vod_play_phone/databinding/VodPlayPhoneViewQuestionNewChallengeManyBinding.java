/*
 * Binds the vod_play_phone_view_question_new_challenge_many layout to five typed fields whose
 * classes come from the com.garrora.vod_play packages. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up the five ids in a fixed order and passes them,
 * together with the root cast to ConstraintLayout, to the private constructor. The first id not
 * found ends construction with a NullPointerException that carries that id's resource name.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.interact.FrameViewPhone;
import com.garrora.vod_play.interact.LabelViewPhone;
import com.garrora.vod_play.interact.base.widget.CustomViewPager;
import com.garrora.vod_play.interact.newquestion.view.OverlayView;
import com.garrora.vod_play.playback.video.InteractTopGuideViewPad;
import com.garrora.vod_play_phone.R;

/**
 * Each field is final and non-null after construction, so references stay tied to the one inflated
 * tree.
 */
public final class VodPlayPhoneViewQuestionNewChallengeManyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All five child fields use concrete custom classes. A view of a different class under one of
     * these ids makes the implicit cast in bind throw ClassCastException, not the missing-view
     * error.
     */
    @NonNull
    public final FrameViewPhone frameView;

    @NonNull
    public final LabelViewPhone labelView;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final InteractTopGuideViewPad topGuideView;

    @NonNull
    public final CustomViewPager viewPager;

    private VodPlayPhoneViewQuestionNewChallengeManyBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameViewPhone frameView, @NonNull LabelViewPhone labelView,
            @NonNull OverlayView overlayView, @NonNull InteractTopGuideViewPad topGuideView,
            @NonNull CustomViewPager viewPager) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.labelView = labelView;
        this.overlayView = overlayView;
        this.topGuideView = topGuideView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VodPlayPhoneViewQuestionNewChallengeManyBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Null parent means no layout params are generated for the root and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhoneViewQuestionNewChallengeManyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand, so root stays the layout's root
        // rather than the parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.vod_play_phone_view_question_new_challenge_many, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodPlayPhoneViewQuestionNewChallengeManyBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error message.
        int id;
        // Lookups go frameView, labelView, overlayView, top_guide_view, viewPager. If
        // top_guide_view and viewPager are both absent, top_guide_view is the id named.
        missingId: {
            id = R.id.frameView;
            FrameViewPhone frameView = rootView.findViewById(id);
            if (frameView == null) {
                break missingId;
            }

            id = R.id.labelView;
            LabelViewPhone labelView = rootView.findViewById(id);
            if (labelView == null) {
                break missingId;
            }

            id = R.id.overlayView;
            OverlayView overlayView = rootView.findViewById(id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.top_guide_view;
            InteractTopGuideViewPad topGuideView = rootView.findViewById(id);
            if (topGuideView == null) {
                break missingId;
            }

            id = R.id.viewPager;
            CustomViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new VodPlayPhoneViewQuestionNewChallengeManyBinding((ConstraintLayout) rootView,
                    frameView, labelView, overlayView, topGuideView, viewPager);
        }
        // Converts the failing id into its package:type/name resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Runs a three-stage dispatch animation over its inflated layout, and each stage starts from the
 * end callback of the stage before it. start slides the title in from one screen width to the
 * right. startScaleAnim then shrinks the content picture from five times its size while fading it
 * in. startFlashAnim then pulses the three star views. The caller's listener is attached only to
 * the last star's animation, so it hears about the end once, about 4000 ms after start (1000 +
 * 1000 + 2000).
 */
package com.garrora.xol.newclass.interact.epointcard.view.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.interact.R;

public class CardDisPatchView extends ConstraintLayout {
    public CardDisPatchView(Context context) {
        super(context);
        init();
    }

    public CardDisPatchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardDisPatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private TextView mTvTitle;
    private ConstraintLayout mContentPicView;
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_epointcard_dispatch, this);
        // The mViewStarts array already exists here: its field initializer runs after super() and
        // before the rest of the constructor body calls init.
        mViewStarts[0] = findViewById(R.id.view_card_dispatch_start1);
        mViewStarts[1] = findViewById(R.id.view_card_dispatch_start2);
        mViewStarts[2] = findViewById(R.id.view_card_dispatch_start3);
        mContentPicView = findViewById(R.id.cl_content_pic);
        mTvTitle = findViewById(R.id.tv_title);
    }

    public void start(AnimatorListenerAdapter animatorListenerAdapter) {
        setVisibility(VISIBLE);
        // The slide starts shifted right by the full display width in pixels, for example 1080 px
        // on a 1080-wide screen, so the title begins off screen.
        float x = getContext().getResources().getDisplayMetrics().widthPixels;


        final TranslateAnimation translateAnimation = new TranslateAnimation(x, 0, 0, 0);
        translateAnimation.setDuration(1000);
        // fillAfter keeps the title at the end offset of 0, which is its laid-out position.
        translateAnimation.setFillAfter(true);
        // This interpolator first pulls the title slightly further right, then overshoots left
        // past its place before settling.
        translateAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        mTvTitle.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new TranslateAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(android.view.animation.Animation animation) {

            }

            @Override
            public void onAnimationEnd(android.view.animation.Animation animation) {
                // The second stage begins only after the title slide ends, and the caller's
                // listener is passed along.
                startScaleAnim(animatorListenerAdapter);
            }

            @Override
            public void onAnimationRepeat(android.view.animation.Animation animation) {

            }
        });

    }

    /**
     * Scale on both axes goes from 5 to 1 and alpha from 0 to 1 together over 1000 ms. With the
     * anticipate-overshoot interpolator, the scale first grows past 5 and then dips below 1 before
     * it settles.
     */
    private void startScaleAnim(AnimatorListenerAdapter animatorListenerAdapter) {
        mContentPicView.setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(ObjectAnimator.ofFloat(mContentPicView, "scaleX", 5f, 1f),
            ObjectAnimator.ofFloat(mContentPicView, "scaleY", 5f, 1f),
            ObjectAnimator.ofFloat(mContentPicView, "alpha", 0f, 1f)
            );
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.setDuration(1000);
        animatorSet.start();

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                startFlashAnim(animatorListenerAdapter);
            }
        });
    }

    /**
     * The three star views in layout order; startFlashAnim reports completion only from the last
     * index.
     */
    private final View[] mViewStarts = new View[3];

    /**
     * All three stars start at once and run the same 2000 ms keyframe pulse, 1, 1.2, 0.5, 1.2,
     * 0.5, 1.2, 1, on both axes, so they end together. The adapter is attached only when i == 2,
     * so the caller gets one onAnimationEnd instead of three.
     */
    private void startFlashAnim(AnimatorListenerAdapter adapter) {
        for (int i = 0; i < mViewStarts.length; i++) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(mViewStarts[i], "scaleX", 1f, 1.2f,0.5f,1.2f,0.5f,1.2f,1f),
                    ObjectAnimator.ofFloat(mViewStarts[i], "scaleY", 1f, 1.2f,0.5f,1.2f,0.5f,1.2f,1f));
            animatorSet.setDuration(2000);
            animatorSet.start();
            if (i == mViewStarts.length - 1) {
                animatorSet.addListener(adapter);
            }
        }
    }
}

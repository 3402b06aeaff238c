/*
 * Slides a top view out of sight upward and back by animating its translationY between 0 and
 * -height, tracking visibility in isShowing, which starts true. dealAnimView toggles between the
 * two directions. showAnim and hideAnim ignore calls that would not change the state, cancel any
 * running slide, and build their animator on first use, reusing it afterwards. The animator
 * listeners write isShowing on start, end and cancel, so the flag changes as soon as a slide
 * begins.
 */
package com.garrora.xol.newclass.newclassroom.navigation.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import com.garrora.xol.newclass.online.interpolator.AnimManager;

public class OperateViewTransAnimHolder {

    private final View mTopView;
    /**
     * Travel distance of the slide, fixed at construction; the view rests at 0 when shown and at
     * -height when hidden.
     */
    private final float height;
    /**
     * Starts true, which assumes the view begins fully shown at translation 0.
     */
    private volatile boolean isShowing = true;
    private ValueAnimator animIn;
    private ValueAnimator animOut;

    public OperateViewTransAnimHolder(View topView, int height) {
        mTopView = topView;
        this.height = height;
    }

    public void dealAnimView() {
        if (isShowing) {
            hideAnim();
        } else {
            showAnim();
        }
    }

    public void showAnim() {
        // Returns early when already shown, so repeated calls do not restart the slide.
        if (isShowing) return;
        if (animIn != null && animIn.isRunning()) {
            animIn.cancel();
        }
        // Cancelling an outgoing slide fires its cancel callback, which snaps the view to -height,
        // so the slide-in always starts from the fully hidden position.
        if (animOut != null && animOut.isRunning()) {
            animOut.cancel();
        }
        // Built once. With height 120, the view moves from -120 to 0, and later calls reuse this
        // animator with the same range.
        if (animIn == null) {
            final float start = -height;
            final float end = 0;
            animIn = ValueAnimator.ofFloat(start, end);
            animIn.setInterpolator(AnimManager.getIn());
            animIn.setDuration(AnimManager.getDuration());
            animIn.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    if (mTopView != null) {
                        mTopView.setTranslationY(value);
                    }
                }
            });
            animIn.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Marking shown at start lets a hideAnim arriving mid-slide pass its guard and
                    // interrupt this animation.
                    isShowing = true;
                    if (mTopView != null) {
                        mTopView.setTranslationY(start);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowing = true;
                    if (mTopView != null) {
                        mTopView.setTranslationY(end);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // An interrupted slide-in snaps fully into place, so a following slide-out
                    // starts cleanly from 0.
                    super.onAnimationCancel(animation);
                    isShowing = true;
                    if (mTopView != null) {
                        mTopView.setTranslationY(end);
                    }
                }
            });
        }
        animIn.start();
    }

    public void hideAnim() {
        // Returns early when already hidden, so repeated calls do not restart the slide.
        if (!isShowing) return;
        if (animIn != null && animIn.isRunning()) {
            animIn.cancel();
        }
        if (animOut != null && animOut.isRunning()) {
            animOut.cancel();
        }
        // Built once. With height 120, the view moves from 0 to -120, eased by the separate out
        // interpolator.
        if (animOut == null) {
            final float start = 0;
            final float end = -height;
            animOut = ValueAnimator.ofFloat(start, end);
            animOut.setInterpolator(AnimManager.getOut());
            animOut.setDuration(AnimManager.getDuration());
            animOut.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    float value = (float) valueAnimator.getAnimatedValue();
                    if (mTopView != null) {
                        mTopView.setTranslationY(value);
                    }
                }
            });
            animOut.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // Marking hidden at start means a showAnim during the slide-out passes its
                    // guard and reverses it.
                    isShowing = false;
                    if (mTopView != null) {
                        mTopView.setTranslationY(start);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    isShowing = false;
                    if (mTopView != null) {
                        mTopView.setTranslationY(end);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // An interrupted slide-out snaps the view to -height, which matches the start
                    // value of the slide-in that follows.
                    super.onAnimationCancel(animation);
                    isShowing = false;
                    if (mTopView != null) {
                        mTopView.setTranslationY(end);
                    }
                }
            });
        }

        animOut.start();
    }

    /**
     * Reports the direction of the last started slide, not whether that slide has finished.
     */
    public boolean isShowing() {
        return isShowing;
    }
}

/*
 * Stacks four PressAnimItemView layers in a FrameLayout and pulses the whole frame with a scale
 * AnimatorSet. loadAnim builds and adds the layers once a radius is known. After that,
 * setVisibility starts all animations on VISIBLE and cancels them otherwise. Detach stops
 * everything and records whether the frame animation was running, and the next attach restarts it
 * if the view is still visible.
 */
package com.garrora.xol.newclass.newclassroom.speak.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

/**
 * 说话布局区域
 */
public class PressAnimView extends FrameLayout {

    /**
     * Filled by loadAnim; until then every slot is null, and the start and cancel loops skip it.
     */
    private final PressAnimItemView[] animViews = new PressAnimItemView[4];
    private static final int ANIM_REPEAT_COUNT = -1;
    private static final int ANIM_DURATION = 2666;

    /**
     * Nine keyframes shared by scaleX and scaleY: eight segments of about 333 ms in each 2666 ms
     * pass.
     */
    private static final float[] SCALE =
            {1F, 0.8F, 1.2F, 1F, 0.8F, 1.2F, 0.6F, 1.1F, 1F};

    private AnimatorSet animatorSet;

    /**
     * True only between a detach that happened while the frame animation ran and the next attach.
     */
    private boolean restartOnAttach;

    public PressAnimView(Context context) {
        this(context, null);
    }

    public PressAnimView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PressAnimView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void loadAnim(float radius) {
        initAnimViews(radius);
        addAnimViews();
    }

    private void initAnimViews(float radius) {
        // Blur is 15 percent of the base radius for every layer; e.g. a radius of 100 gives a blur
        // of 15 and circles of 150, 120, 110 and 60.
        float blur = radius * 0.15F;

        PressAnimItemView green = new PressAnimItemView(getContext());
        green.setRadius(radius * 1.5F, blur);
        green.setDrawAlpha(0.2F);
        green.setRotateEnd(360F);
        animViews[0] = green;

        PressAnimItemView blue = new PressAnimItemView(getContext());
        blue.setRadius(radius * 1.2F, blur);
        blue.setDrawAlpha(0.2F);
        blue.setCurrentFraction(0.3F);
        // Two turns per pass and a 0.3 start fraction keep this layer out of step with the others.
        blue.setRotateEnd(720F);
        animViews[1] = blue;

        PressAnimItemView center = new PressAnimItemView(getContext());
        center.setRadius(radius * 1.1F, blur);
        center.setDrawAlpha(0.6F);
        center.setRotateEnd(360F);
        center.setCurrentFraction(0.15F);
        animViews[2] = center;


        PressAnimItemView magenta = new PressAnimItemView(getContext());
        magenta.setRadius(radius * 0.6F, blur);
        magenta.setDrawAlpha(0.4F);
        magenta.setRotateEnd(360F);
        // Starts this layer's rotation 18 degrees ahead of the others.
        magenta.setRotateOffSet(18F);
        animViews[3] = magenta;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any other value, INVISIBLE or GONE, stops both the layers and the frame animation.
        if (visibility == VISIBLE) {
            startAnimViews();
            startSelfAnim();
        } else {
            cancelAnimViews();
            cancelSelfAnim();
        }
    }

    private void addAnimViews() {

        // Added in array order, so index 0 is drawn at the bottom and index 3 on top.
        for (PressAnimItemView view : animViews) {
            if (view != null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void startAnimViews() {
        for (PressAnimItemView view : animViews) {
            if (view != null) {
                view.startAnim();
            }
        }
    }

    private void cancelAnimViews() {
        for (PressAnimItemView view : animViews) {
            if (view != null) {
                view.cancelAnimal();
            }
        }
    }

    private void startSelfAnim() {
        // Cancels an earlier set first, so repeated VISIBLE calls never leave two sets scaling the
        // frame.
        if (animatorSet != null) {
            animatorSet.cancel();
        }

        ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "scaleY", SCALE);

        yAnim.setRepeatCount(ANIM_REPEAT_COUNT);
        yAnim.setRepeatMode(ObjectAnimator.RESTART);
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "scaleX", SCALE);
        xAnim.setRepeatCount(ANIM_REPEAT_COUNT);
        xAnim.setRepeatMode(ObjectAnimator.RESTART);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(yAnim, xAnim);
        // The interpolator and duration set on the AnimatorSet apply to both child animators.
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.setDuration(ANIM_DURATION);
        animatorSet.start();
    }

    private void cancelSelfAnim() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (restartOnAttach && getVisibility() == VISIBLE) {
            startAnimViews();
            startSelfAnim();
        }
        restartOnAttach = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Read before cancelSelfAnim nulls the set; otherwise the flag would always be false.
        restartOnAttach = animatorSet != null;
        cancelAnimViews();
        cancelSelfAnim();
        super.onDetachedFromWindow();
    }
}

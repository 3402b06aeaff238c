package com.elbevio.app.hd.basecommon.util;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Builds view animations in two styles. The instance methods create repeating animations, store
 * each in a field and return it without starting it, so the caller starts it. The static methods
 * build an animation and attach it to the given view themselves. stopViewAnim undoes both the
 * tween animation and any frame animation in the view's background.
 */
public class AnimtionUtils {
    /**
     * Each of these three fields is overwritten on every call of its builder, so it only ever
     * refers to the latest animation built.
     */
    private AlphaAnimation alphaAnim;
    private AnimationSet alphaTranslateAnimSet;
    private TranslateAnimation translateAnimation;

    /**
     * With REVERSE mode the view moves from
     * (xFrom, yFrom) to (xTo, yTo) and then back, with no end. The field keeps only the most
     * recently built animation.
     */
    public TranslateAnimation initTranslateAnimation(float xFrom , float xTo, float yFrom, float yTo, long duration){
        translateAnimation = new TranslateAnimation(xFrom, xTo, yFrom, yTo);
        translateAnimation.setDuration(duration);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        return translateAnimation;
    }

    /**
     * Fades from alphaBeginValue to alphaEndValue and back again with no end, each leg lasting
     * duration ms; for example, 1, 0.3 and 500 gives a one-second pulse.
     */
    public AlphaAnimation initAlphaAnim(float alphaBeginValue, float alphaEndValue, long duration){
        alphaAnim = new AlphaAnimation(alphaBeginValue,alphaEndValue);
        alphaAnim.setDuration(duration);
        alphaAnim.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnim.setRepeatCount(Animation.INFINITE);
        return alphaAnim;
    }

    /**
     * The infinite REVERSE repeat is set on each child rather than on the set, while the 1000 ms
     * duration is set on the set. Together they bob the view between y=5 and y=-5 pixels and dim
     * it between full and half opacity.
     */
    public AnimationSet initAlphaTranslateAnimSet(){
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 5, -5);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.5f);
        alphaTranslateAnimSet = new AnimationSet(true);
        alphaTranslateAnimSet.setDuration(1000);
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(TranslateAnimation.REVERSE);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        alphaTranslateAnimSet.addAnimation(translateAnimation);
        alphaTranslateAnimSet.addAnimation(alphaAnimation);
        return alphaTranslateAnimSet;
    }

    public static void flashing(View view ,int duration,int repeatCount,int repeatMode) {
        // Fades in from fully transparent to opaque, and the animation starts at once on the view.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(duration);//闪烁时间间隔
        anim.setRepeatCount(repeatCount);//闪烁次数-1代表无限
        anim.setRepeatMode(repeatMode);//重复方式
        view.startAnimation(anim);//开启闪烁
    }

    public static void rotateView(View view, int duration, int repeatCount){
        // Pivots at half the view's own width and height, so the view spins about its centre; the
        // linear interpolator keeps the speed even, so repeated turns join without easing.
        RotateAnimation rta = new RotateAnimation(0,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rta.setRepeatCount(repeatCount);
        rta.setInterpolator(new LinearInterpolator());
        rta.setDuration(duration);
        // The animation is attached with setAnimation and then started explicitly, rather than
        // through startAnimation.
        view.setAnimation(rta);
        rta.start();
    }

    /**
     * Moves the view down by toValue pixels (negative moves it up) while fading it from 1 to 0.1
     * over the same duration; for example, -100 and 300 lifts it 100 px in 300 ms. The listener
     * hears only the translate child, and the returned set lets the caller cancel it.
     */
    public static AnimationSet translateViewY(View targetView, final float toValue,final int duration,final int repeatCount, final int repeatMode, Animation.AnimationListener listener){
        AnimationSet animSet = new AnimationSet(true);
        TranslateAnimation anim = new TranslateAnimation(0,0,0,toValue);
        anim.setDuration(duration);
        anim.setInterpolator(new AccelerateDecelerateInterpolator());
        anim.setRepeatCount(repeatCount);
        anim.setRepeatMode(repeatMode);
        anim.setFillAfter(true);
        anim.setAnimationListener(listener);

        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.1f);
        alpha.setDuration(duration);
        alpha.setInterpolator(new AccelerateDecelerateInterpolator());
        alpha.setRepeatCount(repeatCount);
        alpha.setRepeatMode(repeatMode);
        alpha.setFillAfter(false);

        animSet.addAnimation(anim);
        animSet.addAnimation(alpha);
        // fillAfter on the set keeps the view where the move ended once the set finishes.
        animSet.setFillAfter(true);
        targetView.startAnimation(animSet);
        return animSet;
    }

    /**
     * Clearing the tween animation alone would leave a background AnimationDrawable running, so
     * both are handled here.
     */
    public static void stopViewAnim(View view){
        Animation anim = view.getAnimation();
        if (anim != null){
            anim.cancel();
            view.clearAnimation();
        }

        if (view.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable anim1 = (AnimationDrawable) view.getBackground();
            if (anim1 != null) {
                // Setting one-shot before stopping means a later restart plays the frames once
                // instead of looping.
                anim1.setOneShot(true);
                anim1.stop();
            }
        }
    }
}

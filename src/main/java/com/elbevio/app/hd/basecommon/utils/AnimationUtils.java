/*
 * Static helpers that drive Android view animations: touch-triggered scale feedback, vertical
 * slides of a view along its y property, a keyboard listener that lifts a view while the soft
 * input is visible, a counting animation for a numeric TextView, and an alpha fade for show and
 * hide. Each method builds and starts its own animator and returns at once. Only the keyboard
 * listener keeps state between calls, in the static touchCount, which it resets each time it is
 * registered. The slide offsets come from a fixed 317dp height converted to pixels through
 * DisplayUtil.
 */
package com.elbevio.app.hd.basecommon.utils;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.widget.TextView;

import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.manager.OnAnimationEndCallback;

/**
 * Activity以及View 动画工具类
 */
public class AnimationUtils {

    public static final String INTTYPE = "IntType";
    public static final String FLOATTYPE = "FloatType";

    private static float mStartPointX;
    private static float mStartPointY;
    private static float mEndPointX;
    private static float mEndPointY;
    private static float mFlagPointX;
    private static float mFlagPointY;
    private static float mFlagPoint2X;
    private static float mFlagPoint2Y;
    static ValueAnimator mValueAnimator;
    /**
     * 进入app是否有软键盘弹出,作为依据
     */
    private static int touchCount;

    /**
     * 设置缩放动画
     *
     * @param views
     */
    public static void setScaleAnimation(final Context mContext, View... views) {
        try {
            for (View view : views) {
                // A fresh scale animation is loaded from resources on every press and release: it
                // enlarges the view on ACTION_DOWN and shrinks it back on ACTION_UP. Other actions
                // start nothing.
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                Animation enlargeAni = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.bc_scale_enlarge);
                                v.startAnimation(enlargeAni);
                                break;
                            case MotionEvent.ACTION_UP:
                                Animation narrowDownAni = android.view.animation.AnimationUtils.loadAnimation(mContext, R.anim.bc_scale_narrow_down);
                                v.startAnimation(narrowDownAni);
                                break;

                        }
                        // Returning false leaves the event unconsumed, so the view's own click and
                        // long-click handling still runs after the scale effect.
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity以及View 过场动画效果
     *
     * @param v
     */
    public static void setElasticShowAnimation(Activity activity, View v) {
        //动画效果实现
        ObjectAnimator startAnimator = ObjectAnimator.ofFloat(v, "y", -DisplayUtil.
                dipToPx(activity, 317), 0);
        // The view drops from 317dp above its resting position to y = 0 over one second, and
        // BounceInterpolator makes it rebound before it settles.
        startAnimator.setDuration(1000);
        startAnimator.setInterpolator(new BounceInterpolator());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(startAnimator);
        animatorSet.start();
    }

    /**
     * 监听软键盘是否弹出
     */
    public static void listenerSoftInput(Activity activity, View v) {
        // touchCount is static and shared by every registration, so calling this again resets the
        // skip-first-callback state for all listeners.
        touchCount = 0;
        final int height = DisplayUtil.dipToPx(activity, 317);
        final View finalV = v;
        // The listener stays on the view's tree observer and runs on every global layout pass,
        // starting a new 500ms animator each time.
        v.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //smartisan系统过于狗血,键盘出现后,马上出现onGlobalLayout回调,所以首次不能作为标准.
                if (touchCount == 0 && Build.BRAND.equals("SMARTISAN")) {
                    touchCount++;
                    return;
                }
                int screenHeight = activity.getWindow().getDecorView().getHeight();
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // Decor height minus the visible frame's bottom is the height the keyboard covers.
                // For example, a 2000px decor with a visible bottom of 1200 gives 800, and any
                // nonzero value counts as the keyboard being shown.
                int keyboardHeight = screenHeight - rect.bottom;
                if (keyboardHeight != 0) {
                    //软键盘弹出
                    ObjectAnimator hindAnimator = ObjectAnimator.ofFloat(finalV, "y", 0, -height / 24 * 7);
                    hindAnimator.setDuration(500);
                    hindAnimator.start();
                } else {
                    //软键盘隐藏
                    ObjectAnimator showAnimator = ObjectAnimator.ofFloat(finalV, "y", -height / 24 * 7, 0);
                    showAnimator.setDuration(500);
                    showAnimator.start();
                }

            }
        });
    }

    /**
     * Activity以及View 过场消失动画效果
     *
     * @param v
     */
    public static void setElasticHindAnimation(View v, OnAnimationEndCallback onAnimationEndCallback) {
        // The slide runs from y = 0 to minus the measured height, so the view ends just above its
        // parent's top. An unmeasured view has height 0 and does not move, but the end callback
        // still fires.
        ObjectAnimator hindAnimator = ObjectAnimator.ofFloat(v, "y", 0, -v.getMeasuredHeight());
        hindAnimator.setDuration(500);
        hindAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                onAnimationEndCallback.onFinished();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        hindAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        ObjectAnimator backgroudHindAnimator = ObjectAnimator.ofFloat(v, "y", 0, -v.getMeasuredHeight());
        backgroudHindAnimator.setDuration(500);
        backgroudHindAnimator.setInterpolator(new AccelerateInterpolator());
        AnimatorSet hindAnimatorSet = new AnimatorSet();
        hindAnimatorSet.play(hindAnimator);
        hindAnimatorSet.start();
    }

    /***
     * 通用的tvGold金币数量变化动画
     * @param tvGold
     * @param startGold
     * @param endGold
     * @param text
     * @param duration
     */
    public static void startGoldChangeAnimation(final TextView tvGold, String startGold, String endGold, final String text, int duration, Animator.AnimatorListener listener) {
        // An empty or null startGold counts from 0, while endGold is parsed as given. A
        // non-numeric or empty end value therefore throws NumberFormatException before any
        // animation starts.
        ValueAnimator lAnimator = ValueAnimator.ofInt(Integer.parseInt(TextUtils.isEmpty(startGold) ? "0" : startGold),
                Integer.parseInt(endGold));
        lAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // 获得当前动画的进度值，整型
                int currentValue = (Integer) animator.getAnimatedValue();
                // The suffix is added to each intermediate integer. Counting from 100 to 250 with
                // text "金币" shows "100金币" through "250金币".
                tvGold.setText(currentValue + text);
            }
        });
        //设置动画时间一致
        lAnimator.setDuration(duration);
        // AccelerateInterpolator makes the count change slowly at first and fastest near the end.
        lAnimator.setInterpolator(new AccelerateInterpolator());
        if (null != listener) {
            lAnimator.addListener(listener);
        }
        lAnimator.start();
    }

    public static void startGoldChangeAnimation(final TextView tvGold, String startGold, String endGold, final String text, int duration) {
        startGoldChangeAnimation(tvGold, startGold, endGold, text, duration, null);
    }

    /**
     * Shorthand with no suffix, a 500ms duration and no listener.
     */
    public static void startGoldChangeAnimation(final TextView tvGold, String startGold, String endGold) {
        startGoldChangeAnimation(tvGold, startGold, endGold, "", 500, null);
    }

    public static void startGoldChangeAnimation(final TextView tvGold, String startGold, String endGold, Animator.AnimatorListener listener) {
        startGoldChangeAnimation(tvGold, startGold, endGold, "", 500, listener);
    }

    /**
     * 动画显示隐藏状态
     */
    public enum AnimationState {
        STATE_SHOW,
        STATE_HIDDEN
    }

    /**
     * A null showType leaves visibility as it is and animates alpha from 0 to 0.
     */
    public static void showAndHiddenAnimation(View animatedView, AnimationState showType, long duration, Animation.AnimationListener listener) {

        float startAlpha = 0.0f;
        float endAlpha = 0.0f;
        if (showType == AnimationState.STATE_SHOW) {
            // The view is made visible before the fade starts, so the change from alpha 0 to 1 can
            // be seen.
            animatedView.setVisibility(View.VISIBLE);
            endAlpha = 1.0f;
            startAlpha = 0.0f;
        } else if (showType == AnimationState.STATE_HIDDEN) {
            animatedView.setVisibility(View.INVISIBLE);
            startAlpha = 1.0f;
            endAlpha = 0.0f;
        }
        AlphaAnimation animation = new AlphaAnimation(startAlpha, endAlpha);
        animation.setDuration(duration);
        // setFillAfter keeps the final alpha after the animation ends, so a faded-out view stays
        // transparent instead of returning to full opacity.
        animation.setFillAfter(true);
        animation.setAnimationListener(listener);
        animatedView.setAnimation(animation);
        animation.start();
    }
}

/*
 * Moves and resizes a view to a target box over a set duration, then signals completion.
 * dealViewAnim raises the view, defers the work with post, then starts a size animation through
 * dealWidthHeightAnim alongside an X/Y translation set. A separate Handler timer of the same
 * duration calls the callback, independent of the animators.
 */
package com.garrora.xol.newclass.interact.onlinemic.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

public class StageAnimUtil {

    /**
     * Completion hook, invoked once per dealViewAnim call after the duration elapses.
     */
    public interface AnimCallBack{
        void end();
    }

    /**
     * 改变view的大小，位置
     */
    public static void dealViewAnim(View view, int width, int height, float x, float y, long time, AnimCallBack listener) {

        if (view == null) {
            return;
        }

        view.bringToFront();

        view.post(new Runnable() {
            @Override
            public void run() {


                dealWidthHeightAnim(view, width, height, time);

                // x and y are absolute targets in the parent's coordinates. With left 100,
                // translationX 20 and x 300, getX is 120, so offX is 180 and the new translationX
                // is 200, which puts getX at 300.
                float offX = x - view.getX();
                float offY = y - view.getY();

                ObjectAnimator animX = ObjectAnimator.ofFloat(view, "TranslationX",
                        view.getTranslationX() + offX);
                ObjectAnimator animY = ObjectAnimator.ofFloat(view, "TranslationY",
                        view.getTranslationY() + offY);

                AnimatorSet animSet = new AnimatorSet();
                animSet.playTogether(animX, animY);
                animSet.setDuration(time);
                animSet.start();
            }
        });

        // The timer starts at call time, while the animators start later when the posted runnable
        // runs. The callback can therefore fire slightly before the animations finish. new
        // Handler() binds to the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                if (listener != null) {
                    listener.end();
                }
            }
        }, time);


    }

    /**
     * view的长宽变化
     */
    private static void dealWidthHeightAnim(final View lastTeacherView, int endWidth, int endHeight, long lastDuration) {

        // Width and height animate as two independent ValueAnimators with the same duration. Each
        // frame writes the interpolated integer into the layout params and reapplies them, which
        // triggers a relayout.
        ValueAnimator widthLastAnim = ValueAnimator.ofInt(lastTeacherView.getWidth(), endWidth);
        widthLastAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                ViewGroup.LayoutParams layoutParams = lastTeacherView.getLayoutParams();

                // A view with no layout params skips that frame instead of failing.
                if (layoutParams == null ) {
                    return;
                }

                layoutParams.width = (int) valueAnimator.getAnimatedValue();
                lastTeacherView.setLayoutParams(layoutParams);

            }
        });
        widthLastAnim.setDuration(lastDuration);
        widthLastAnim.start();

        ValueAnimator heightLastAnim = ValueAnimator.ofInt(lastTeacherView.getHeight(), endHeight);
        heightLastAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                ViewGroup.LayoutParams layoutParams = lastTeacherView.getLayoutParams();

                if (layoutParams == null ) {
                    return;
                }

                layoutParams.height = (int) valueAnimator.getAnimatedValue();
                lastTeacherView.setLayoutParams(layoutParams);

            }
        });
        heightLastAnim.setDuration(lastDuration);
        heightLastAnim.start();
    }
}

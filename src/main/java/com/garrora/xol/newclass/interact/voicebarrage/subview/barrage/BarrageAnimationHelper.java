/*
 * Slides a view from the right screen edge until it is fully past the left edge, after the view
 * has been laid out.
 */
package com.garrora.xol.newclass.interact.voicebarrage.subview.barrage;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.garrora.xol.base.business.utility.DensityUtil;

public class BarrageAnimationHelper {

    public static void startObjectAnim(final View view, final long duration, final Animator.AnimatorListener listener) {

        // Posting defers the work until after layout, so getWidth is usable. If the width is still
        // 0, the screen width stands in for it. On a 1080-wide screen with a 400-wide view,
        // translationX runs from 1080 to -400.
        view.post(() -> {
            int start = -(view.getWidth() == 0 ?
                    DensityUtil.getScreenWidth(view.getContext()) : view.getWidth());
            int end = DensityUtil.getScreenWidth(view.getContext());
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", end, start);
            animator.setDuration(duration);
            animator.addListener(listener);
            animator.start();
            // Made visible only once the animation has started from the right edge.
            view.setVisibility(View.VISIBLE);
        });
    }
}

/*
 * Spawns starNum small star views at its center and sends each one outward along its own evenly
 * spaced angle, with their starts staggered across animDuration. startAnim adds and rotates each
 * view and computes its target offset from the current width. It then posts startSingleStarAnim
 * with a delay. Before layout, getWidth() returns 0, and every star would head to the same point,
 * 20 dp right and 20 dp down.
 */
package com.garrora.xol.newclass.interact.epointcard.view.subview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;

public class StarAnimView extends FrameLayout {
    public StarAnimView(@NonNull Context context) {
        super(context);
    }

    public StarAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StarAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnim(int starNum, long animDuration) {
        // Each star is a square 20 dp on a side. The same pixel value also pulls each target back
        // toward the center below.
        int dp2px = DensityUtil.dip2px(getContext(), 20f);
        for (int i = 0; i < starNum; i++) {
            final View view = new View(getContext());

            LayoutParams layoutParams = new LayoutParams(dp2px, dp2px);
            layoutParams.gravity = Gravity.CENTER;
            view.setLayoutParams(layoutParams);


            // The angles are spaced evenly: starNum 4 gives 0, 90, 180 and 270 degrees. With
            // starNum 0 the loop never runs, so this division is never reached.
            float rotation = 360f / starNum * i;
            view.setRotation(rotation);
            view.setBackgroundResource(R.drawable.online_card_dispatch_star);
            addView(view);

            // The radius is half the view's width, so the raw targets lie on a circle that reaches
            // the left and right edges.
            float starX = getWidth() / 2F;
            double radianRotation = (float) Math.toRadians(rotation);
            double cos = Math.cos(radianRotation);
            float x = (float) (cos * starX);
            float y = (float) (Math.sin(radianRotation) * starX);

            // Each coordinate is moved 20 dp back toward the center, and a coordinate that is not
            // positive moves in the positive direction. Example: at 0 degrees with a 400 px width
            // and 40 px for 20 dp, x goes from 200 to 160 and y goes from 0 to 40.
            if (x > 0f) {
                x -= dp2px;
            } else {
                x += dp2px;
            }
            if (y > 0f) {
                y -= dp2px;
            } else {
                y += dp2px;
            }

            //start anim
            long tempDuration = i * animDuration / starNum;
            // The copies are needed because the lambda can capture only effectively final locals.
            float finalX = x;
            float finalY = y;
            // Star i starts i * animDuration / starNum ms later, truncated by integer division.
            // For example, 4 stars over 1000 ms start at 0, 250, 500 and 750 ms.
            postDelayed(() -> {
                startSingleStarAnim(view, animDuration, finalX, finalY);
            }, tempDuration);
        }
    }

    /**
     * The view moves from its centered spot to the given offset, while its scale goes from 0 to a
     * random value in [1, 2) and back to 0. AnimatorSet.setDuration gives every child
     * animDuration. The scale animators repeat five times, so the scaling pulses six times and
     * runs for six times as long as the translation. The accelerate interpolator on the set
     * applies to every child.
     */
    private void startSingleStarAnim(View view, long animDuration, float translationX, float translationY) {

        final ObjectAnimator translationX1 = ObjectAnimator.ofFloat(view, "translationX", 0f, translationX);
        final ObjectAnimator translationY1 = ObjectAnimator.ofFloat(view, "translationY", 0f, translationY);
        float scale = (float) (Math.random() + 1);
        final ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, scale, 0f);
        final ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0f, scale, 0f);
        scaleX.setRepeatCount(5);
        scaleY.setRepeatCount(5);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX1, translationY1, scaleX, scaleY);
        animatorSet.setDuration(animDuration);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }
}

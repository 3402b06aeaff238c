package com.garrora.xes.business.ucenter.utils;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

/**
 * Animations of the user centre's tab arrows.
 */
public class AnimationUtil {

    private static final long ROTATE_DURATION = 200;

    /**
     * A turn by the given degrees around the view's centre that stays at its end; reversed, it turns
     * back from those degrees to 0.
     */
    public static RotateAnimation getRotateAnimation(boolean reverse, float degrees) {
        float from = reverse ? degrees : 0f;
        float to = reverse ? 0f : degrees;
        RotateAnimation animation = new RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(ROTATE_DURATION);
        animation.setFillAfter(true);
        return animation;
    }
}

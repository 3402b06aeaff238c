/*
 * Hands out the shared timing for the card animations: one fixed duration of 300 and two easing
 * curves, with getIn and getOut building a new interpolator on every call so callers never share
 * an instance.
 */
package com.garrora.xol.newclass.online.interpolator;

import android.view.animation.Interpolator;

/**
 * function: 题卡动画管理类
 */
public class AnimManager {

    /**
     * 动画时长
     */
    public static final long DURATION = 300;

    /**
     * 入场动画插值器
     *
     * @return Interpolator
     */
    public static Interpolator getIn() {
        return new EaseCubicInterpolator(0.42f, 0f, 1f, 1f);
    }

    /**
     * 出场动画插值器
     *
     * @return Interpolator
     */
    public static Interpolator getOut() {
        return new EaseCubicInterpolator(0.25f, 1f, 0.25f, 1f);
    }

    /**
     * 获取统一动画时长
     *
     * @return 动画时长
     */
    public static long getDuration() {
        return DURATION;
    }
}

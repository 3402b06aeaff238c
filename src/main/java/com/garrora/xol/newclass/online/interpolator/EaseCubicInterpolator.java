package com.garrora.xol.newclass.online.interpolator;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * 三次贝塞尔缓动：曲线从 (0,0) 到 (1,1)，两个控制点为 (x1,y1)、(x2,y2)，同 CSS cubic-bezier
 */
public class EaseCubicInterpolator implements Interpolator {

    private final PathInterpolator mCurve;

    public EaseCubicInterpolator(float x1, float y1, float x2, float y2) {
        mCurve = new PathInterpolator(x1, y1, x2, y2);
    }

    @Override
    public float getInterpolation(float input) {
        return mCurve.getInterpolation(input);
    }
}

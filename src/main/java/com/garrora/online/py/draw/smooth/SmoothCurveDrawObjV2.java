package com.garrora.online.py.draw.smooth;

/**
 * The smoothed pen stroke without point marks.
 */
public class SmoothCurveDrawObjV2 extends SmoothCurveDrawObj {

    public SmoothCurveDrawObjV2() {
        mDebugPaint = null;
    }
}

package com.garrora.online.py.utils;

import android.graphics.RectF;

import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * Path pieces shared by the solid shapes.
 */
public class DrawUtil {

    /**
     * Half of the ellipse around (cx, cy) with half axes a and b: the upper half (the far side
     * of a solid) when upper is true, else the lower half.
     */
    public static void drawHalfOval(SketchSVGShape.VectorPath vp, float cx, float cy, float a,
            float b, boolean upper) {
        RectF oval = new RectF(cx - a, cy - b, cx + a, cy + b);
        // angles run clockwise from the right on a y-down canvas: 0..180 is the lower half
        vp.arcTo(oval, upper ? 180 : 0, 180, true);
    }
}

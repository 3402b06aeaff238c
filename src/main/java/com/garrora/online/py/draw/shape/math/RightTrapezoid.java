/*
 * Draws a closed right trapezoid in a unit box. The left edge is vertical from (0, 0) to (0, 1),
 * the top edge runs to x 0.76, and the right leg slants out to (1, 1).
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 平面图形--直角梯形
 */
public class RightTrapezoid extends SketchSVGShape {
    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.moveTo(0, 0);
        vp.lineTo(0.76f, 0);
        vp.lineTo(1f, 1f);
        vp.lineTo(0f, 1f);
        vp.close();
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new RightTrapezoid();
        }
    }
}

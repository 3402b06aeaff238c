/*
 * Draws a closed trapezoid in a unit box whose top edge spans x 0.18 to 0.82 and whose bottom edge
 * spans the full width, so each leg leans in by 0.18.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 平面图形--等腰梯形
 */
public class IsoscelesTrapezoid extends SketchSVGShape {

    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.moveTo(0.18f, 0);
        vp.lineTo(0.82f, 0);
        vp.lineTo(1f, 1f);
        vp.lineTo(0f, 1f);
        vp.close();
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new IsoscelesTrapezoid();
        }
    }
}

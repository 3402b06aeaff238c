/*
 * Draws a closed six-sided outline in a unit box. Its flat top and bottom edges span x 0.18 to
 * 0.82, and its side vertices sit at mid height, (0, 0.5) and (1, 0.5).
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 平面图形--正六边形
 */
public class Hexagon extends SketchSVGShape {

    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.moveTo(0.18f, 0);
        vp.lineTo(0.82f, 0);
        vp.lineTo(1f, 0.5f);
        vp.lineTo(0.82f, 1f);
        vp.lineTo(0.18f, 1f);
        vp.lineTo(0f, 0.5f);
        // close() adds the last edge back to the start (0.18, 0).
        vp.close();
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new Hexagon();
        }
    }
}

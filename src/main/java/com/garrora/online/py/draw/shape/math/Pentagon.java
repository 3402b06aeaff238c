/*
 * Draws a closed five-sided outline in a unit box, with its apex at (0.5, 0), its shoulders at y
 * 0.41 on both edges and its bottom edge from x 0.15 to 0.86.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 平面图形--正五边形
 */
public class Pentagon extends SketchSVGShape {

    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.moveTo(0.5f, 0);
        vp.lineTo(1f, 0.41f);
        vp.lineTo(0.86f, 1f);
        vp.lineTo(0.15f, 1f);
        vp.lineTo(0f, 0.41f);
        // Closing adds the edge from (0, 0.41) back to the apex.
        vp.close();
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new Pentagon();
        }
    }
}

/*
 * Draws one stroked curve from the bottom-left corner (0, 1) to the top-right corner (1, 0) of a
 * unit box, built from two cubic segments that meet at (0.34, 0.36).
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 数学-动点轨迹--曲线形
 */
public class Curve013 extends SketchSVGShape {
    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.moveTo(0, 1);

        vp.cubicTo(0f, 0.96f, 0.03f, 0.62f, 0.34f, 0.36f);

        vp.cubicTo(0.36f, 0.34f , 0.65f, 0.04f, 1, 0);
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new Curve013();
        }
    }
}

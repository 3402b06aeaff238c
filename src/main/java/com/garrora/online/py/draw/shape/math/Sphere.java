/*
 * Draws a sphere in a unit box as a full circle plus an equator ellipse in the band y 0.28 to
 * 0.72. The false half of the equator is stroked solid and the true half goes to the dashed path.
 * A filled circle at the center (0.5, 0.5) is added only when arrowCircleCenter() is true.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;
import com.garrora.online.py.utils.DrawUtil;

/**
 * 立体图形--球体
 */
public class Sphere extends SketchSVGShape {

    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);
        RectF middle = new RectF(0,0.28f,1,0.72f);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.addOval(0, 0, 1, 1);

        // 中间
        float wA = middle.width()/2;
        // The radii are 0.5 and 0.22, so the equator touches the circle at (0, 0.5) and (1, 0.5).
        float wB = middle.height()/2;
        DrawUtil.drawHalfOval(vp, middle.centerX(), middle.centerY(), wA, wB, false);

        // 虚线椭圆
        final VectorPath vp2 = getVectorPath(Style.STROKE_DASHED);
        // The dashed half is shifted 0.02 down, to y 0.52.
        DrawUtil.drawHalfOval(vp2, middle.centerX(), middle.centerY() + 0.02f, wA, wB, true);
        if (arrowCircleCenter()) {
            getVectorPath(Style.FILL).addCircle( middle.centerX(), middle.centerY(), mLineWidth);
        }
    }

    public static class Factory extends DrawableObject.Factory {
        @Override
        public DrawableObject create() {
            return new Sphere();
        }
    }
}

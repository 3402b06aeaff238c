/*
 * Draws a four-sided pyramid in a unit box with apex A at (0.28, 0) and base corners C, B, E and
 * D, where the back corners sit at y 0.65. The solid path outlines A-C-B-E and adds the edge A-B.
 * The dashed path draws A-D, D-E and D-C, the three edges that meet at D (0.32, 0.65).
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.PointF;
import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 立体图形--四棱锥2
 */
public class RectangularPyramid2 extends SketchSVGShape {

    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);
        PointF pointA = new PointF(0.28f, 0);
        PointF pointD = new PointF(0.32f, 0.65f);
        PointF pointE = new PointF(1, 0.65f);
        PointF pointB = new PointF(0.73f, 1f);
        PointF pointC = new PointF(0f, 1f);

        //实线
        final VectorPath rp = getVectorPath(Style.STROKE);
        rp.reset();
        rp.moveTo(pointA.x, pointA.y);
        rp.lineTo(pointC.x, pointC.y);
        rp.lineTo(pointB.x, pointB.y);
        rp.lineTo(pointE.x, pointE.y);
        // close() ends the outline with the edge E-A.
        rp.close();
        // A fresh subpath from A draws the inner edge A-B apart from the closed outline.
        rp.moveTo(pointA.x, pointA.y);
        rp.lineTo(pointB.x, pointB.y);

        //虚线
        final VectorPath vp = getVectorPath(Style.STROKE_DASHED);
        vp.reset();
        vp.moveTo(pointA.x, pointA.y);
        vp.lineTo(pointD.x, pointD.y);
        vp.lineTo(pointE.x, pointE.y);

        // Restarting at D adds the third dashed edge without joining it to E.
        vp.moveTo(pointD.x, pointD.y);
        vp.lineTo(pointC.x, pointC.y);

    }
    public static class Factory extends DrawableObject.Factory {
        @Override
        public DrawableObject create() {
            return new RectangularPyramid2();
        }
    }
}

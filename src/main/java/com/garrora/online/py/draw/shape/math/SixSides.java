/*
 * Strokes a box-shaped solid from eight corners that a subclass writes into reused fields through
 * pointConfig, which buildPath calls first. The solid path traces the outline A-B-B1-C1-D1-D, the
 * edges D-C-B and the vertical C-C1. The dashed path draws A-A1, A1-B1 and A1-D1, the three edges
 * that meet at corner A1.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.PointF;
import android.graphics.RectF;

import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 立体图形--六面体
 */
public abstract class SixSides extends SketchSVGShape {

    /**
     * These corner objects are reused on every build, so a corner that pointConfig leaves unset
     * keeps its last value, or (0, 0) before the first build.
     */
    private PointF pointA = new PointF();
    private PointF pointB = new PointF();
    private PointF pointC = new PointF();
    private PointF pointD = new PointF();
    private PointF pointA1 = new PointF();
    private PointF pointB1 = new PointF();
    private PointF pointC1 = new PointF();
    private PointF pointD1 = new PointF();
    protected abstract void pointConfig(RectF bounds, PointF pointA, PointF pointB, PointF pointC, PointF pointD, PointF pointA1, PointF pointB1, PointF pointC1, PointF pointD1);

    @Override
    protected final void buildPath(RectF bounds) {
        // This runs before any path is written, because every later step reads the eight fields it
        // fills.
        this.pointConfig(bounds, pointA, pointB, pointC, pointD, pointA1, pointB1, pointC1, pointD1);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.moveTo(pointA.x, pointA.y);
        vp.lineTo(pointB.x, pointB.y);
        vp.lineTo(pointB1.x, pointB1.y);
        vp.lineTo(pointC1.x, pointC1.y);
        vp.lineTo(pointD1.x, pointD1.y);
        vp.lineTo(pointD.x, pointD.y);
        vp.close();

        vp.moveTo(pointD.x, pointD.y);
        vp.lineTo(pointC.x, pointC.y);
        vp.lineTo(pointB.x, pointB.y);

        vp.moveTo(pointC.x, pointC.y);
        vp.lineTo(pointC1.x, pointC1.y);

        final VectorPath vp2 = getVectorPath(Style.STROKE_DASHED);
        vp2.reset();
        vp2.moveTo(pointA.x, pointA.y);
        vp2.lineTo(pointA1.x, pointA1.y);
        vp2.lineTo(pointB1.x, pointB1.y);

        vp2.moveTo(pointA1.x, pointA1.y);
        vp2.lineTo(pointD1.x, pointD1.y);
    }
}

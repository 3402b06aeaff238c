/*
 * Draws a triangular pyramid in a unit box with apex D at (0.5, 0) and base corners A (0, 0.76), F
 * (0.44, 1) and K (1, 0.76). The solid path outlines D-A-F-K, closes back to D and adds the edge
 * D-F down to the lowest base corner. Only the base edge A-K is dashed.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.PointF;
import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 立体图形--三棱锥
 */
public class RriangularPyramid extends SketchSVGShape {

    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);
        PointF pointD = new PointF(0.5f, 0f);
        PointF pointA = new PointF(0f, 0.76f);
        PointF pointK = new PointF(1f, 0.76f);
        PointF pointF = new PointF(0.44f, 1f);

        //实线
        final VectorPath rp = getVectorPath(Style.STROKE);
        rp.reset();
        rp.moveTo(pointD.x, pointD.y);
        rp.lineTo(pointA.x, pointA.y);
        rp.lineTo(pointF.x, pointF.y);
        rp.lineTo(pointK.x, pointK.y);
        // close() adds the edge K-D, so the outline is finished before the inner edge starts.
        rp.close();
        rp.moveTo(pointD.x, pointD.y);
        rp.lineTo(pointF.x, pointF.y);

        //虚线
        final VectorPath vp = getVectorPath(Style.STROKE_DASHED);
        vp.reset();
        vp.moveTo(pointA.x, pointA.y);
        vp.lineTo(pointK.x, pointK.y);

    }

    public static class Factory extends DrawableObject.Factory {
        @Override
        public DrawableObject create() {
            return new RriangularPyramid();
        }
    }
}

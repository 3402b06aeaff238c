/*
 * Supplies the eight corner positions of a cube in a unit box, and the six-faced base class
 * strokes them. Corners A to D form the top face, and A1 to D1 repeat the same x values 0.69
 * lower.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.PointF;
import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;

/**
 * 立体图形--正方体
 */
public class FrontCube extends SixSides {

    @Override
    protected void pointConfig(RectF bounds, PointF pointA, PointF pointB, PointF pointC, PointF pointD, PointF pointA1, PointF pointB1, PointF pointC1, PointF pointD1) {
        bounds.set(0, 0, 1, 1);
        pointA.set(0.24f, 0);
        pointB.set(1, 0f);
        pointC.set(0.76f, 0.31f);
        pointD.set(0f, 0.31f);
        pointA1.set(0.24f, 0.69f);
        pointB1.set(1, 0.69f);
        pointC1.set(0.76f, 1f);
        pointD1.set(0f, 1f);
    }

    public static class Factory extends DrawableObject.Factory {
        @Override
        public DrawableObject create() {
            return new FrontCube();
        }
    }
}

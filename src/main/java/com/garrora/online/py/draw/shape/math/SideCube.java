/*
 * Supplies cube corners to the six-faced base class. The top face has A at x 0.45 and C at x 0.55,
 * and A1 to D1 sit 0.73 below A to D.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.PointF;
import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;

/**
 * 立体图形--正方体
 */
public class SideCube extends SixSides {

    @Override
    protected void pointConfig(RectF bounds, PointF pointA, PointF pointB, PointF pointC, PointF pointD, PointF pointA1, PointF pointB1, PointF pointC1, PointF pointD1) {
        bounds.set(0, 0, 1, 1);
        pointA.set(0.45f, 0);
        pointB.set(1, 0f);
        pointC.set(0.55f, 0.27f);
        pointD.set(0f, 0.27f);
        pointA1.set(0.45f, 0.73f);
        pointB1.set(1, 0.73f);
        pointC1.set(0.55f, 1f);
        pointD1.set(0f, 1f);
    }

    public static class Factory extends DrawableObject.Factory {
        @Override
        public DrawableObject create() {
            return new SideCube();
        }
    }
}

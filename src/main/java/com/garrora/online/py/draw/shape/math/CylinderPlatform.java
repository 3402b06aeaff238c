/*
 * Draws a frustum in a unit box like a cylinder but with a narrower top ellipse, which spans x
 * 0.165 to 0.835 within y 0 to 0.32, while the bottom ellipse spans the full width within y 0.68
 * to 1. The solid path holds the slanted sides, both halves of the top ellipse and the false half
 * of the bottom one, and the true bottom half is dashed. Filled circles at both centers are added
 * only when arrowCircleCenter() is true.
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;
import com.garrora.online.py.utils.DrawUtil;

/**
 * 立体图形--圆台
 */
public class CylinderPlatform extends SketchSVGShape {
    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);
        // A top width of 0.67 gives a horizontal radius of 0.335, against 0.5 at the bottom, and
        // both are centered on x 0.5.
        RectF top = new RectF(0.16499999f, 0f, 0.83500004f, 0.32f);//上底
        RectF bottom = new RectF(0, 0.68f, 1, 1);//底部

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();

        //竖直线
        vp.moveTo(top.left, top.centerY());
        // Each side slants from a top extreme such as (0.165, 0.16) down to the bottom extreme (0,
        // 0.84).
        vp.lineTo(bottom.left, bottom.centerY());

        vp.moveTo(top.right, top.centerY());
        vp.lineTo(bottom.right, bottom.centerY());

        // 上边缘椭圆
        float wA = top.width()/2;
        float wB = top.height()/2;
        DrawUtil.drawHalfOval(vp, top.centerX(), top.centerY(), wA, wB, false);
        DrawUtil.drawHalfOval(vp, top.centerX(), top.centerY(), wA, wB, true);
        if (arrowCircleCenter()) {
            getVectorPath(Style.FILL).addCircle(top.centerX(), top.centerY(), mLineWidth);
        }

        // 底部椭圆
        wA = bottom.width()/2;
        wB = bottom.height()/2;
        DrawUtil.drawHalfOval(vp, (bottom.centerX()), bottom.centerY(), wA, wB, false);
        // 底部椭圆虚线
        final VectorPath vp2 = getVectorPath(Style.STROKE_DASHED);
        DrawUtil.drawHalfOval(vp2, bottom.centerX(), bottom.centerY() + 0.02f, wA, wB, true);
        if (arrowCircleCenter()) {
            getVectorPath(Style.FILL).addCircle((bottom.centerX()), bottom.centerY(), mLineWidth);
        }
    }

    public static class Factory extends DrawableObject.Factory {
        @Override
        public DrawableObject create() {
            return new CylinderPlatform();
        }
    }
}

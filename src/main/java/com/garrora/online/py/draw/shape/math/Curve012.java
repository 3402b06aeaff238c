/*
 * Builds two separate stroked curves in a unit box. One rises from the bottom edge at x 0.571 to
 * the top-right corner (1, 0), and the other falls from the top edge at x 0.429 to the bottom-left
 * corner (0, 1). The second curve repeats the first's coordinates turned about the center (0.5,
 * 0.5), so (0.574, 0.934) becomes (0.426, 0.066).
 */
package com.garrora.online.py.draw.shape.math;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * 数学-动点轨迹--曲线形
 */
public class Curve012 extends SketchSVGShape {
    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);

        final VectorPath vp = getVectorPath(Style.STROKE);
        vp.reset();
        vp.moveTo(0.571f, 1);

        vp.cubicTo(0.574f, 0.934f, 0.578f, 0.868f, 0.586f, 0.803f);
        vp.cubicTo(0.594f, 0.727f, 0.603f, 0.649f, 0.624f, 0.576f);

        vp.cubicTo(0.646f, 0.499f, 0.684f, 0.431f, 0.725f, 0.366f);
        vp.cubicTo(0.745f, 0.333f, 0.766f, 0.301f, 0.788f, 0.270f);

        vp.cubicTo(0.854f, 0.176f, 0.926f, 0.086f, 1f, 0f);

        // A new subpath keeps the two curves apart; without this moveTo the next cubic would start
        // at the end point (1, 0).
        vp.moveTo(0.429f, 0f);

        vp.cubicTo(0.426f, 0.066f, 0.421f, 0.131f, 0.414f, 0.196f);
        vp.cubicTo(0.406f, 0.272f, 0.396f, 0.350f, 0.375f, 0.423f);

        vp.cubicTo(0.353f, 0.5f, 0.315f, 0.568f, 0.274f, 0.633f);
        vp.cubicTo(0.254f, 0.666f, 0.233f, 0.698f, 0.211f, 0.729f);

        vp.cubicTo(0.145f, 0.824f, 0.074f, 0.913f, 0f, 1f);
    }

    public static class Factory extends DrawableObject.Factory {

        @Override
        public DrawableObject create() {
            return new Curve012();
        }
    }
}

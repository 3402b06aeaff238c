package com.garrora.online.py.draw.shape.basic;

import android.graphics.RectF;

import com.garrora.online.py.draw.DrawableObject;
import com.garrora.online.py.draw.shape.SketchSVGShape;

/**
 * A circle (ellipse) filling the rectangle of the action.
 */
public class CustomCircular extends SketchSVGShape {

    public static final DrawableObject.Factory FACTORY = new DrawableObject.Factory() {
        @Override
        public DrawableObject create() {
            return new CustomCircular();
        }
    };

    @Override
    protected void buildPath(RectF bounds) {
        bounds.set(0, 0, 1, 1);
        getVectorPath(Style.STROKE).addOval(0, 0, 1, 1);
    }
}

package com.garrora.online.py.draw.shape;

import android.graphics.Canvas;

import com.garrora.online.py.WXWBAction;
import com.garrora.online.py.draw.DrawableObject;

/**
 * A shape spanned by an action's first and last point.
 */
public abstract class BaseShape extends DrawableObject {

    @Override
    public synchronized void setActionData(WXWBAction data) {
        super.setActionData(data);
        if (data != null) {
            updateActionData(data);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        onDraw(canvas);
    }

    @Override
    public synchronized void onCanvasSizeChanged(int w, int h) {
        super.onCanvasSizeChanged(w, h);
        if (mActionData != null) {
            updateActionData(mActionData);
        }
    }
}

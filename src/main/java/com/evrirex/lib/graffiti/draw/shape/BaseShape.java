package com.evrirex.lib.graffiti.draw.shape;

import android.graphics.Canvas;

import com.evrirex.lib.graffiti.WXWBAction;
import com.evrirex.lib.graffiti.draw.DrawableObject;

/**
 * A shape drawn from the latest message alone: each message replaces the shape's data, and a
 * canvas size change rebuilds it from that message.
 */
public abstract class BaseShape extends DrawableObject {

    @Override
    public void draw(Canvas canvas) {
        onDraw(canvas);
    }

    @Override
    public synchronized void setActionData(WXWBAction action) {
        super.setActionData(action);
        if (action != null) {
            updateActionData(action);
        }
    }

    @Override
    public synchronized void onCanvasSizeChanged(int canvasWidth, int canvasHeight) {
        super.onCanvasSizeChanged(canvasWidth, canvasHeight);
        if (actionData != null) {
            updateActionData(actionData);
        }
    }
}

package com.garrora.online.py.draw;

import android.graphics.Canvas;

import com.garrora.online.py.WXWBAction;

/**
 * Something the graffiti engine draws for one action: a pen stroke, a shape or a text. Points
 * come relative to the canvas (0..1) and are turned into pixels with the canvas size from
 * {@link #onCanvasSizeChanged}.
 */
public abstract class DrawableObject {

    /**
     * Makes the drawable for one message type.
     */
    public abstract static class Factory {
        public abstract DrawableObject create();
    }

    protected WXWBAction mActionData;
    protected int mCanvasWidth;
    protected int mCanvasHeight;

    /**
     * Keeps the action; subclasses read its points in {@link #updateActionData}.
     */
    public synchronized void setActionData(WXWBAction data) {
        this.mActionData = data;
    }

    /**
     * Takes in the points of data (the whole action, or new points of it).
     */
    protected void updateActionData(WXWBAction data) {
    }

    protected abstract void onDraw(Canvas canvas);

    /**
     * Draws the whole drawable; subclasses draw their part in onDraw.
     */
    public void draw(Canvas canvas) {
        if (mActionData != null && mCanvasWidth == 0 && canvas != null) {
            onCanvasSizeChanged(canvas.getWidth(), canvas.getHeight());
        }
    }

    /**
     * Takes in new points of data before drawing them.
     */
    public void incrementDraw(Canvas canvas, WXWBAction data) {
        updateActionData(data);
    }

    public void onIncrementDraw(Canvas canvas, WXWBAction data) {
        incrementDraw(canvas, data);
        onDraw(canvas);
    }

    public synchronized void onCanvasSizeChanged(int w, int h) {
        this.mCanvasWidth = w;
        this.mCanvasHeight = h;
    }

    protected float relativeX(float x) {
        return x * mCanvasWidth;
    }

    protected float relativeY(float y) {
        return y * mCanvasHeight;
    }

    /**
     * A length relative to the canvas width, in pixels.
     */
    protected float relativePixel(float value) {
        return value * mCanvasWidth;
    }
}

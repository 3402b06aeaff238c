package com.evrirex.lib.graffiti.draw;

import android.graphics.Canvas;

import com.evrirex.lib.graffiti.WXWBAction;

/**
 * Something drawn on the whiteboard from its messages. Coordinates in the messages are relative to
 * the canvas; relativeX/Y/Pixel turn them into pixels of the current canvas size.
 */
public abstract class DrawableObject {

    public abstract static class Factory {
        public abstract DrawableObject create();
    }

    protected int canvasWidth;
    protected int canvasHeight;
    protected WXWBAction actionData;

    /**
     * Subclasses draw themselves after calling this.
     */
    public void draw(Canvas canvas) {
    }

    protected abstract void onDraw(Canvas canvas);

    /**
     * Draws only what the new message adds; by default everything is drawn again.
     */
    public void onIncrementDraw(Canvas canvas, WXWBAction action) {
        incrementDraw(canvas, action);
        onDraw(canvas);
    }

    protected void incrementDraw(Canvas canvas, WXWBAction action) {
        actionData = action;
        updateActionData(action);
    }

    public synchronized void setActionData(WXWBAction action) {
        actionData = action;
    }

    protected abstract void updateActionData(WXWBAction action);

    public synchronized void onCanvasSizeChanged(int canvasWidth, int canvasHeight) {
        this.canvasWidth = canvasWidth;
        this.canvasHeight = canvasHeight;
    }

    protected float relativeX(float x) {
        return x * canvasWidth;
    }

    protected float relativeY(float y) {
        return y * canvasHeight;
    }

    /**
     * Sizes (line width, font size) are relative to the canvas width.
     */
    protected float relativePixel(float size) {
        return size * canvasWidth;
    }
}

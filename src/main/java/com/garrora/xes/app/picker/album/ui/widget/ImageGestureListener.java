package com.garrora.xes.app.picker.album.ui.widget;

/**
 * Gestures a zoomable picture reports to its screen.
 */
public interface ImageGestureListener {
    void onImageGestureSingleTapConfirmed();

    void onImageGestureFlingDown();

    void onImageGestureLongPress();
}

package com.evrirex.smart.lib.take.camera.core;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * Camera events for the page; every call arrives on the main thread.
 */
public interface ICameraListener {

    void onPreviewFrameReady(boolean firstFrame, int width, int height);

    void onOpenCameraError(int errorId, String message);

    void onBrightnessCallback(boolean isBrightnessValueLowInt);

    /**
     * sizeSource is the detected question box in the bitmap, or null.
     */
    void onTakePhoto(Bitmap bitmap, RectF sizeSource);
}

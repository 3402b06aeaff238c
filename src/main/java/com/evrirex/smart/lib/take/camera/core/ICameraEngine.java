package com.evrirex.smart.lib.take.camera.core;

import android.graphics.Rect;

import com.evrirex.smart.lib.take.camera.view.ICameraPreview;

/**
 * A camera driver: opens the camera on a preview, takes pictures from it and releases it.
 */
public interface ICameraEngine {

    /**
     * Engine events for the owner of the preview.
     */
    interface IListener {
        void onCameraPreviewSize(int width, int height);
    }

    void setCameraListener(ICameraListener cameraListener, IListener listener);

    void startPreView(ICameraPreview preview);

    void stopPreView();

    void takePhotoWidthHeight(int takePhotoWidth, int takePhotoHeight);

    void takePicture();

    void resetFocusArea(Rect focusAreaRect, Rect meteringAreaRect);

    void turnLightOn(boolean turnOn);

    void releasePreview();

    void releaseEngine();
}

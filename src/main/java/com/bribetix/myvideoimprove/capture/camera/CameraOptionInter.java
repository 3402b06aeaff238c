/*
 * Camera control operations (preview start and stop, output surface, orientation, zoom, torch and
 * feature checks) that an implementation exposes to callers.
 */
package com.bribetix.myvideoimprove.capture.camera;

import android.graphics.SurfaceTexture;

public interface CameraOptionInter {


    void setCameraSurfaceTexture(SurfaceTexture mSurfaceTexture);

    int getCameraPreviewDegrees();

    boolean stopPreview();

    boolean startPreview();

    boolean setCameraOrientation(int rotation);

    boolean cameraInspectFunction(int mFunID);

    void setCameraZoom(int actionFlag);

    int getCameraMaxZoom();

    void setCameraTorch(boolean open);

}

/*
 * Declares camera control: open the camera, attach a SurfaceTexture, set width, height and fps,
 * choose a position, then release it.
 */
package com.bribetix.myvideoimprove.capture.camera;

import android.graphics.SurfaceTexture;

public interface BaseCameraInter {

    int openCamera();

    boolean isCameraOpened();

    void setCameraSurfaceTexture(SurfaceTexture surfaceTexture);

    void releaseCamera();

    boolean setCameraParams(int width, int height, int fps);

    int setCameraPosition(int position);
}

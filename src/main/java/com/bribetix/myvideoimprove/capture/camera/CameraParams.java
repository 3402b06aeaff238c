/*
 * Mutable bundle of capture settings with preset defaults; the fields are package-private, so only
 * classes in this package read or change them directly.
 */
package com.bribetix.myvideoimprove.capture.camera;

import android.hardware.Camera;
import android.view.Surface;

public class CameraParams {

    /**
     * Defaults give a front camera at 240x320 and 15 fps, turned 90 degrees, unzoomed with flash
     * off.
     */
    int            cameraId  = Camera.CameraInfo.CAMERA_FACING_FRONT;
    int            width     = 240;
    int            height    = 320;
    int            fps       = 15;
    int            degrees   = 90;
    int            rotation  = Surface.ROTATION_90;
    int            zoom      = 0; // 默认未放大
    boolean        openFlash = false;
    int frameRotateDegree = 0;

    boolean        userRecordMode = true; // 默认按正常视频模式

    @Override
    public String toString() {
        // Labels rotation as mRotation and zoom as mCameraZoom, so log output does not match the
        // field names.
        return "CameraParams{" +
                "cameraId=" + cameraId +
                ", width=" + width +
                ", height=" + height +
                ", fps=" + fps +
                ", degrees=" + degrees +
                ", mRotation=" + rotation +
                ", mCameraZoom=" + zoom +
                ", openFlash=" + openFlash +
                ", userRecordMode=" + userRecordMode +
                ", frameRotateDegree=" + frameRotateDegree +
                '}';
    }
}

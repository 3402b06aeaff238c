/*
 * Holds an android.hardware.Camera with its preview width, height and init result, all public
 * fields that callers assign.
 */
package com.bribetix.myvideoimprove.bean;

import android.hardware.Camera;

/**
 * Camera的配置类。
 */

public class VideoCapCameraConfigureBean extends VideoCapConfigureBean {

    public Camera mCamera;
    public int mPreviewWidth;
    public int mPreviewHeight;
    public int mCameraInitResult;

    /**
     * mCamera prints through the Camera object's own toString.
     */
    @Override
    public String toString() {
        return "VideoCapCameraConfigureBean{" +
                "mCamera=" + mCamera +
                ", mPreviewWidth=" + mPreviewWidth +
                ", mPreviewHeight=" + mPreviewHeight +
                ", mCameraInitResult=" + mCameraInitResult +
                '}';
    }
}

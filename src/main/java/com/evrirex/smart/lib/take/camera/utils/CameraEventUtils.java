package com.evrirex.smart.lib.take.camera.utils;

import androidx.lifecycle.Lifecycle;

import com.evrirex.smart.ai.lib.outer.KLog;

/**
 * Logs the camera page's life so a failing preview can be traced afterwards.
 */
public final class CameraEventUtils {
    private static final String TAG = "CameraEvent";

    private CameraEventUtils() {
    }

    public static void onCameraPreviewInit(boolean withRootView) {
        KLog.d(TAG, "previewInit withRootView:" + withRootView);
    }

    public static void onCameraViewLifecycleInit() {
        KLog.d(TAG, "lifecycleInit");
    }

    public static void onCameraViewLifecycleEvent(Lifecycle.Event event) {
        KLog.d(TAG, "lifecycle:" + event);
    }

    public static void onSurfaceCreate(boolean visible) {
        KLog.d(TAG, "surfaceCreate visible:" + visible);
    }

    public static void onSurfaceChange(boolean visible) {
        KLog.d(TAG, "surfaceChange visible:" + visible);
    }

    public static void onSurfaceDestroy() {
        KLog.d(TAG, "surfaceDestroy");
    }

    public static void onPageResume(boolean firstVisible) {
        KLog.d(TAG, "pageResume first:" + firstVisible);
    }

    public static void onPagePause() {
        KLog.d(TAG, "pagePause");
    }

    public static void onPageDestroy() {
        KLog.d(TAG, "pageDestroy");
    }
}

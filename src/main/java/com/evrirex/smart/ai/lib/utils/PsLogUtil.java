package com.evrirex.smart.ai.lib.utils;

import com.evrirex.smart.ai.lib.outer.KLog;

/**
 * Log lines for photo-search camera failures.
 */
public final class PsLogUtil {
    private static final String TAG = "PsLog";

    private PsLogUtil() {
    }

    public static void cameraInitError(String errMsg, int retryTimes) {
        KLog.INSTANCE.e(TAG, "camera init error, retry " + retryTimes + ": " + errMsg);
    }

    public static void previewDataNull() {
        KLog.w(TAG, "preview frame is empty, preview restarted");
    }
}

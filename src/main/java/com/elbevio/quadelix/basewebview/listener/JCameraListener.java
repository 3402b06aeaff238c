/*
 * Result callbacks: a captured bitmap, or a recording given as a URL string, first-frame bitmap
 * and int duration.
 */
package com.elbevio.quadelix.basewebview.listener;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame, int duration);

    void recordStart(boolean mScreenProp);

    /*点击确定按钮*/
    void confirm();

}

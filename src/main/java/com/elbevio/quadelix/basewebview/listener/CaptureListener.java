/*
 * Capture event callbacks: taking a picture, a recording that starts, ends, is too short or fails,
 * and zoom changes.
 */
package com.elbevio.quadelix.basewebview.listener;

public interface CaptureListener {

    void takePictures();

    void recordShort(long time);

    void recordStart();

    void recordEnd(long time);

    void recordZoom(float zoom);

    void recordError();
}

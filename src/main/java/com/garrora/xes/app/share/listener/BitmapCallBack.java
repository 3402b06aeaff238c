/*
 * Receives ImageTool's outcome: a local image file path, or a failure.
 */
package com.garrora.xes.app.share.listener;

public interface BitmapCallBack {

    void onSuccess(String bitmapPath);

    void onFailed();
}

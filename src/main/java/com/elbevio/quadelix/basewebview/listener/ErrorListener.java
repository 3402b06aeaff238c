/*
 * Failure callbacks with no arguments, so implementers get no error detail.
 */
package com.elbevio.quadelix.basewebview.listener;

public interface ErrorListener {
    //开启相机错误
    void onError();

    //没有录音权限
    void AudioPermissionError();
}

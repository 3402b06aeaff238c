/*
 * Callbacks for a manual upload of local logs: start, success with the resulting URL, or failure
 * with a message.
 */
package com.elbevio.app.hd.basecommon.manager;

/**
 * 本地日志手动上传回调，均在主线程触发。
 */
public interface LocalLogUploadListener {

    void onStart();

    void onSuccess(String url);

    void onFailure(String message);
}

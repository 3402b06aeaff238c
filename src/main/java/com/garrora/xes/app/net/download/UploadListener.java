package com.garrora.xes.app.net.download;

/**
 * Callbacks of an UploadHelper upload, all on the main thread. Exactly one of onFinish, onError
 * and onCancel ends an upload.
 */
public interface UploadListener {

    void onStart(long fileSize);

    /**
     * @param percent percent sent, 0 to 100
     */
    void onProgress(int percent);

    void onProgress(long currentSize, long totalSize);

    /**
     * @param response the server's reply body
     */
    void onFinish(String response);

    void onCancel();

    void onError(String errmsg);
}

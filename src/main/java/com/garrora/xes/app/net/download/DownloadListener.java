package com.garrora.xes.app.net.download;

/**
 * Callbacks of a DownloadHelper download, all on the main thread. Exactly one of onFinish,
 * onError and onCancel ends a download.
 */
public interface DownloadListener {

    /**
     * @param totalSize bytes the server announced, -1 when it did not say
     */
    void onStart(long totalSize);

    /**
     * @param progress percent written, 0 to 100; not called when the size is unknown
     */
    void onProgress(int progress);

    /**
     * @param current bytes written to the file
     */
    void onFinish(long current);

    void onError(String error);

    void onCancel();
}

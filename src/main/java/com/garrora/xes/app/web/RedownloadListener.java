package com.garrora.xes.app.web;

/**
 * Implemented by whoever restarts a download; receives the URL to fetch again.
 */
public interface RedownloadListener {
    /**
     * 重新下载回调
     *
     * @param url
     */
    void onRedownload(String url);
}

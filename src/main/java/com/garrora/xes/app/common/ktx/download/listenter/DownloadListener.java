/*
 * Callbacks for the life of one download, each given the FilePoint it concerns. Progress reports
 * the current and total length, and a failure adds a status code, a message, a verify code and
 * header content.
 */
package com.garrora.xes.app.common.ktx.download.listenter;

import com.garrora.xes.app.download.model.FilePoint;

/**
 * 类描述：下载事件监听器
 */
public interface DownloadListener {
    /**
     * 开始下载
     */
     void onStart(FilePoint filePoint);
    /**
     * 取消下载
     */
     void onCancel(FilePoint filePoint);
    /**
     * 下载失败
     */
     void onFailed(FilePoint filePoint, int statusCode, String msg, String verifyCode, String headerContent);
    /**
     *  下载进度回调
     */
     void onProgress(long currentLength, long totalLength, FilePoint filePoint);
    /**
     * 下载完成
     */

     void onFinished(FilePoint filePoint);

     /**
      * Reports a paused download, kept separate from onCancel.
      */
     void onPause(FilePoint filePoint);

}

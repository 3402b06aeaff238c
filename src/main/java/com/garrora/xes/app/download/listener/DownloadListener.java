package com.garrora.xes.app.download.listener;

import com.garrora.xes.app.download.model.FilePoint;

/**
 * SimpleDownloadListener implements none of these, so its subclasses must still provide every
 * callback.
 */
public interface DownloadListener {

    void onStart(FilePoint filePoint);//点击开始时执行
    /**
     * Argument order is progress first, then total.
     */
    void onProgress(long progress, long total, FilePoint filePoint);//进度回调
    void onPause(FilePoint filePoint);//暂停执行
    void onCancel(FilePoint filePoint);//取消执行
    void onFailed(FilePoint filePoint,int errorCode,String errorMessage,String exceptionMessage, String exceptionInfo);//失败时执行
    void onFinished(FilePoint filePoint);//完成后执行
    void onStorageSpaceNotEnough(FilePoint filePoint);//存储空间不足
    void onDownloadOver(FilePoint filePoint);//下载完成
    void onVerifyResult(FilePoint filePoint, int errorCode);//验签结果回调
    void onUnZipResult(FilePoint filePoint, int errorCode);//解压结果回调
    void onMergeResult(FilePoint filePoint, int errorCode);//合并结果回调
}

/*
 * Listener registered with ResourceUpdateHelper, adding batch-query failure and update-start
 * notices to the download callbacks.
 */
package com.elbevio.quadelix.bcmpt.download.model;

import com.garrora.xes.app.download.model.FilePoint;

public interface UpdateListener extends com.garrora.xes.app.download.listener.DownloadListener {

    /**
     * 批量下载失败的回调
     */
    void onDownBatchFailed();

    /**
     * Called with a null FilePoint when no update is needed, and with the FilePoint just before
     * its download starts.
     */
    void onUpdateRes(String fileName, FilePoint filePoint);
}

/*
 * Extends the download callbacks with a per-resource update notice, carrying the file name and its
 * FilePoint, and a batch-failure signal.
 */
package com.elbevio.app.hd.basecommon.download.model;

import com.garrora.xes.app.download.listener.DownloadListener;
import com.garrora.xes.app.download.model.FilePoint;

public interface UpdateListener extends DownloadListener {
    void onUpdateRes(String soFileName, FilePoint filePoint);

    void onDownBatchFailed();

}

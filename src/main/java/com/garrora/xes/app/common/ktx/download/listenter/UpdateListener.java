/*
 * Adds to the download callbacks a notice for each updated resource type and a batch failure
 * signal that carries no details.
 */
package com.garrora.xes.app.common.ktx.download.listenter;

import com.garrora.xes.app.download.model.FilePoint;

/**
 * 类描述：更新后接口
 */
public interface UpdateListener extends DownloadListener {
    void onUpdateRes(String rType, FilePoint filePoint);
    void onDownBatchFailed();
}

/*
 * Callbacks for one download's lifecycle, each given its FilePoint; failures also report a stage,
 * a step and a code.
 */
package com.elbevio.quadelix.bcmpt.download.model;

import com.garrora.xes.app.download.model.FilePoint;

public interface DownloadListener {

    void onStart(FilePoint filePoint);

    void onProgress(float progress, FilePoint filePoint);

    void onFinished(FilePoint filePoint);

    void onPause(FilePoint filePoint);
    void onCancel(FilePoint filePoint);

    void onFailed(FilePoint point, int stage,String step, String code);
}

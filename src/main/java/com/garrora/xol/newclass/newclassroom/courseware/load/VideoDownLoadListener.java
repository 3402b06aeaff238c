/*
 * Callback for a download that reports completion, failure and progress against maxVal, each
 * carrying the FilePoint involved.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import com.garrora.xes.app.download.model.FilePoint;

public interface VideoDownLoadListener {
    void finish(FilePoint filePoint);

    void onFail(FilePoint filePoint);

    void onProgress(long progress, long maxVal, FilePoint filePoint);
}

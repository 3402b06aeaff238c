/*
 * Callback contract for a download's lifecycle: start, progress with downloaded and total bytes,
 * finish, failure and pause, each receiving a FilePoint.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import com.garrora.xes.app.download.model.FilePoint;

public interface DownLoadListener {

    void onStart(FilePoint downLoadInfo);

    void onProgress(long downloadedBytes, long totalBytes, FilePoint downLoadInfo);

    void finish(FilePoint downLoadInfo);

    void onFail(FilePoint downLoadInfo);

    void onPause(FilePoint downLoadInfo);
}

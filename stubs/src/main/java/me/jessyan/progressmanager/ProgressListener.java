// Stand-in for JessYan's ProgressManager (me.jessyan:progressmanager), which no registry here serves:
// the listener of one URL's upload or download progress.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface ProgressListener {
    void onProgress(ProgressInfo progressInfo);

    void onError(long id, Exception e);
}

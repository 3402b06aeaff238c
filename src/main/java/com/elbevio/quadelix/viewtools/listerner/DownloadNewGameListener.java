/*
 * Callback for one download at a list position, giving a DownLoadNewGameBean on success or a
 * message on error.
 */
package com.elbevio.quadelix.viewtools.listerner;

import com.elbevio.quadelix.viewtools.bean.DownLoadNewGameBean;

public interface DownloadNewGameListener {

    void onSuccess(int pos, DownLoadNewGameBean downLoadNewGameBean);
    void onError(int pos, String msg);

}

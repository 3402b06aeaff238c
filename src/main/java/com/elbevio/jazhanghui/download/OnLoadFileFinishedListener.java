package com.elbevio.jazhanghui.download;

/**
 * 文件下载完成回调
 */
public interface OnLoadFileFinishedListener {

    void onLoadFileFinished();
}

/*
 * Receives a loaded file's path, a failure message, or progress measured against a total.
 */
package com.elbevio.jazhanghui.pdf;

public interface OnFileDetailsListener {
    
    void OnLoadSuccess(String filepath);

    void OnLoadFaile(String errorMsg);

    void onProgress(long progress, long total);

}

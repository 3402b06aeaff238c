/*
 * Receives a loaded file's path, a failure message, or a single progress value.
 */
package com.elbevio.jazhanghui.pdf;

public interface OnLoadFinishListener {
    
    void OnLoadSuccess(String filepath);

    void OnLoadFaile(String errorMsg);

    void onProgress(int progress);

}

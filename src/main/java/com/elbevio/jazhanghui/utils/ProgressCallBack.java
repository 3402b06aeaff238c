/*
 * Callback that reports progress as a current size against a total size.
 */
package com.elbevio.jazhanghui.utils;

public interface ProgressCallBack {
    public void onProgress(long currentSize, long totalSize);
}

/*
 * Callback that receives an int status, which DownloadJsSdkHelper sends as one of its codes 1
 * through 8.
 */
package com.elbevio.quadelix.viewtools.listerner;

public interface DownloadJsSdkListener {
    void loadStatus(int status );
}

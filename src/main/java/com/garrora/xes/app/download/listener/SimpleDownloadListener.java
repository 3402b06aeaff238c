/*
 * Abstract listener that adds an empty net-speed hook; subclasses must still implement every
 * DownloadListener callback.
 */
package com.garrora.xes.app.download.listener;

public abstract class SimpleDownloadListener implements DownloadListener {

    /**
     * 透传速度到UI
     */
    public void onNetSpeed(String speed) {

    }
}

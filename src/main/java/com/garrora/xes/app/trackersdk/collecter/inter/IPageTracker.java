package com.garrora.xes.app.trackersdk.collecter.inter;

/**
 *
 *  Activity with embedded fragments
 */
public interface IPageTracker {

    /**
     * Current fragment page's activity url
     */
    String getUrl();


}

package com.garrora.xes.app.trackersdk.collecter.inter;

/**
 * Activity with embedded fragments
 */
public interface ICidTracker {

    /**
     * Current fragment's activity cid
     */
    String getCid();


}

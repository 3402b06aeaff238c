/*
 * Holds one process-wide map from a string key to an ArrayMap of JSON objects; the holder is
 * created lazily with double-checked locking on the class.
 */
package com.garrora.xes.app.trackerautosdk.interceptor;

import android.util.ArrayMap;

import com.google.gson.JsonObject;

import java.util.concurrent.ConcurrentHashMap;

public class VisualizedTrackDataUtils {
    private static volatile VisualizedTrackDataUtils singleton;
    public ConcurrentHashMap<String,ArrayMap<String,JsonObject>> data = new ConcurrentHashMap<>();

    private VisualizedTrackDataUtils() {
    }

    public static VisualizedTrackDataUtils getSingleton() {
        if (singleton == null) {
            synchronized (VisualizedTrackDataUtils.class) {
                if (singleton == null) {
                    singleton = new VisualizedTrackDataUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * Returns the same live map as the public data field, typed raw, so writes through either are
     * shared.
     */
    public ConcurrentHashMap getVisualizedTrackData() {
        return data;
    }

}

/*
 * Keeps the latest stream-quality report per key, one map for publishing and one for playing,
 * behind a lazily created shared instance. Both maps are concurrent, so they can be read and
 * written from different threads.
 */
package com.cytato.livecore.network;

import com.cytato.livesdk.entity.WCRLiveStreamQuality;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 一个房间只会有一个实例存在
 *
 */

public class QualityStateManager {

    /**
     * volatile together with the double-checked lock in getInstance publishes one fully built
     * instance to all threads.
     */
    private static volatile QualityStateManager sInstance;
    private final Map<String, WCRLiveStreamQuality> currentPublishQualitys = new ConcurrentHashMap<String, WCRLiveStreamQuality>();
    private final Map<String, WCRLiveStreamQuality> currentPlayQualitys = new ConcurrentHashMap<String, WCRLiveStreamQuality>();

    public static QualityStateManager getInstance() {
        if (sInstance == null) {
            synchronized (QualityStateManager.class) {
                if (sInstance == null) {
                    sInstance = new QualityStateManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Empties both maps and drops the shared instance, so the next getInstance creates a new one;
     * holders of the old reference keep the cleared maps.
     */
    public void reset() {
        currentPublishQualitys.clear();
        currentPlayQualitys.clear();
        sInstance = null;
    }

    /**
     * Returns the live map itself, not a copy.
     */
    public Map<String, WCRLiveStreamQuality> getCurrentPublishQuality() {
        return currentPublishQualitys;
    }

    /**
     * Removes as it reads: the saved quality is returned once, and later calls with the same key
     * return null.
     */
    public WCRLiveStreamQuality getCurrentPublishQuality(String key) {
        return currentPublishQualitys.remove(key);
    }

    /**
     * put replaces any earlier quality for the key; ConcurrentHashMap rejects a null key or value
     * with a NullPointerException.
     */
    public void saveCurrentPublishQuality(String key, WCRLiveStreamQuality quality) {
        currentPublishQualitys.put(key, quality);
    }

    public void saveCurrentPlayQuality(String key, WCRLiveStreamQuality quality) {
        currentPlayQualitys.put(key, quality);
    }

    public Map<String, WCRLiveStreamQuality> getCurrentPlayQualitys() {
        return currentPlayQualitys;
    }
}

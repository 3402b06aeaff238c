package com.garrora.xes.app.player.videocache.sourcestorage;

import com.garrora.xes.app.player.videocache.SourceInfo;

/**
 * Info storage for already known sources (their length and mime-type).
 * Can be useful to speed up using cached file (in other words, avoid initial source info load).
 * <p>
 */
public interface SourceInfoStorage {

    /**
     * @param url url if source
     * @return {@link SourceInfo} which contains information about file. Can be {@code null}.
     */
    SourceInfo get(String url);

    /**
     * Puts new info about source to storage.
     *
     * @param url  url if source
     * @param sourceInfo {@link SourceInfo} which contains source info
     */
    void put(String url, SourceInfo sourceInfo);

    /**
     * Releases storage and frees resources.
     */
    void release();
}

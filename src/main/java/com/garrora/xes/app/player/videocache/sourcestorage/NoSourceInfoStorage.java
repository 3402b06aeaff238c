package com.garrora.xes.app.player.videocache.sourcestorage;

import com.garrora.xes.app.player.videocache.SourceInfo;

/**
 * Do not store any info about source.
 * <p>
 */
public class NoSourceInfoStorage implements SourceInfoStorage {

    @Override
    public SourceInfo get(String url) {
        // Always null, so callers never skip the initial source info load.
        return null;
    }

    @Override
    public void put(String url, SourceInfo sourceInfo) {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }
}

package com.garrora.xes.app.player.videocache.file;

/**
 * generates cache file name for url
 * <p>
 */
public interface FileNameGenerator {

    /**
     * Returns the cache file name for a url; called once per url.
     */
    String generate(String url);
}

package com.garrora.xes.app.player.videocache.headers;

import java.util.Map;

/**
 * Helper interface for adding additional HTTP Headers to GETrequests
 * <p>
 */
public interface HeaderInjector {

    /**
     * Implementations should return map that associates {@link String} headers with their values.
     */
    Map<String, String> addHeaders(String url);
}

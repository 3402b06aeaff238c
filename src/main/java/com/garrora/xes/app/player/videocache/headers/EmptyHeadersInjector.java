package com.garrora.xes.app.player.videocache.headers;

import java.util.HashMap;
import java.util.Map;

/**
 * Does not set any more headers.
 * <p>
 */
public class EmptyHeadersInjector implements HeaderInjector {

    @Override
    public Map<String, String> addHeaders(String url) {
        // A new empty map on every call, so callers may add to it.
        return new HashMap<>();
    }
}

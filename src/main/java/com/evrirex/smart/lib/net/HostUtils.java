package com.evrirex.smart.lib.net;

import com.evrirex.smart.ai.lib.outer.SearchConstants;

/**
 * Tells the services apart by request URL, since each signs its requests differently.
 */
public final class HostUtils {

    /**
     * Path part that photo-search requests carry.
     */
    private static final String PHOTO_SEARCH_PATH = "/photo-search/";

    private HostUtils() {
    }

    public static boolean isPhotoSearchHost(String url) {
        return url != null && url.contains(PHOTO_SEARCH_PATH);
    }

    /**
     * Auto-box requests go through the platform proxy.
     */
    public static boolean isAutoBoxHost(String url) {
        return url != null && url.contains(SearchConstants.HEADER_AUTOBOX);
    }
}

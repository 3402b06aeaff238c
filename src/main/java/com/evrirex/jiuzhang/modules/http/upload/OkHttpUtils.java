package com.evrirex.jiuzhang.modules.http.upload;

import okhttp3.HttpUrl;
import okhttp3.MediaType;

public final class OkHttpUtils {

    private OkHttpUtils() {
    }

    /**
     * Throws IllegalArgumentException for text that is no http(s) URL.
     */
    public static HttpUrl createHttpUrl(String url) {
        return HttpUrl.get(url);
    }

    public static MediaType createMediaType(String mediaType) {
        return MediaType.get(mediaType);
    }
}

package com.umeng.socialize.media;

import android.content.Context;

/** Stands for Umeng share's image (the Umeng share SDK is not served by the registry): its url. */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}

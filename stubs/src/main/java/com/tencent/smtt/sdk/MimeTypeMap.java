// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
package com.tencent.smtt.sdk;

public class MimeTypeMap {

    private static final MimeTypeMap sInstance = new MimeTypeMap();

    public static MimeTypeMap getSingleton() {
        return sInstance;
    }

    public String getMimeTypeFromExtension(String extension) {
        return android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}

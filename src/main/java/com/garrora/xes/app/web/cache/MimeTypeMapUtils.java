/*
 * Maps file paths and URLs to MIME types in two ways. getMimeType uses the fixed local table below
 * and falls back to text/html. getMimeTypeFromUrl and getMimeTypeFromExtension ask the MimeTypeMap
 * singleton from com.tencent.smtt.sdk instead. The former first reduces the URL to a bare
 * extension through getFileExtensionFromUrl.
 */
package com.garrora.xes.app.web.cache;

import android.text.TextUtils;

import com.tencent.smtt.sdk.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

/**
 * mime type utils
 */
public class MimeTypeMapUtils {

    private static String DEFAULT_MIME_TYPE = "text/html";
    /**
     * Keys are lowercase extensions without the dot, and getMimeType looks them up
     * case-sensitively, so a "PNG" suffix misses and gets text/html.
     */
    private static Map<String, String> mimeTypes = new HashMap<String, String>() {
        // css
        {
            put("css", "text/css");
            // js
            put("js", "application/x-javascript");
            // image
            put("jpg", "image/jpg");
            put("gif", "image/gif");
            put("png", "image/png");
            put("jpeg", "image/jpeg");
            put("svg", "image/svg+xml");
            // geogebra
            put("ggb", "application/vnd.geogebra.file");
            //audio
            put("mp3", "audio/mpeg");
            put("wav", "audio/wav");
            put("aac", "audio/aac");
            put("midi", "audio/midi");
            //video
            put("mp4", "video/mp4");
            put("webm", "video/webm");
            put("ogg", "video/ogg");
            put("mpeg", "video/mpeg");
            put("flv", "video/x-flv");
        }
    };

    public static String getFileExtensionFromUrl(String url) {
        // url must not be null; lowercasing first makes the returned extension lowercase.
        url = url.toLowerCase();
        if (!TextUtils.isEmpty(url)) {
            int fragment = url.lastIndexOf('#');
            // A '#' at position 0 is not treated as a fragment. The fragment is cut before the
            // query, so "a/b.js?x=1#top" becomes "a/b.js?x=1" and then "a/b.js".
            if (fragment > 0) {
                url = url.substring(0, fragment);
            }

            int query = url.lastIndexOf('?');
            if (query > 0) {
                url = url.substring(0, query);
            }

            int filenamePos = url.lastIndexOf('/');
            String filename = 0 <= filenamePos ? url.substring(filenamePos + 1) :
                    url;

            if (!filename.isEmpty()) {
                int dotPos = filename.lastIndexOf('.');
                if (0 <= dotPos) {
                    return filename.substring(dotPos + 1);
                }
            }
        }

        return "";
    }

    /**
     * 获取文件的mimeType
     *
     * @param path 文件路径
     * @return
     */
    public static String getMimeType(String path) {
        // path must not be null. The suffix is everything after the last dot, even past a slash,
        // so "dir.v2/file" yields "v2/file", which misses the table and returns text/html.
        path = path.trim();
        // 默认mime type
        String mimeType = DEFAULT_MIME_TYPE;
        // 获取扩展名
        int index = path.lastIndexOf(".");
        if (index < 0) {
            return mimeType;
        }
        String suffix = path.substring(index + 1);
        if (!TextUtils.isEmpty(suffix)) {
            String type = mimeTypes.get(suffix);
            if (!TextUtils.isEmpty(type)) {
                mimeType = type;
            }
        }
        return mimeType;
    }

    public static String getMimeTypeFromUrl(String url) {
        // Unlike getMimeType, no text/html default is applied here; the SDK result is returned as
        // is.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtensionFromUrl(url));
    }

    public static String getMimeTypeFromExtension(String extension) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }
}

/*
 * Holds MIME type strings for the mimeType filter of getAllVideoInfos; SOURCE retention keeps the
 * annotation out of compiled classes.
 */
package com.garrora.xes.app.picker.album.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//视频类型
@Retention(RetentionPolicy.SOURCE)
public @interface VideoType {
    /**
     * mp4 视频类型判断
     */
    String MP4 = "video/mp4";
    String AVI = "video/x-msvideo";
    String THREEGP = "video/3gpp";
    String WMV = "video/x-ms-wmv";
}

/*
 * Maps a string to a file name: its MD5 digest from MD5Util followed by ".o", so equal inputs give
 * equal names.
 */
package com.garrora.app.seaside.widget.music;

import com.garrora.app.core.utils.MD5Util;

public class MusicFileUtil {

    public static String getFileName(String str) {
        StringBuffer sb = new StringBuffer();
        sb.append(MD5Util.getStringMD5(str)).append(".o");
        return sb.toString();
    }
}

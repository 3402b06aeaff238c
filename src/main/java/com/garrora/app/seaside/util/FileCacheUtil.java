/*
 * Builds a fresh .jpg path in Constant.TEMP_PATH, creating the directory first, and returns ""
 * when the directory cannot be created.
 */
package com.garrora.app.seaside.util;

import com.garrora.app.seaside.constant.Constant;

import java.io.File;

public class FileCacheUtil {

    public static String getTempPath() {
        File dir = new File(Constant.TEMP_PATH);
        boolean result = true;
        if (!dir.exists()) {
            result = dir.mkdirs();
        }
        if (result) {
            // The name is the current millisecond, so two calls within the same millisecond return
            // the same path.
            return Constant.TEMP_PATH + "/" + System.currentTimeMillis() + ".jpg";
        }
        return "";
    }
}

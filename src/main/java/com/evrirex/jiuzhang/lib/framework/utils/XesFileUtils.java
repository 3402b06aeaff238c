package com.evrirex.jiuzhang.lib.framework.utils;

import java.io.File;

public final class XesFileUtils {

    private XesFileUtils() {
    }

    /**
     * Makes sure the folder at the given path exists and returns it; files are then made inside
     * it. Null for a null path or a folder that can't be made.
     */
    public static File createOrExistsDirForFile(String dirPath) {
        if (dirPath == null) {
            return null;
        }
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}

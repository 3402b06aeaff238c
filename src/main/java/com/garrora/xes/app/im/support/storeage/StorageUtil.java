package com.garrora.xes.app.im.support.storeage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * The folder tree the message module keeps its files in. init picks the root, the given one or
 * the app's external files folder (internal when there is none), and creates it.
 */
public class StorageUtil {

    private static String rootPath;

    public static void init(Context context, String sdkStorageRoot) {
        if (!TextUtils.isEmpty(sdkStorageRoot)) {
            rootPath = sdkStorageRoot;
        } else {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            rootPath = dir.getAbsolutePath();
        }
        File root = new File(rootPath);
        if (!root.exists()) {
            root.mkdirs();
        }
    }

    public static String getRootPath() {
        return rootPath;
    }
}

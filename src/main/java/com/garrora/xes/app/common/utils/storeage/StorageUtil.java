package com.garrora.xes.app.common.utils.storeage;

import android.content.Context;
import android.os.StatFs;

import java.io.File;

/**
 * Cache folders and free space of the storage the app writes its downloads to.
 */
public class StorageUtil {

    /**
     * The app's cache folder: the external one when it is mounted, else the internal one.
     */
    public static File getIndividualCacheDirectory(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * A named folder inside the app's cache folder, created when missing.
     */
    public static File getIndividualCacheDirectory(Context context, String cacheDir) {
        File dir = new File(getIndividualCacheDirectory(context), cacheDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Bytes free for the app on the storage that holds its external files folder, or the internal
     * one when external storage is missing.
     */
    public static long getAvailableSize(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        try {
            StatFs statFs = new StatFs(dir.getPath());
            return statFs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return dir.getUsableSpace();
        }
    }
}

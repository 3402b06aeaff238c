package com.garrora.xes.app.picker.album.helper.storeage;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Where the picker writes its files: a root (the given one, or the app's external files folder,
 * internal when there is none) with one folder per StorageType.
 */
public class StorageUtil {
    private static String rootPath;

    public static void init(Context context, String storageRoot) {
        if (!TextUtils.isEmpty(storageRoot)) {
            rootPath = storageRoot;
        } else {
            File dir = context.getExternalFilesDir(null);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            rootPath = new File(dir, "picker").getAbsolutePath();
        }
        for (StorageType type : StorageType.values()) {
            new File(rootPath, type.getStoragePath()).mkdirs();
        }
    }

    /**
     * The path a file of that name and kind is written to; its folder exists.
     */
    public static String getWritePath(String fileName, StorageType type) {
        File dir = new File(rootPath, type.getStoragePath());
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}

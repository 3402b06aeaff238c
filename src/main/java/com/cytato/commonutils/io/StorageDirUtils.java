package com.cytato.commonutils.io;

import android.content.Context;

import java.io.File;

/** Where the live SDK keeps its files: the app's external files dir, else its internal one. */
public class StorageDirUtils {
    public static String getAppFileDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}

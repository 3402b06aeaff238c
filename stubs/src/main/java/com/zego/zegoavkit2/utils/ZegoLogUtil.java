// Stand-in for Zego AVKit2's log-folder helper: the SDK log folder under the app's files.
package com.zego.zegoavkit2.utils;

import android.content.Context;

import java.io.File;

public class ZegoLogUtil {
    public static String getLogPath(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) base = context.getFilesDir();
        File dir = new File(base, "zegologs");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}

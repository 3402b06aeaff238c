/*
 * Measures and clears app storage under Constant.ROOTPATH. getLocalCache sums file sizes
 * recursively into a megabyte string. clearLocalCache deletes that tree plus two WebView database
 * files.
 */
package com.garrora.app.seaside.util;

import android.content.Context;

import com.garrora.app.seaside.constant.Constant;

import java.io.File;
import java.text.DecimalFormat;

public class LocalStorageUtil {

    public static String getLocalCache() {
        File file = new File(Constant.ROOTPATH);
        DecimalFormat formatsize = new DecimalFormat("########0.00");
        // The pattern keeps two decimals and at least one integer digit, so 1.5 gives "1.50MB" and
        // an empty or missing tree gives "0.00MB".
        String webCacheSize = formatsize.format(getFileSize(file));
        return webCacheSize + "MB";
    }

    public static void clearLocalCache(Context mContext) {
        deleteFile(new File(Constant.ROOTPATH));
        mContext.deleteDatabase("webview.db");
        mContext.deleteDatabase("webviewCache.db");
    }

    public static double getFileSize(File f) {
        double size = 0;
        if (f.exists()) {
            if (f.isDirectory()) {
                File children[] = f.listFiles();
                if (children != null) {
                    for (File child : children) {
                        size += getFileSize(child);
                    }
                }
            } else {
                // Each file's bytes become megabytes before summing, so 524288 bytes add 0.5.
                size += (double) f.length() / 1024 / 1024;
            }
        } else {
            System.out.println("文件或者文件夹不存在，请检查路径是否正确！");
        }
        return size;
    }

    public static void deleteFile(File file) {
        if (file != null) {
            // 先重命名再删除
            File to = new File(file.getParentFile().getAbsolutePath(), "tmp" + file.getName());
            file.renameTo(to);
            // From here on all work uses the renamed path, "tmp" plus the old name in the same
            // parent.
            if (to.exists()) {
                if (to.isDirectory()) {
                    File[] files = to.listFiles();
                    if (files != null) {
                        for (File f : files) {
                            if (f != null) {
                                deleteFile(f);
                            }
                        }
                    }
                }
                // Runs only after the children are removed, because File.delete fails on a
                // non-empty directory.
                to.delete();
            }
        }
    }
}

package com.elbevio.jazhanghui.activity.utils;

import android.content.Context;

import java.io.File;

/**
 * 应用内文件: 讲义 PDF 的存放位置, 目录的检查与删除.
 */
public class FileUtil {

    /** 应用外部文件目录下的 pdf 文件, 每次一个新名字 */
    public static File getPDFFileInApp(Context context) {
        File dir = context.getExternalFilesDir("pdf");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "pdf");
        }
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + ".pdf");
    }

    /** 删除目录及其中所有文件 */
    public static boolean deleteDirectory(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    deleteDirectory(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }

    public static boolean isDirectoryExistsAndNotEmpty(String path) {
        if (path == null) {
            return false;
        }
        File dir = new File(path);
        String[] names = dir.list();
        return dir.isDirectory() && names != null && names.length > 0;
    }
}

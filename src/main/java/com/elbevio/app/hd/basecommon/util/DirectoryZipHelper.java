/*
 * Packs a directory tree into a ZIP file and reports the outcome as a ZipResult instead of
 * throwing. compressDirectory checks the source, prepares the target file, then opens one
 * ZipOutputStream and passes it, with one reusable buffer, to compressRecursive. compressRecursive
 * walks the tree depth-first, writing one entry per file and a trailing-slash entry per empty
 * directory. Entry names start with the source directory's own name, so unpacking recreates that
 * folder. directoryHasFiles is a separate recursive check that tells a caller whether a tree holds
 * any regular file at all.
 */
package com.elbevio.app.hd.basecommon.util;

import com.garrora.xes.app.common.utils.LogUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 目录压缩工具类
 * 支持递归压缩整个目录（包括空目录）
 */
public class DirectoryZipHelper {
    private static final String TAG = "DirectoryZipHelper";
    /**
     * A 1 MiB buffer is allocated once per compressDirectory call and shared by every file read
     * during the recursion.
     */
    private static final int BUFFER_SIZE = 1024 * 1024;

    /**
     * 压缩目录
     * @param sourceDir 源目录
     * @param zipFile 目标ZIP文件
     * @return 压缩结果
     */
    public static ZipResult compressDirectory(File sourceDir, File zipFile) {
        // Bad input returns a failure result rather than throwing. zipFile is not checked here; a
        // null zipFile throws inside the try below and comes back as a failure result through the
        // catch.
        if (sourceDir == null || !sourceDir.exists() || !sourceDir.isDirectory()) {
            return new ZipResult(false, "指定目录不存在或不是目录", null);
        }

        try {
            File parentDir = zipFile.getParentFile();
            if (parentDir != null && !parentDir.exists()) {
                if (!parentDir.mkdirs()) {
                    return new ZipResult(false, "无法创建压缩文件目录", null);
                }
            }

            // An existing target is deleted first. If the delete fails, only a warning is logged,
            // because the FileOutputStream opened below truncates the file anyway.
            if (zipFile.exists()) {
                if (!zipFile.delete()) {
                    LogUtil.w(TAG, "旧压缩文件删除失败: " + zipFile.getAbsolutePath());
                }
            }
            zipFile.createNewFile();

            ZipOutputStream zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(zipFile)));

            try {
                byte[] buffer = new byte[BUFFER_SIZE];
                // For example, if sourceDir is /data/logs and holds a.txt and an empty folder tmp,
                // the entries are "logs/a.txt" and "logs/tmp/".
                compressRecursive(sourceDir, sourceDir.getName(), zipOut, buffer);
            } finally {
                // Closing in finally writes the ZIP's central directory and releases the file even
                // when compressRecursive throws; that exception then reaches the outer catch.
                zipOut.close();
            }

            return new ZipResult(true, "压缩成功", zipFile.getAbsolutePath());
        } catch (Exception e) {
            LogUtil.e(TAG, "压缩目录失败: " + e.getMessage());
            return new ZipResult(false, "压缩目录失败: " + e.getMessage(), null);
        }
    }

    /**
     * 递归压缩文件和目录
     * @param file 文件或目录
     * @param entryName ZIP条目名称
     * @param zipOut ZIP输出流
     * @param buffer 缓冲区
     * @throws Exception 压缩异常
     */
    private static void compressRecursive(File file, String entryName, ZipOutputStream zipOut, byte[] buffer) throws Exception {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null for an unreadable directory. Both that case and an empty
            // listing produce a single "name/" entry, so empty folders survive. A directory with
            // children gets no entry of its own, because its path is implied by its children's
            // names.
            if (children == null || children.length == 0) {
                zipOut.putNextEntry(new ZipEntry(entryName + "/"));
                zipOut.closeEntry();
            } else {
                for (File child : children) {
                    compressRecursive(child, entryName + "/" + child.getName(), zipOut, buffer);
                }
            }
        } else {
            // The input stream opens before putNextEntry, so an unreadable file throws before any
            // entry for it is started.
            FileInputStream fis = new FileInputStream(file);
            try {
                zipOut.putNextEntry(new ZipEntry(entryName));
                int length;
                while ((length = fis.read(buffer)) != -1) {
                    zipOut.write(buffer, 0, length);
                }
                zipOut.closeEntry();
            } finally {
                fis.close();
            }
        }
    }

    /**
     * 检查目录中是否包含文件（递归）
     * @param dir 目录
     * @return 是否包含文件
     */
    public static boolean directoryHasFiles(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }

        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }

        // The method returns true at the first regular file found at any depth. A tree of only
        // empty directories, an unreadable listing, or a null or non-directory argument gives
        // false.
        for (File file : files) {
            if (file.isFile()) {
                return true;
            }
            if (file.isDirectory() && directoryHasFiles(file)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 压缩结果类
     */
    public static class ZipResult {
        public final boolean success;
        public final String message;
        public final String zipPath;

        public ZipResult(boolean success, String message, String zipPath) {
            this.success = success;
            this.message = message;
            this.zipPath = zipPath;
        }
    }
}

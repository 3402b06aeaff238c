/*
 * Static helpers that report storage: whether external storage is mounted, and the total or free
 * size of the internal data partition and the primary external storage, each as a readable size
 * string. Each size method multiplies StatFs's block size by a block count and formats the product
 * with Formatter.formatFileSize for the given context.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.format.Formatter;

import java.io.File;

public class EnFileUtils {

    /**
     * 检查是否有外部存储空间
     *
     * @return true：存在，false：不存在
     */
    public static boolean isExternalStorageAvailable() {
        // True only for MEDIA_MOUNTED; a read-only mount counts as unavailable.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static String getInternalMemorySize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        // Example: 4096-byte blocks × 1,000,000 blocks gives 4,096,000,000 bytes, which is then
        // formatted with a unit.
        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    public static String getAvailableInternalMemorySize(Context context) {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        // Uses blocks available to applications, which leaves out the blocks the filesystem
        // reserves.
        long availableBlocks = stat.getAvailableBlocksLong();
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }

    /**
     * External storage is not checked here, so callers are expected to check
     * isExternalStorageAvailable first.
     */
    public static String getExternalMemorySize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long totalBlocks = stat.getBlockCountLong();
        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    public static String getAvailableExternalMemorySize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return Formatter.formatFileSize(context, availableBlocks * blockSize);
    }
}

/*
 * Builds directories and file names under the app's cache location, and writes bitmaps there as
 * JPEG or PNG files with a size limit. Every path helper starts from getAppCacheDirPath, appends a
 * FileConfig subdirectory, passes that string to XesFileUtils.createOrExistsDirForFile and works
 * from the File it returns. The two save methods get a fresh file from the matching name helper,
 * then re-encode into it at lower quality while it stays over 200 KB.
 */
package com.evrirex.jiuzhang.modules.utils;

import android.graphics.Bitmap;
import android.os.Build;

import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.jiuzhang.lib.framework.utils.XesFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileCacheUtils {

    public static String getAppCacheDirPath() {
        String path;
        // Below API 24 the base is the app's private data directory; from API 24 on it is the
        // external cache directory, so the same subdirectory lands in a different place depending
        // on the device version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            path = ContextManager.getApplication().getApplicationInfo().dataDir;
        } else {
            path = ContextManager.getApplication().getExternalCacheDir().getAbsolutePath();
        }

        return path;
    }

    public static String getCacheImageDir() {
        File mFileLast = XesFileUtils.createOrExistsDirForFile(getAppCacheDirPath()
                + File.separator + FileConfig.savePathImageDir);
        return mFileLast.getAbsolutePath();
    }

    public static File getCacheImageFile(String prefix) {
        String format = ".jpg";

        File mFileLast = XesFileUtils.createOrExistsDirForFile(getAppCacheDirPath()
                + File.separator + FileConfig.savePathImageDir);
        // The name is the prefix, an underscore, the current time in milliseconds and the
        // extension, e.g. "crop" gives crop_<millis>.jpg; two calls with the same prefix in the
        // same millisecond return the same File.
        return new File(mFileLast, prefix + "_" + System.currentTimeMillis() + format);
    }

    public static File getCacheImageFilePNG(String prefix) {
        String format = ".png";

        File mFileLast = XesFileUtils.createOrExistsDirForFile(getAppCacheDirPath()
                + File.separator + FileConfig.savePathImageDir);
        return new File(mFileLast, prefix + "_" + System.currentTimeMillis() + format);
    }

    public static String getASRDebugFilePath() {
        File mFileLast = XesFileUtils.createOrExistsDirForFile(getAppCacheDirPath()
                + File.separator + FileConfig.ASR_DEBUG_DIR);
        return mFileLast.getAbsolutePath();
    }

    public static String getASRVoiceFilePath() {
        File mFileLast = XesFileUtils.createOrExistsDirForFile(getAppCacheDirPath()
                + File.separator + FileConfig.savePathVoiceDir);
        return mFileLast.getAbsolutePath();
    }

    /**
     * Returns the written JPEG, or null if the file cannot be opened or a write fails; the caller
     * gets no other error signal.
     */
    public static File saveBitmap(Bitmap bitmap) {
        File file = FileCacheUtils.getCacheImageFile("crop");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);

            // The limit is 200 * 1024 = 204800 bytes, and quality steps 90, 80, … 0, so there are
            // at most nine re-encodes; a file still over the limit at quality 0 is returned as it
            // is.
            while (file.length() > 200 * 1024 && quality > 0) {// 如果图片大于200K,则循环然并保存压缩的字节数
                // 每次都减少10
                out.close();
                quality -= 10;// 图片质量每次减少10
                // Opening a new FileOutputStream on the same path truncates the file, so each pass
                // replaces the previous encoding instead of appending to it.
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            out.flush();
            out.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    public static File saveBitmapWithPNG(Bitmap bitmap) {
        File file = FileCacheUtils.getCacheImageFilePNG("thumb");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            // PNG is lossless and Bitmap.compress ignores the quality value for it, so once the
            // first encoding exceeds 200 KB every pass writes the same bytes until quality reaches
            // 0.
            while (file.length() > 200 * 1024 && quality > 0) {// 如果图片大于200K,则循环然并保存压缩的字节数
                // 每次都减少10
                out.close();
                quality -= 10;// 图片质量每次减少10
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
            }
            out.flush();
            out.close();
            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}

/*
 * Declares image compression entry points for a File or a Uri that report a result path through
 * OnFileCompressListener, along with a size constant and a private helper that picks a cache path
 * by API level.
 */
package com.evrirex.jiuzhang.modules.utils;

import android.net.Uri;
import android.os.Build;

import com.evrirex.jiuzhang.lib.framework.are.ContextManager;

import java.io.File;

public class FileCompressUtils {
    public static final String TAG = FileCompressUtils.class.getSimpleName();
    public static final int MAX_SIZE = 300;
    /**
     * 获取app缓存路径
     *
     * @return 返回项目缓存路径
     */
    private static String getInternalAppCacheDirPath() {
        String path;
        // Below API 24 this is the app's data directory; from API 24 on it is the internal cache
        // directory, not the external one that FileCacheUtils uses.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            path = ContextManager.getApplication().getApplicationInfo().dataDir;
        } else {
            path = ContextManager.getApplication().getCacheDir().getAbsolutePath();
        }
        return path;
    }

    public static void lubanCompress(File imageFile, final OnFileCompressListener callback) {

    }

    public static void lubanCompress(Uri uri, final OnFileCompressListener callback) {

    }
    /**
     * 压缩回调的结果
     */
    public interface OnFileCompressListener {
        void OnCompressComplete(String path);
    }

}

/*
 * Measures and clears app storage and keeps small strings in files. getCacheSize and clearCache
 * cover the same three places: the chat image directory from getClassGroupImageDir, the external
 * cache directory and the external files directory. put and getString store one string per file,
 * named by its key, in the internal cache directory of BaseCommonInitor.context, so that context
 * must be set before either is called.
 */
package com.elbevio.app.hd.basecommon.util;

import android.content.Context;
import android.os.Environment;

import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class PadCacheUtil {
    public static final String ROOT_DIR = "jiazhanghui";
    public static final String IMAGE_DIR = ROOT_DIR + "/images";
    public static final  String CACHE_DIR_PIC_CHAT = IMAGE_DIR + "/chat";
    /**
     * Sizes are summed in bytes across all three places and then formatted in MB. Calling this
     * creates the chat image directory if it is missing.
     */
    public static String getCacheSize(Context context) {
        File classGroupImageDir = getClassGroupImageDir(context);
        File appCacheDir = context.getExternalCacheDir();
        File appFileDir = context.getExternalFilesDir(null);
        long size = FileUtil.getFolderSize(classGroupImageDir);
        long size1 = FileUtil.getFolderSize(appCacheDir);
        long size2 = FileUtil.getFolderSize(appFileDir);
        return FileUtil.formatFileSize(context,size + size1 + size2, FileUtil.SizeUnit.MB);
    }
    /**
     * The null checks guard the external directories, which Android returns as null when shared
     * storage is unavailable.
     */
    public static void clearCache(Context context) {
        File classGroupImageDir = PadCacheUtil.getClassGroupImageDir(context);
        File appCacheDir = context.getExternalCacheDir();
        File appFileDir = context.getExternalFilesDir(null);
        if(classGroupImageDir != null) {
            FileUtil.deleteDir(classGroupImageDir.getAbsolutePath(), false);
        }
        if(appCacheDir != null) {
            FileUtil.deleteDir(appCacheDir.getAbsolutePath(), false);
        }
        if(appFileDir != null) {
            FileUtil.deleteDir(appFileDir.getAbsolutePath(), false);
        }
    }

    /**
     * 把字符串存储到缓存目录下以key命名的文件中
     */
    public static void put(final String key, final String value) {
        File file = new File(BaseCommonInitor.context.getCacheDir() + "/" + key);
        BufferedWriter bw = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileWriter opens without append, so each put replaces the previous value for that
            // key; the buffer is flushed in finally.
            bw = new BufferedWriter(new FileWriter(file), 1024);
            bw.write(value);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bw != null) {
                try {
                    bw.flush();
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * 根据key查找内容
     */
    public static String getString(final String key) {
        // Null is returned both for a key never stored and for a failed read, so a caller cannot
        // tell these apart.
        File file = new File(BaseCommonInitor.context.getCacheDir() + "/" + key);
        if (!file.exists()) {
            return null;
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(file));
            StringBuilder sb = new StringBuilder();
            char[] buf = new char[1024];
            int n;
            // Reads raw characters so line breaks in the stored value are kept.
            while ((n = br.read(buf)) != -1) {
                sb.append(buf, 0, n);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static File getClassGroupImageDir(Context context) {
        File dir;
        // With external storage mounted, the result is jiazhanghui/images/chat under the external
        // files directory. Otherwise it is the app-private directory that getDir creates as
        // "app_jiazhanghui".
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(context.getExternalFilesDir(null), CACHE_DIR_PIC_CHAT);
        } else {
            dir = context.getDir(ROOT_DIR, Context.MODE_PRIVATE);
        }
        // Because the directory is created here, every caller, including getCacheSize, may create
        // it as a side effect.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}

/*
 * Measures and clears the app's external cache, external files and chat image directories, writes
 * small text cache files into the internal cache directory, and returns a device id kept in
 * preferences. getCacheSize and clearCache resolve the same three directories, both through
 * getClassGroupImageDir, which also creates that directory when it is absent.
 */
package com.garrora.xes.app.download.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.FileUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.storeage.FileUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 描述：缓存大小计算、文件写入工具类
 * */

public class AppCacheUtil {
    /**
     * 计算缓存大小
     *
     * @return
     */
    public static String getCacheSize(Context mContext) {
        File localFile1 = getClassGroupImageDir(mContext);
        File localFile2 = mContext.getExternalCacheDir();
        File localFile3 = mContext.getExternalFilesDir(null);
        // The chat image directory usually lies inside the external files directory, which is
        // summed in full below, so it counts as 0 when its path starts with that directory plus a
        // separator; e.g. files dir /x/files and image dir /x/files/jiazhanghui/images/chat gives
        // 0.
        long groupImageSize = (localFile3 != null && localFile1.getAbsolutePath()
                .startsWith(localFile3.getAbsolutePath() + File.separator))
                ? 0 : FileUtil.getFolderSize(localFile1);
        long externalCacheSize = FileUtil.getFolderSize(localFile2);
        long externalFilesSize = FileUtil.getFolderSize(localFile3);
        long result = groupImageSize + externalCacheSize + externalFilesSize;
        return FileUtil.formatFileSize(mContext,result, FileUtil.SizeUnit.MB);
    }

    public static void clearCache(Context mContext) {
        File localFile1 = getClassGroupImageDir(mContext);
        File localFile2 = mContext.getExternalCacheDir();
        File localFile3 = mContext.getExternalFilesDir(null);
        // getExternalCacheDir and getExternalFilesDir return null when storage is unavailable, so
        // each directory is checked before it is cleared.
        if (localFile1 != null) {
            FileUtil.deleteDir(localFile1.getAbsolutePath(), false);
        }
        if (localFile2 != null){
            FileUtil.deleteDir(localFile2.getAbsolutePath(), false);
        }
        if (null != localFile3) {
            FileUtil.deleteDir(localFile3.getAbsolutePath(), false);
        }
    }

    public static void put(Context context,String cacheName, String info) {
        // FileWriter opens without append, so each call replaces the file's whole content with
        // info; IO errors are only printed, so the caller gets no sign of a failed write.
        File cacheFile = new File(context.getCacheDir()+"/"+cacheName);
        BufferedWriter bf = null; // 包装节点
        try {
            if (!cacheFile.exists()) {
                cacheFile.createNewFile();
            }
            bf = new BufferedWriter(new FileWriter(cacheFile), 1024); // 处理流
            bf.write(info);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    // Flushing and closing in finally closes the writer on both the success and
                    // the error path.
                    bf.flush();
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String getString(Context context, String cacheName) {
        return FileUtils.INSTANCE.getString(context, cacheName);
    }

    public static final String ROOT_DIR = "jiazhanghui";
    public static final String IMAGE_DIR = ROOT_DIR + "/" + "images";
    public static final String CACHE_DIR_PIC_CHAT = IMAGE_DIR + "/" + "chat";

    public static File getClassGroupImageDir(Context context) {
        File mCacheDir;
        if (Environment.getExternalStorageState().equals(Environment
                .MEDIA_MOUNTED)) { // 优先保存在SD卡中
            // With mounted external storage the path is the external files directory plus
            // jiazhanghui/images/chat; otherwise getDir gives a private internal directory for
            // ROOT_DIR.
            mCacheDir = new File(context.getExternalFilesDir(null) + File.separator, CACHE_DIR_PIC_CHAT);
        } else { // 保存到app的私有缓存目录
            mCacheDir = context.getDir(ROOT_DIR, Context.MODE_PRIVATE);
        }
        if (!mCacheDir.exists()) {
            mCacheDir.mkdirs();
        }
        return mCacheDir;
    }


    public static String getCacheDeviceId(Context context) {
        String onlyDv = PreferenceUtil.getStr("xes_only_device_id");
        // A new id is generated and saved when none is stored or when student_id is empty, so
        // without a student id every call regenerates it.
        if (TextUtils.isEmpty(onlyDv) || TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            onlyDv = XesSafeSystemUtils.xesAppOnlyDv(context);
            PreferenceUtil.put("xes_only_device_id", onlyDv);
        }
        return onlyDv;
    }

}

/*
 * Manages the app's local file storage. getCacheSize and clearCache both resolve the same two
 * locations, the class-group chat image directory and the external cache directory, so they
 * measure and delete the same files. put and getString build the same path, cacheDir + "/" + key,
 * so a value written by put is read back by getString with the same key. The two device-id getters
 * return an id only after the safety policy has been agreed.
 */
package com.garrora.xes.business.ucenter.utils;

import android.content.Context;
import android.os.Environment;

import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.storeage.FileUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class AppCacheUtil {

	/**
	 * 应用数据存放根目录
	 */
	public static final String ROOT_DIR = "jiazhanghui";

    /**
     * 图片存放根目录
     */
    public static final String IMAGE_DIR = ROOT_DIR + "/images";
    
    /**
	 * 图片存放目录——外部存储
	 */
	public static final String CACHE_DIR_PIC_CHAT = ROOT_DIR + "/images/chat";

	/**
	 * Adds the byte sizes of both directories and formats the total in MB through FileUtil.
	 * getClassGroupImageDir creates the image directory if it is absent, so measuring the size can
	 * create it.
	 */
	public static String getCacheSize(Context context) {
		File classGroupImageDir = getClassGroupImageDir(context);
		File externalCacheDir = context.getExternalCacheDir();
		long fileSize2 = FileUtil.getFolderSize(classGroupImageDir);
		long fileSize3 = FileUtil.getFolderSize(externalCacheDir);
		long filesize = fileSize2 + fileSize3;
		return FileUtil.formatFileSize(context, filesize, FileUtil.SizeUnit.MB);
	}

	public static void clearCache(Context context) {
		File classGroupImageDir = getClassGroupImageDir(context);
		File externalCacheDir = context.getExternalCacheDir();
		// Both directories are null-checked before deletion, so a missing external cache directory
		// skips that deletion instead of failing.
		if (classGroupImageDir != null) {
			FileUtil.deleteDir(classGroupImageDir.getAbsolutePath(), false);
		}

		if (externalCacheDir != null) {
			FileUtil.deleteDir(externalCacheDir.getAbsolutePath(), false);
		}
	}

    /**
     * 将字符串写入缓存目录下以 key 命名的文件
     *
     * */
    public static void put(String key, String object) {
        // The key becomes a path relative to the cache directory. A key containing "/" points into
        // a subdirectory, which createNewFile does not create, so an IOException is printed and
        // nothing is written.
        File file = new File(XesCommonUtil.getInstance().getApplicationInstance().getCacheDir() + "/" + key);
        BufferedWriter bw = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // 将对象写入本地文件中
            bw = new BufferedWriter(new FileWriter(file), 1024);
            bw.write(object);
        } catch (IOException e) {
            // Failures are only printed; the caller gets no sign that the write failed.
            e.printStackTrace();
        } finally {
            // Closing in finally releases the file even when write throws.
            if (bw != null) {
                try {
                    bw.flush();
                    bw.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }

        }

        return;
    }

    /**
     * 读取缓存目录下以 key 命名的文件内容，不存在或读取失败时返回 null.
     *
     * */
    public static String getString(String key) {
        File val = new File(XesCommonUtil.getInstance().getApplicationInstance().getCacheDir() + "/" + key);

        // A missing file returns null without any read attempt, while an existing empty file
        // returns "".
        if (val.exists()) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(val));
                StringBuilder buf = new StringBuilder();
                char[] chars = new char[1024];
                int n;
                // Reads raw characters so line terminators written by put are kept.
                while ((n = reader.read(chars)) != -1) {
                    buf.append(chars, 0, n);
                }

                // The return inside try still runs finally, so the reader is closed on success
                // too.
                return buf.toString();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return null;
    }

    /**
     * 获取班级群聊天图片目录
     *
     * */
    public static File getClassGroupImageDir(Context con) {
        File rootDir;
        String state = Environment.getExternalStorageState();
        // With external storage mounted, the directory is jiazhanghui/images/chat under the
        // app-specific external files directory. Otherwise it falls back to a private internal
        // directory named by ROOT_DIR, which lacks the images/chat subpath.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            rootDir = new File(XesCommonUtil.getInstance().getApplicationInstance().getExternalFilesDir("").getAbsolutePath(), CACHE_DIR_PIC_CHAT);
        } else {
            rootDir = con.getDir(ROOT_DIR, Context.MODE_PRIVATE);
        }
        // The mkdirs result is ignored, so the returned File may not exist if creation failed.
        if (!rootDir.exists()) {
            rootDir.mkdirs();
        }
        return rootDir;

    }

	/**
	 * 获取针对app的设备号
	 */
	public static String getCacheDeviceId(){
		// Returns "" until the policy flag is set, so callers must treat an empty id as
		// unavailable. getWebCacheDeviceId differs only in passing false as a second argument.
		if (!XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()){
			return "";
		}
		return XesSafeSystemUtils.xesAppOnlyDv(XesCommonUtil.getInstance().getApplicationInstance());
	}

	/**
	 * 获取针对webview的设备号
	 */
	public static String getWebCacheDeviceId(){
		if (!XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()){
			return "";
		}
		return XesSafeSystemUtils.xesAppOnlyDv(XesCommonUtil.getInstance().getApplicationInstance(),false);
	}
}

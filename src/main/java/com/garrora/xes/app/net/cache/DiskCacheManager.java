/*
 * Stores and reads string values by key on disk with DiskLruCache, in one directory per optional
 * path below the app cache directory. The single instance is created lazily. Each put, get and
 * remove opens its own DiskLruCache, does one operation and closes it in a finally block, so no
 * open cache is kept between calls. These three methods are synchronized on the instance, so this
 * manager never has one directory open twice at once. setCache hands putCache to a new thread for
 * callers that must not block. When the directory cannot be opened, writes are dropped and reads
 * return null.
 */
package com.garrora.xes.app.net.cache;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.net.NetHelper;
import com.jakewharton.disklrucache.DiskLruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskCacheManager {

    public static final String TAG = "DiskCacheManager";
    /**
     * Volatile, so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile DiskCacheManager mCacheManager = null;
    private static final long DISK_CACHE_SIZE = 1024 * 1024 * 10;// 设置缓存大小为十兆。
    private static final int DISK_CACHE_INDEX = 0;
    private static final String CACHE_DIR = "xes/cache/disk";

    public static DiskCacheManager getInstance() {
        if (mCacheManager == null) {
            synchronized (DiskCacheManager.class) {
                if (mCacheManager == null) {
                    mCacheManager = new DiskCacheManager();
                }
            }
        }
        return mCacheManager;
    }

    private DiskCacheManager() {

    }

    /**
     * Writes to the base directory with no path subdirectory, on the caller's thread.
     */
    public void putCache(String key, String str) {
        putCache(null, key, str);
    }

    /**
     * The value is encoded with the platform default charset and written into the entry's single
     * file (index 0). The edit is then committed and the journal flushed. An IOException is logged
     * and the value is lost; the stream is closed before the cache in finally.
     */
    public synchronized void putCache(String path, String key, String str) {
        DiskLruCache diskLruCache = getDiskLruCache(path);
        if (diskLruCache == null) return;
        LogUtil.i("XesNetCache", "磁盘管理器：" + diskLruCache.getDirectory());
        OutputStream out = null;
        try {
            LogUtil.i("XesNetCache", "磁盘管理器：开始缓存：" + key);
            LogUtil.i("XesNetCache", "磁盘管理器：开始缓存：" + str);

            DiskLruCache.Editor editor = diskLruCache.edit(key);
            out = editor.newOutputStream(DISK_CACHE_INDEX);
            out.write(str.getBytes());
            out.flush();
            editor.commit();
            // 设置缓存立刻写入磁盘
            diskLruCache.flush();
            LogUtil.i("XesNetCache", "磁盘管理器：缓存完成");
        } catch (IOException e) {
            LogUtil.i("XesNetCache", "磁盘管理器：" + e.toString());
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            closeDiskLruCache(diskLruCache);
        }
    }

    /**
     * Close errors are only printed, since the next call opens a fresh cache anyway.
     */
    private void closeDiskLruCache(DiskLruCache cache) {
        if (cache == null) return;
        try {
            cache.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 获取磁盘缓存
    private DiskLruCache getDiskLruCache(String path) {
        DiskLruCache mDiskLruCache = null;

        // A null or empty path uses the base directory, while path "u1" gives
        // <cacheDir>/xes/cache/disk/u1, keeping each path's entries apart.
        File diskCacheDir = getDiskCacheDir(NetHelper.getContext(),
                !TextUtils.isEmpty(path) ? CACHE_DIR + File.separator + path : CACHE_DIR);
        if (!diskCacheDir.exists()) {
            LogUtil.d(TAG + "!diskCacheDir.exists() --- diskCacheDir.mkdirs()=" + diskCacheDir.mkdirs());
        }

        // Unless more than 10 MB is free on that volume, nothing is opened and null is returned,
        // so every caller treats low space as having no cache.
        if (diskCacheDir.getUsableSpace() > DISK_CACHE_SIZE) {
            try {
                // The app version code is passed as the cache version, and DiskLruCache discards
                // existing entries whose journal holds a different one, so an app update empties
                // the cache. Each entry has one value.
                mDiskLruCache = DiskLruCache.open(diskCacheDir, AppUtils.getAppVersionCode(NetHelper.getContext()), 1,
                        DISK_CACHE_SIZE);
                LogUtil.d(TAG + "mDiskLruCache created");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return mDiskLruCache;
    }

    /**
     * 此方法为异步保存
     *
     * @param path
     * @param key
     * @param str
     */
    public void setCache(String path, final String key, final String str) {
        // Each call starts its own thread. Because putCache is synchronized, concurrent writes
        // queue up instead of overlapping, in no guaranteed order.
        new Thread() {
            @Override
            public void run() {
                putCache(path, key, str);
            }
        }.start();
    }

    /**
     * 从磁盘获取缓存字符串
     *
     * @param key
     * @return
     */
    public String getCache(String key) {
        // Reads from the base directory, the counterpart of putCache(key, str).
        return getCache(null, key);
    }
    /**
     * Returns null when the cache can't be opened, the key has no entry or reading fails.
     * Otherwise the whole file is copied through a 1 KB buffer and decoded with the platform
     * default charset, matching how putCache encoded it.
     */
    public synchronized String getCache(String path, String key) {
        DiskLruCache diskLruCache = getDiskLruCache(path);
        if (diskLruCache == null) return null;
        String str = null;
        FileInputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
            if (snapshot == null) {
                return null;
            }
            in = (FileInputStream) snapshot.getInputStream(DISK_CACHE_INDEX);
            out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            byte[] data = out.toByteArray();
             str = new String(data);
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            closeDiskLruCache(diskLruCache);
        }
        return str;
    }

    /**
     * Always resolved under the internal cache directory of the given context, here NetHelper's.
     */
    private File getDiskCacheDir(Context context, String uniqueName) {
        String cachePath = context.getCacheDir().getPath();
        return new File(cachePath + File.separator + uniqueName);
    }

    /**
     * 删除该文件
     *
     * @param key
     */
    public synchronized void removeCache(String path,String key) {
        // Deletes the entry's file directly, using the key.index name DiskLruCache gives it, after
        // closing the snapshot. A key with no entry leaves the name null, so nothing is deleted;
        // any exception is only printed.
        DiskLruCache diskLruCache = getDiskLruCache(path);
        try {
            DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
            String name = snapshot == null ? null
                    : diskLruCache.getDirectory() + File.separator + key + "." + DISK_CACHE_INDEX;
            if (snapshot != null) snapshot.close();
            if (!TextUtils.isEmpty(name)) {
                File file = new File(name);
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeDiskLruCache(diskLruCache);
        }

    }
}

/*
 * Caches H5 offline resources in a shared DiskLruCache and keeps a record of which book each
 * cached file belongs to. init opens the cache and must run before any other call, because every
 * read and write goes through the static cache field. putDir queues a directory on a single worker
 * thread, and queryFile runs there. queryFile copies each file into the cache with putFile,
 * records its name under the book in OfflineValueMap, and deletes the source file.
 * getFileInputStream reads entries back. When an entry is gone, it uses the recorded names to drop
 * the whole book through removeSpFileName.
 */
package com.garrora.xes.app.web.utils;

import android.content.Context;
import android.text.TextUtils;

import com.jakewharton.disklrucache.DiskLruCache;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.trackersdk.util.MD5Util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 基于DiskLruCache的H5离线资源磁盘缓存工具。
 * 文件以文件名的MD5为key存入缓存，bookId与文件名的对应关系记录在OfflineValueMap中。
 */

public class DiskLruUtil {
    private static final String TAG = "DiskLruCache-Log";
    /**
     * Also forms the preference key under which OfflineValueMap saves its bookId map.
     */
    public static final String CACHE_FILE_NAME = "hb_offline_cache";
    private Context mContext;
    /**
     * 缓存的对象
     */
    private static DiskLruCache mDiskFileLruCache;

    /**
     * 单线程执行目录入库任务
     */
    private ExecutorService mExecutorService;

    /**
     * 预加载游戏资源文件获取地址
     */
    private static String H5_RESOURCE_DOWN_DIR;

    /**
     * The queue and map are created here, but the cache is only opened by init, so the object is
     * not usable until init is called.
     */
    private DiskLruUtil() {
        mWaitQueue = new ConcurrentLinkedQueue<>();
        mBookIdType = new ConcurrentHashMap<>();
    }

    private static volatile DiskLruUtil instance;

    /**
     * Double-checked locking, with the volatile field, means only one instance is created even
     * when several threads call this at first use.
     */
    public static DiskLruUtil getInstance() {
        if (instance == null) {
            synchronized (DiskLruUtil.class) {
                if (instance == null) {
                    instance = new DiskLruUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Directory paths waiting for the worker thread; putDir skips a path while it is still here,
     * but a path already taken off can be queued again.
     */
    private ConcurrentLinkedQueue<String> mWaitQueue;
    /**
     * bookId mapped to the name of its parent directory, filled by queryFile.
     */
    private ConcurrentHashMap<String, String> mBookIdType;

    /**
     * The cache field is static and opened only while null, so a second init reuses the open
     * cache; the map keeps the application context.
     */
    public void init(Context context) {
        mContext = context.getApplicationContext();
        OfflineValueMap.getInstance().init(context);

        openDiskLru();
    }

    /**
     * 开启文件缓存
     */
    private void openDiskLru() {
        try {
            if (mDiskFileLruCache == null) {
                // App version 0 and one value per entry; the cap is 700 * 1024 * 1024 =
                // 734,003,200 bytes, after which least recently used entries are evicted.
                mDiskFileLruCache = DiskLruCache.open(new File(getH5FileDir(mContext)),
                        0, 1, 700 * 1024 * 1024);
            }
        } catch (IOException e) {
            // On failure the field stays null, so a later init call tries to open it again.
            e.printStackTrace();
        }
    }

    /**
     * 获取预加载资源下载路径（原始路径）
     *
     * @param context
     * @return
     */
    private static String getH5FileDir(Context context) {
        // Worked out once and kept in a static field, for example <filesDir>/h5cache/diskLruCache.
        if (TextUtils.isEmpty(H5_RESOURCE_DOWN_DIR)) {
            H5_RESOURCE_DOWN_DIR = context.getApplicationContext().getFilesDir().getAbsolutePath()
                    + File.separator + "h5cache" + File.separator + "diskLruCache";
        }
        return H5_RESOURCE_DOWN_DIR;
    }

    /**
     * 设置最大缓存值
     *
     * @param maxSize
     */
    public void setMaxSize(long maxSize) {
        mDiskFileLruCache.setMaxSize(maxSize);
    }

    /**
     * 获取最大缓存值
     *
     * @return
     */
    public long getMaxSize() {
        return mDiskFileLruCache.getMaxSize();
    }

    /**
     * 获取缓存目前占用的磁盘大小
     */
    public long getUsedSize() {
        return mDiskFileLruCache.size();
    }

    /**
     * 将目录加入等待队列，在子线程中把目录下的文件存入缓存
     */
    public void putDir(String rootDirPath) {
        // A single thread means directories are ingested one at a time, in the order they were
        // offered.
        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor();
        }
        if (mWaitQueue.contains(rootDirPath)) {
            return;
        }
        //不添加重复的目录。
        mWaitQueue.offer(rootDirPath);
        LogUtil.i(TAG, "putOpt: " + "开启子线程操作前校验 ");
        // Each task drains the whole queue until a poll returns null. A task may therefore find
        // nothing left if an earlier task already took its path.
        mExecutorService.execute(() -> {
            while (true) {
                String filePath = mWaitQueue.poll();
                if (TextUtils.isEmpty(filePath)) {
                    break;
                }
                File gameFile = new File(filePath);
                // Only directories with at least one entry are ingested, and the map is saved
                // after each one so the stored copy matches what went into the cache.
                if (gameFile.exists() && (gameFile.list() != null && gameFile.list().length > 0)) {
                    queryFile(filePath);
                    OfflineValueMap.getInstance().flushToDisk();
                }
                LogUtil.i(TAG, "putOpt: " + "子线程结束");
            }


        });
    }

    /**
     * 把目录下的文件逐个存入缓存，记录所属bookId后删除源文件
     *
     * @param name
     */
    private void queryFile(String name) {
        // Expects a layout of .../gameType/bookId/files: the directory's own name is the bookId
        // and its parent's name is the type. Each child is written to the cache, recorded under
        // the bookId and then deleted from disk.
        File file = new File(name);
        LogUtil.i(TAG, "putOpt: " + Thread.currentThread().getName());
        File[] files;
        if (file.isDirectory()) {
            files = file.listFiles();
            String bookId = file.getName();
            String gameType = file.getParentFile().getName();
            if (files != null) {
                for (File childFile : files) {
                    putFile(childFile.getName(), childFile);
                    putStr(bookId, childFile.getName(), childFile.getAbsolutePath());
                    if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(gameType)) {
                        mBookIdType.put(bookId, gameType);
                    }
                    //删除本地源文件。
                    boolean deleSucess = childFile.delete();
                    LogUtil.i(TAG, "queryFile: " + childFile.getName() + " 删除结果 " + deleSucess);
                }
            }
        }
    }

    /**
     * 以文件名的MD5为key，将文件内容写入磁盘缓存。
     *
     * @param fileName 目前暂定为文件名（默认需要保证同一包下文件名不重复）
     */
    public void putFile(String fileName, File file) {
        // Names that are empty or contain DS_Store are not cached.
        if (TextUtils.isEmpty(fileName) || fileName.contains(("DS_Store"))) {
            return;
        }
        OutputStream outputStream = null;
        FileInputStream fileInputStream = null;
        DiskLruCache.Editor editor = null;
        try {
            // The key is the MD5 of the bare file name. Two books holding the same file name
            // therefore share one cache entry, and the later write replaces the earlier one.
            String key = MD5Util.getMD5String(fileName);
            LogUtil.i(TAG, "putFile: " + " fileName=" + fileName + "  md5=" + key);
            // DiskLruCache returns null while another edit on the same key is open; in that case
            // nothing is written.
            editor = mDiskFileLruCache.edit(key);
            if (editor != null) {
                outputStream = editor.newOutputStream(0);
            }
            if (outputStream != null) {
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1];
                while (fileInputStream.read(buffer) != -1) {
                    outputStream.write(buffer);
                }
                // Commit publishes the entry and updates the cache size, which may evict older
                // entries.
                editor.commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (editor != null) {
                // Discards a partly written entry when an exception stopped the copy before
                // commit; it does nothing after a successful commit.
                editor.abortUnlessCommitted();
            }
        }
    }

    /**
     * @param fileName 获取一个文件的具体流
     * @return
     */
    public InputStream getFileInputStream(String fileName) {
        // Looks the entry up by the MD5 of the name and returns the snapshot's stream, which the
        // caller reads and closes. On a miss, for example after LRU eviction, it finds the book
        // that recorded this name and removes the whole book, so that book is no longer treated as
        // cached. It then returns null.
        InputStream stream = null;
        try {
            DiskLruCache.Snapshot snapShot = mDiskFileLruCache.get(MD5Util.getMD5String(fileName));
            if (snapShot != null) {
                stream = snapShot.getInputStream(0);
                if (stream != null) {
                    LogUtil.i(TAG, "getFileInputStream: 获取成功");
                    return stream;
                }
            }
            //文件不存在，检测是否存在，移除
            String bookId = OfflineValueMap.getInstance().isContainsFile(fileName);
            LogUtil.i(TAG, "getFileInputStream: 文件缺失，删除缓存的文件 bookID=" + bookId + " fileName=" + fileName);
            if (!TextUtils.isEmpty(bookId)) {
                removeSpFileName(bookId);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * 存入影子map中。用于，指定key被删除时，该key对应下的所有value进行删除
     */
    public void putStr(String bookId, String fileName, String fileDetailName) {
        // Only the book and file name are stored; fileDetailName is just logged.
        LogUtil.i(TAG, "putStr: " + "当前key " + fileName + " value " + fileDetailName);
        OfflineValueMap.getInstance().putFile(bookId, fileName);
    }

    /**
     * 判断当前bookid包是否标记收录。
     *
     * @param bookId
     * @param fileName
     * @return
     */
    public boolean isContainsFile(String bookId, String fileName) {
        return OfflineValueMap.getInstance().isContainsFile(bookId, fileName);
    }

    /**
     * 判断是否有book包包含当前文件
     *
     * @param fileName
     * @return
     */
    public boolean isContainsFile(String fileName) {
        // True when any book's list holds the name as a whole entry.
        return !TextUtils.isEmpty(OfflineValueMap.getInstance().isContainsFile(fileName));
    }

    /**
     * 删除bookId下所有的相关key
     *
     * @param bookId
     */
    public void removeSpFileName(String bookId) {
        //从影子map中删除
        String keyName = OfflineValueMap.getInstance().removeBookId(bookId);
        LogUtil.i(TAG, "removeSpFileName: " + "当前bookid下的文件 " + keyName);

        //清除本地版本记录
        clearLocalVer(bookId);
        // The map is saved only when names were found, so an empty or missing entry leaves the
        // stored copy unchanged.
        if (!TextUtils.isEmpty(keyName)) {
            String[] names = keyName.split(",");
            for (String name : names) {
                removeFile(name);
            }
            OfflineValueMap.getInstance().flushToDisk();
        } else {
            LogUtil.i(TAG, "removeSpFileName: " + "没有获取到 ");
        }
    }

    public void clearLocalVer(String bookId) {
        // Preference keys are derived from the bookId, for example "b1" gives "b1.zip",
        // "b1.zip_updateTime" and "b1.zip_md5".
        bookId = bookId + ".zip";
        PreferenceUtil.clearKey(bookId, bookId + "_updateTime", bookId + "_md5");
    }

    public void removeFile(String fileName) {
        try {
            // Returns false when no entry exists for that key.
            boolean result = mDiskFileLruCache.remove(MD5Util.getMD5String(fileName));
            LogUtil.i(TAG, "removeFile: fileName=" + fileName + " result=" + result);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * delete closes the cache and removes its directory. Nulling the field lets openDiskLru create
     * a new empty cache at the same path. clearAll then clears each book's version keys and saves
     * an empty map. An IOException is rethrown unchecked.
     */
    public synchronized void removeAll() {
        try {
            mDiskFileLruCache.delete();
            mDiskFileLruCache = null;
            openDiskLru();
            OfflineValueMap.getInstance().clearAll();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Closes the shared cache if it was opened; the field keeps its reference.
     */
    private void closeDiskLru() {
        try {
            if (mDiskFileLruCache != null) {
                mDiskFileLruCache.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

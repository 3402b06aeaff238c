/*
 * Moves unpacked H5 resource files into one DiskLruCache and serves them back by book id and file
 * name. putDir walks a directory on an io thread. It copies each file under a top-level folder
 * into the cache, records its name through OfflineValueMap and deletes the source, then flushes
 * the recorded names. Reads, existence checks and removals all build the same MD5 key from bookId
 * and file name. The cache is static and shared, so init must run before any other call.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.trackersdk.util.MD5Util;
import com.garrora.xes.app.web.H5ResourceUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class DiskLruUtil {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile DiskLruUtil instance;
    private Context mContext;
    private static DiskLruCache mDiskFileLruCache;

    /**
     * Set while a worker pass is running, so only one background walk runs at a time.
     */
    private AtomicBoolean isOptIng = new AtomicBoolean(false);
    /**
     * Set when putDir is called during a walk, asking the running worker to walk again.
     */
    private AtomicBoolean isReOpt = new AtomicBoolean(false);

    private DiskLruUtil() {

    }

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
     * Keeps the application context, loads OfflineValueMap, then opens the cache, which needs that
     * context for its directory.
     */
    public void init(Context mContext) {
        this.mContext = mContext.getApplicationContext();
        OfflineValueMap.getInstance().init(mContext);
        openDiskLru();
    }

    /**
     * 打开DiskLruCache
     */
    private void openDiskLru() {
        try {
            if (mDiskFileLruCache == null) {
                // App version 0, one value per entry, and a maximum size of 2147483648 bytes. If
                // opening throws, the field stays null and later cache calls fail.
                mDiskFileLruCache = DiskLruCache.open(
                        new File(H5ResourceUtil.getH5FileDir(mContext)), 0, 1,
                        2147483648L);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void putDir(String targetDir) {
        Log.d("DiskLruCache-Log", "putOpt:  isOptIng=" + isOptIng.get() + " isReOpt=" + isReOpt.get() + " targetDir=" + targetDir);
        if (isOptIng.get()) {
            isReOpt.set(true);
            return;
        }
        File file = new File(targetDir);
        // Only a directory that exists and holds at least one entry starts a worker.
        if (file.exists() && file.list() != null && file.list().length > 0) {
            // Only the caller that claims the flag starts a worker; the others request a repeat.
            if (!isOptIng.compareAndSet(false, true)) {
                isReOpt.set(true);
                return;
            }
            Log.d("DiskLruCache-Log", "putOpt: 开启子线程操作");
            // The walk, the copies and the deletes all run on an RxJava io thread, so putDir
            // returns at once.
            Observable.just(1).subscribeOn(Schedulers.io()).subscribe(integer -> {
                do {
                    // Requests that arrived during a pass are served together by one extra pass.
                    do {
                        isReOpt.set(false);
                        queryFile(targetDir, null);
                    } while (isReOpt.get());
                    isOptIng.set(false);
                    // A request made just before the flag was cleared is picked up here.
                } while (isReOpt.get() && isOptIng.compareAndSet(false, true));
                // The recorded names are flushed only after all passes finish.
                OfflineValueMap.getInstance().flushToDisk();
                com.garrora.xes.app.web.utils.OfflineValueMap.getInstance().flushToMemory();
                Log.d("DiskLruCache-Log", "putOpt: 子线程结束");
            });

        }
    }

    /**
     * 查询文件写入DiskLru
     */
    private void queryFile(String targetDir, String bookId) {
        // bookId starts null, and each directory met at the top level gives its name as the bookId
        // for everything under it. Files met while bookId is still empty are left in place.
        File FiletargetDir = new File(targetDir);
        Log.d("DiskLruCache-Log", "putOpt: " + Thread.currentThread().getName());
        if (FiletargetDir.isDirectory()) {
            File[] list = FiletargetDir.listFiles();
            if (list != null) {
                for (File lruFile : list) {
                    if (lruFile.isDirectory()) {
                        String dirBookId = bookId;
                        if (TextUtils.isEmpty(dirBookId)) {
                            dirBookId = lruFile.getName();
                        }
                        queryFile(lruFile.getAbsolutePath(), dirBookId);
                        // Runs after the recursive call has moved the children out. File.delete
                        // only removes an empty directory, so any entry left inside makes this
                        // return false.
                        Log.d("DiskLruCache-Log", "delDir: " + lruFile.getName() + " result=" + lruFile.delete());
                    } else {
                        if (!TextUtils.isEmpty(bookId)) {
                            // Copies into the cache, records the name for that book, then deletes
                            // the source file.
                            putFile(bookId, lruFile.getName(), lruFile);
                            putStr(bookId, lruFile.getName(), lruFile.getAbsolutePath());
                            Log.d("DiskLruCache-Log", "delFileAAA: " + lruFile.getName() + " bookid=" + bookId + " result=" + lruFile.delete());
                        }
                    }
                }
            }
        }
    }

    /**
     * 使用DiskLruCache写入文件
     *
     * @param dirPath 文件名字
     */
    public void putFile(String bookId, String dirPath, File filePath) {
        // Empty names and "DS_Store" entries are skipped and never cached.
        if (TextUtils.isEmpty(dirPath)) {
            return;
        }
        if (dirPath.contains("DS_Store")) {
            return;
        }
        OutputStream outputStream = null;
        FileInputStream in = null;
        DiskLruCache.Editor editor = null;
        boolean committed = false;
        try {
            // Keys hash "bookId-name". For example, book "b1" and file "a.js" hash "b1-a.js",
            // matching getFileInputStream and removeFile.
            String key = MD5Util.getMD5String(bookId + "-" + dirPath);
            Log.d("DiskLruCache-Log", "putFile: bookID=" + bookId + " fileName=" + dirPath + "  md5=" + key);
            editor = mDiskFileLruCache.edit(key);
            byte[] buff = new byte[1];
            // Index 0 is the only value slot, because the cache was opened with one value per
            // entry.
            outputStream = editor.newOutputStream(0);
            in = new FileInputStream(filePath);
            //读取文件
            while (in.read(buff) != -1) {
                //写入到DiskLruCache
                outputStream.write(buff);
            }
            //提交写入操作
            editor.commit();
            // Marks success so the finally block does not abort an entry that was already
            // committed.
            committed = true;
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
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Aborting an unfinished edit releases the entry so a later edit of the same key can
            // start.
            if (editor != null && !committed) {
                try {
                    editor.abort();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取文件的输入流
     *
     * @param dirPath 文件名字
     * @return 文件输入流
     */
    public InputStream getFileInputStream(String bookId, String dirPath) {
        try {
            DiskLruCache.Snapshot snapshot = mDiskFileLruCache.get(MD5Util.getMD5String(bookId + "-" + dirPath));
            if (snapshot != null) {
                InputStream inputStream = snapshot.getInputStream(0);
                if (inputStream != null) {
                    Log.d("DiskLruCache-Log", "getFileInputStream: 获取成功");
                    //获取文件输入流
                    return inputStream;
                }
            }
            // A miss drops every recorded name for the whole book and its cache entries, so one
            // missing file invalidates the book. The method then returns null, which it also does
            // after an IOException.
            removeSpFileName(bookId);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Only the name is recorded, under the book. The url is used just in the log line.
     */
    public void putStr(String bookId, String key, String url) {
        Log.d("DiskLruCache-Log", "putStr: 当前key " + key + " value " + url);
        OfflineValueMap.getInstance().putFile(bookId, key);
    }

    /**
     * Checks the recorded name map only, not the cache itself.
     */
    public boolean isContainsFile(String bookId, String dirPath) {
        return OfflineValueMap.getInstance().isContainsFile(bookId, dirPath);
    }

    public void removeSpFileName(String bookId) {
        // removeBookId hands back the names it removed, and each one is then removed from the
        // cache.
        List<String> keys = OfflineValueMap.getInstance().removeBookId(bookId);
        if (!ListUtils.isEmpty(keys)) {
            for (String key : keys) {
                removeFile(bookId, key);
            }
        } else {
            Log.d("DiskLruCache-Log", "removeSpFileName: 没有获取到 ");
        }
    }

    /**
     * 删除文件
     *
     * @param dirPath 文件名字
     */
    public void removeFile(String bookId, String dirPath) {
        try {
            boolean isDel = mDiskFileLruCache.remove(MD5Util.getMD5String(bookId + "-" + dirPath));
            Log.d("DiskLruCache-Log", "removeFile: bookId=" + bookId + " fileName=" + dirPath + " result=" + isDel);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取缓存的使用大小
     *
     * @return 使用字节
     */
    public long getUsedSize() {
        // Bytes currently stored in the cache. This needs init to have opened it first.
        return mDiskFileLruCache.size();
    }

    /**
     * 关闭打开的DiskLruCache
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

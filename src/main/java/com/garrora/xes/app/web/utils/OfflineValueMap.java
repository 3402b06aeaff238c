/*
 * Keeps an in-memory map from bookId to a comma-separated list of file names. DiskLruUtil uses it
 * to find which book owns a cached file and which cache entries to drop along with a book. Changes
 * stay in memory until flushToDisk writes the whole map as JSON to one preference; flushToMemory
 * merges that JSON back. init must run first, since both persistence calls use the stored context.
 */
package com.garrora.xes.app.web.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 维护bookId与其包下文件名的对应关系，value为逗号分隔的文件名，
 * 可整体持久化到SharedPreference中，保证删除包时能删除其下所有文件。
 */
public class OfflineValueMap {
    private static final String TAG = "DiskLruCache-Log";
    public static final String SP_FILE_NAME = DiskLruUtil.CACHE_FILE_NAME + "_";
    private static volatile OfflineValueMap instance;

    private Context mContext;

    /**
     * key是bookId。value是该包下逗号分隔的文件名
     */
    private HashMap<String, String> mOfflineValueMap;

    public static OfflineValueMap getInstance() {
        if (instance == null) {
            // Locks on DiskLruUtil.class, the same monitor used by DiskLruUtil.getInstance.
            synchronized (DiskLruUtil.class) {
                if (instance == null) {
                    instance = new OfflineValueMap();
                }
            }
        }
        return instance;
    }

    private OfflineValueMap() {
        mOfflineValueMap = new HashMap<>();
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 将文件名追加到bookId对应的记录中
     */
    public void putFile(String bookId, String fileName) {
        LogUtil.i(TAG, "valueMap " + " putFile: " + "bookId=" + bookId + " fileName=" + fileName);
            // Appends without checking for duplicates: existing "a.js" plus "b.css" gives
            // "a.js,b.css", and adding "a.js" again gives "a.js,b.css,a.js".
            String values = mOfflineValueMap.get(bookId);
            if (!TextUtils.isEmpty(values)) {
                values += "," + fileName;
            } else {
                values = fileName;
            }
        mOfflineValueMap.put(bookId, values);
    }

    /**
     * 整体持久化到sp上面
     */
    public void flushToDisk() {
        // The whole map is written each time, under the key "hb_offline_cache_".
        PreferenceUtil.put(mContext, SP_FILE_NAME, GsonUtil.gson().toJson(mOfflineValueMap));
    }

    /**
     * 从sp读取并合并到内存中
     */
    public void flushToMemory() {
        String localMap = PreferenceUtil.getStr(mContext, SP_FILE_NAME);
        if (!TextUtils.isEmpty(localMap)) {
            HashMap<String, String> cacheMap = GsonUtil.gson().fromJson(localMap, new TypeToken<HashMap<String, String>>() {
            }.getType());
            if (cacheMap != null) {
                // putAll merges: a stored entry replaces the in-memory entry with the same bookId,
                // and bookIds held only in memory remain.
                mOfflineValueMap.putAll(cacheMap);
                LogUtil.i(TAG, "flushToMemory: " + GsonUtil.gson().toJson(mOfflineValueMap));
            } else {
                LogUtil.i(TAG, "flushToMemory:没有？？？");
            }
        } else {
            LogUtil.i(TAG, "flushToMemory: 还没有？？？");
        }
    }

    /**
     * 调用前检索某个包下是否有某个资源
     *
     * @param fileName
     * @return
     */
    public boolean isContainsFile(String bookId, String fileName) {
        // An empty or missing entry means the book holds no recorded files.
        String values = mOfflineValueMap.get(bookId);
        if (TextUtils.isEmpty(values)) {
            LogUtil.i(TAG, "isContainsFile:mOfflineValueMap获取结果 为空");
            return false;
        } else {
            LogUtil.i(TAG, "isContainsFile:mOfflineValueMap=" + GsonUtil.gson().toJson(mOfflineValueMap));
            return containsName(values, fileName);
        }
    }

    /**
     * 返回包含该文件的bookId，没有则返回null
     *
     * @param fileName
     * @return
     */
    public String isContainsFile(String fileName) {
        // Returns the first match in HashMap iteration order, which is unspecified when several
        // books list the same name.
        Set<String> keys = mOfflineValueMap.keySet();
        if (keys != null) {
            for (String key : keys) {
                String values = mOfflineValueMap.get(key);
                if (!TextUtils.isEmpty(values)) {
                    if (containsName(values, fileName)) {
                        return key;
                    }
                }
            }
        }
        return null;
    }


    /**
     * 获取某个bookId包下所有的文件名
     *
     * @param bookId
     * @return
     */
    public String[] getFileNameList(String bookId) {
        String values = mOfflineValueMap.get(bookId);
        if (TextUtils.isEmpty(values)) {
            return new String[0];
        }
        // For example, "a.js,b.css" gives ["a.js", "b.css"].
        return values.split(",");
    }

    /**
     * Returns the removed comma-separated names, or null when the bookId was absent.
     */
    protected String removeBookId(String bookId) {
        return mOfflineValueMap.remove(bookId);
    }

    public void clearAll() {
        // Version preferences are cleared for each book before the map is emptied, and the empty
        // map is then saved as "{}".
        Iterator<String> bookIds = mOfflineValueMap.keySet().iterator();
        while (bookIds.hasNext()) {
            String bookId = bookIds.next();
            DiskLruUtil.getInstance().clearLocalVer(bookId);
        }
        mOfflineValueMap.clear();
        flushToDisk();
    }

    /** True when fileName is one whole entry of the comma-separated values, not part of one. */
    private static boolean containsName(String values, String fileName) {
        // Commas wrap both sides: values "ab.js,b.js" with "b.js" checks ",ab.js,b.js," for
        // ",b.js," and is true, while "b" gives false.
        return ("," + values + ",").contains("," + fileName + ",");
    }
}

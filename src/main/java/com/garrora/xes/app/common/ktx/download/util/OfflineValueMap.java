/*
 * Keeps an in-memory map from bookId to a list of file names, and saves or reloads the whole map
 * as one JSON string in preferences under SP_FILE_NAME. init must run before flushToDisk or
 * flushToMemory, because both use the stored context.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.reflect.TypeToken;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 按bookId记录离线资源文件名，可持久化到本地存储
 */

public class OfflineValueMap {
    public static final String SP_FILE_NAME = "hb_offline_cache_";

    private Context mContext;

    private static volatile OfflineValueMap instance;

    /**
     * Keys are bookIds. A list may hold the same file name more than once, since putFile does not
     * check for duplicates.
     */
    private HashMap<String, List<String>> mOfflineValueMap;

    public static OfflineValueMap getInstance() {
        if (instance == null) {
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

        // Only the application context is kept, so the singleton does not hold on to a
        // shorter-lived context.
        this.mContext = context.getApplicationContext();
    }

    // 放置文件到内存
    public void putFile(String bookId, String fileName) {
        Log.d("DiskLruCache-Log", "putFile: bookId=" + bookId + " fileName=" + fileName);
        List<String> fileNameList = mOfflineValueMap.get(bookId);

        // A list is created and stored the first time a bookId is seen; later calls add to that
        // same list.
        if (fileNameList == null) {
            fileNameList = new ArrayList<>();
            mOfflineValueMap.put(bookId, fileNameList);
        }

        fileNameList.add(fileName);
    }

    // 缓存到硬盘
    public void flushToDisk() {
        // Writes the whole map each time, replacing the earlier JSON string; until this runs,
        // changes exist only in memory.
        PreferenceUtil.put(mContext, SP_FILE_NAME, GsonUtil.gson().toJson(mOfflineValueMap));
    }

    public void flushToMemory() {
        String jsonStr = PreferenceUtil.getStr(mContext, SP_FILE_NAME);

        if (!TextUtils.isEmpty(jsonStr)) {
            Type type = new TypeToken<HashMap<String, List<String>>>() {
            }.getType();

            HashMap<String, List<String>> oldValueMap = GsonUtil.gson().fromJson(jsonStr, type);

            if (oldValueMap != null) {
                // putAll merges the two maps. A bookId present on disk replaces the in-memory list
                // for that key, and keys found only in memory stay. Example: memory {A:[x]} and
                // disk {A:[y],B:[z]} give {A:[y],B:[z]}.
                mOfflineValueMap.putAll(oldValueMap);

                Log.d("DiskLruCache-Log", "flushToMemory: " + GsonUtil.gson().toJson(mOfflineValueMap));
            } else {
                Log.d("DiskLruCache-Log", "flushToMemory:没有？？？");
            }
        } else {
            Log.d("DiskLruCache-Log", "flushToMemory: 还没有？？？");
        }
    }

    public boolean isContainsFile(String bookId, String fileName) {
        List<String> fileNameList = mOfflineValueMap.get(bookId);

        if (fileNameList == null) {
            return false;
        }

        return fileNameList.contains(fileName);
    }

    /**
     * For a known bookId this returns the stored list itself, so changes to it change the map. For
     * an unknown bookId it returns a new empty list that is not stored.
     */
    public List<String> getFileNameList(String bookId) {
        List<String> fileNameList = mOfflineValueMap.get(bookId);

        if (fileNameList == null) {
            return new ArrayList<>();
        }

        return fileNameList;
    }

    /**
     * Returns the removed list, or null when the bookId was absent; like clear, it changes memory
     * only until flushToDisk runs.
     */
    public List<String> removeBookId(String bookId) {
        return mOfflineValueMap.remove(bookId);
    }

    public void clear() {
        mOfflineValueMap.clear();
    }
}

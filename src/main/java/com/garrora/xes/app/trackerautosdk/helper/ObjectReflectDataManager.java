/*
 * Keeps a HashMap of data for each view object in a process-wide singleton; putData merges into an
 * existing entry, and getDataByViewAndRemove reads and clears an entry in one synchronized step.
 */
package com.garrora.xes.app.trackerautosdk.helper;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存与 view 关联的数据
 */
public enum ObjectReflectDataManager {

    INSTANCE;

    /**
     * setData can replace this map, which is why every method checks it for null.
     * ConcurrentHashMap rejects null keys and values, so putData with null data for a view that
     * has no entry yet throws.
     */
    ConcurrentHashMap<Object, HashMap<Object, Object>> mData = new ConcurrentHashMap<>();

    public synchronized void putData(Object view, HashMap<Object, Object> data) {
        if (mData == null) {
            return;
        }
        // The first map given for a view is stored as is, so later putAll calls for that view also
        // change the caller's map.
        HashMap<Object, Object> data0 = mData.get(view);
        if (data0 == null) {
            mData.put(view, data);
        } else if (data != null) {
            data0.putAll(data);
        }
    }

    public synchronized void removeData(Object view) {
        if (mData == null) {
            return;
        }
        mData.remove(view);
    }

    public synchronized void setData(ConcurrentHashMap<Object, HashMap<Object, Object>> mData) {
        this.mData = mData;
    }

    public synchronized HashMap<Object, Object> getDataByView(Object view) {
        if (mData == null) {
            return null;
        }
        return mData.get(view);
    }

    public synchronized HashMap<Object, Object> getDataByViewAndRemove(Object view) {
        if (mData == null) {
            return null;
        }
        HashMap<Object, Object> data0 = mData.get(view);
        removeData(view);
        return data0;
    }

}

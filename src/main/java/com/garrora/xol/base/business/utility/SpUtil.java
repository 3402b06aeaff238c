/*
 * Key-value storage facade that writes only to MMKV and reads from MMKV first. When MMKV lacks a
 * key, it falls back to a SharedPreferences file and copies any value found there into MMKV.
 * Instances are cached per file name and mode in INSTANCE_MAP, so repeated getInstance calls for
 * the same pair share one SharedPreferences handle and editor. The typed getters, the generic get
 * and put, and add all route through MMKVUtils.Companion.getInstance(), while delete and clear
 * also touch the SharedPreferences file.
 */
package com.garrora.xol.base.business.utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.garrora.xol.base.business.global.AppGlobal;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpUtil {

    private static final String DEF_FILENAME = "online_sp_file";
    private static final int DEF_MODE = Context.MODE_PRIVATE;

    /**
     * mSp and mEditor belong to each instance and stay bound to the file it was created for.
     */
    private SharedPreferences mSp;
    /**
     * Static and overwritten on every getInstance call; the constructor reads it, so it must be
     * set before a new instance is built.
     */
    private static Context mApplicationContext;
    private SharedPreferences.Editor mEditor;
    /**
     * Keyed by fileName + "_" + mode, for example "online_sp_file_0" for the default file with
     * MODE_PRIVATE.
     */
    private static ConcurrentHashMap<String, SpUtil> INSTANCE_MAP = new ConcurrentHashMap<String, SpUtil>(6);

    private SpUtil(String fileName, int mode) {
        mSp = mApplicationContext.getSharedPreferences(fileName, mode);
        mEditor = mSp.edit();
    }

    /**
     * Singleton pattern
     */
    public static SpUtil getInstance(Context context) {
        return getInstance(context, DEF_FILENAME, DEF_MODE);
    }

    public static SpUtil getInstance(Context context, String fileName) {
        return getInstance(context, fileName, DEF_MODE);
    }

    public static SpUtil getInstance(Context context, String fileName, int mode) {
        if (context != null) {
            // The application context is kept rather than the caller's context.
            mApplicationContext = context.getApplicationContext();
        } else {
            mApplicationContext = AppGlobal.application;
        }

        // A cached instance is reused even when a different context is passed; only fileName and
        // mode select it.
        SpUtil spUtils = INSTANCE_MAP.get(fileName + "_" + mode);
        if (spUtils == null) {
            spUtils = new SpUtil(fileName, mode);
            INSTANCE_MAP.put(fileName + "_" + mode, spUtils);
        }
        return spUtils;
    }

    /**
     * String
     */
    public void putString(String property, String value) {
        // Writes skip SharedPreferences entirely, so the file only contributes values that were
        // already in it.
        MMKVUtils.Companion.getInstance().put(property,value);
    }

    public String getSring(String property, String defaultValue) {
        // MMKV wins over SharedPreferences: once a key is in MMKV, the file's value for it is
        // never read.
        if (MMKVUtils.Companion.getInstance().contains(property)) {
            return MMKVUtils.Companion.getInstance().getString(property);
        }
        // Reached only when MMKV lacks the key; an absent key returns defaultValue and nothing is
        // copied.
        String result = mSp.getString(property, defaultValue);
        // Only a non-empty value stored in SharedPreferences is copied to MMKV.
        if (mSp.contains(property) && !TextUtils.isEmpty(result)){//sp里有之前存入的值，本次迁移存入MMKV
            put(property,result);
        }
        return result;
    }

    /**
     * integer
     */
    public void putIntValue(String property, int value) {
        MMKVUtils.Companion.getInstance().put(property,value);
    }

    /**
     * Same lookup, fallback and migration order as getSring, except that any stored value is
     * copied, including one equal to the default.
     */
    public int getIntValue(String property, int defaultValue) {
        if (MMKVUtils.Companion.getInstance().contains(property)) {
            return MMKVUtils.Companion.getInstance().getInt(property,defaultValue);
        }

        int result = mSp.getInt(property, defaultValue);
        // The result is copied to MMKV only when the key exists in SharedPreferences.
        if (mSp.contains(property)) {
            // Migration goes through put, which picks the MMKV overload by the boxed type of
            // result.
            put(property,result);
        }
        return result;
    }

    /**
     * boolean
     */
    public void putBoolean(String property, boolean value) {
        MMKVUtils.Companion.getInstance().put(property,value);
    }

    public boolean getBooleanValue(String property, boolean defaultValue) {
        if (MMKVUtils.Companion.getInstance().contains(property)) {
            return MMKVUtils.Companion.getInstance().getBoolean(property,defaultValue);
        }

        boolean result = mSp.getBoolean(property, defaultValue);
        // The result is copied to MMKV only when the key exists in SharedPreferences.
        if (mSp.contains(property)) {
            put(property,result);
        }
        return result;
    }

    /**
     * float
     */
    public void putFloat(String property, float value) {
        MMKVUtils.Companion.getInstance().put(property,value);
    }

    public float getFloatValue(String property, float defaultValue) {
        if (MMKVUtils.Companion.getInstance().contains(property)) {
            return MMKVUtils.Companion.getInstance().getFloat(property,defaultValue);
        }

        float result = mSp.getFloat(property, defaultValue);
        // The result is copied to MMKV only when the key exists in SharedPreferences.
        if (mSp.contains(property)) {
            put(property,result);
        }
        return result;
    }

    /**
     * long
     */
    public void putLong(String property, long value) {
        MMKVUtils.Companion.getInstance().put(property,value);
    }

    public long getLongValue(String property, long defaultValue) {
        if (MMKVUtils.Companion.getInstance().contains(property)) {
            return MMKVUtils.Companion.getInstance().getLong(property,defaultValue);
        }

        long result = mSp.getLong(property, defaultValue);
        // The result is copied to MMKV only when the key exists in SharedPreferences.
        if (mSp.contains(property)) {
            put(property,result);
        }
        return result;
    }

    /**
     * Patterned commit
     */
    public void put(String property, Object value) {
        if (value instanceof String) {
            MMKVUtils.Companion.getInstance().put(property,(String)value);
        } else if (value instanceof Integer) {
            MMKVUtils.Companion.getInstance().put(property,((Integer) value).intValue());
        } else if (value instanceof Boolean) {
            MMKVUtils.Companion.getInstance().put(property,((Boolean) value).booleanValue());
        } else if (value instanceof Float) {
            MMKVUtils.Companion.getInstance().put(property,((Float) value).floatValue());
        } else if (value instanceof Long) {
            MMKVUtils.Companion.getInstance().put(property,((Long) value).longValue());
        } else {
            MMKVUtils.Companion.getInstance().put(property,value.toString());
        }
    }

    public void add(Map<String, Object> data) {
        // Each entry is written on its own through put, so put's null rule applies to each value.
        Iterator<String> iterator = data.keySet().iterator();
        while (iterator.hasNext()) {
            String property = iterator.next();
            Object value = data.get(property);
            put(property, value);
        }
    }

    /**
     * Pattern acquisition
     */
    public Object get(String property, Object defaultValue) {
        if (defaultValue instanceof String) {
            return getSring(property, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return getIntValue(property, ((Integer) defaultValue).intValue());
        } else if (defaultValue instanceof Boolean) {
            return Boolean.valueOf(getBooleanValue(property, ((Boolean) defaultValue).booleanValue()));
        } else if (defaultValue instanceof Float) {
            return getFloatValue(property, ((Float) defaultValue).floatValue());
        } else if (defaultValue instanceof Long) {
            return getLongValue(property, ((Long) defaultValue).longValue());
        }
        return null;
    }

    public void delete(String property) {
        // Removes the entry from MMKV and from SharedPreferences.
        if (MMKVUtils.Companion.getInstance().contains(property)) {
            MMKVUtils.Companion.getInstance().remove(property);
        }
        // commit is synchronous and runs even when MMKV did not hold the key, so a leftover
        // SharedPreferences value cannot be migrated back by a later read.
        mEditor.remove(property).commit();
    }

    public void clear() {
        // Clears MMKV and, through a synchronous commit, this instance's SharedPreferences file.
        MMKVUtils.Companion.getInstance().clear();
        mEditor.clear();
        mEditor.commit();
    }
}
